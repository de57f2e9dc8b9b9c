/*
 * Adds a variation figure to the two-currency amount of CurrencyData. The variation is a single
 * BigDecimal and is not split by currency.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class VariationCurrencyData extends CurrencyData implements Serializable {
	
	private static final long serialVersionUID = -1988525694633864484L;
	
	@SerializedName("variation")
	public BigDecimal variation;
	
}
