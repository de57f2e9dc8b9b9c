/*
 * Holds one amount in two currencies, the entity's own and a global one, and returns whichever one
 * the caller's currency choice selects.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class CurrencyData implements Serializable {

	private static final long serialVersionUID = -7203225299528652154L;
	
	@SerializedName("entity")
	public BigDecimal entity;
	
	@SerializedName("global")
	public BigDecimal global;
	
	/**
	 * Delegates on currency.isGlobal, so currency must not be null. With entity 120.50 and global
	 * 100.00, a global currency yields 100.00.
	 */
	public BigDecimal getValue(Currency currency) {
		return getValue(currency.isGlobal);
	}
	
	public BigDecimal getValue(boolean isGlobal) {
		return isGlobal ? global : entity;
	}
}
