/*
 * Describes a currency by its code and symbol. The class is stored through Realm and read by Gson.
 * CurrencyData.getValue uses its isGlobal flag to choose between the two amounts it holds.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Currency  extends RealmObject implements Serializable {
	
	private static final long serialVersionUID = -2682059614284806144L;
	@SerializedName("code")
	public String code;
	/**
	 * This field has no annotation, so Gson uses the field name as its key. The false default
	 * selects the entity amount.
	 */
	public boolean isGlobal = false;
	@SerializedName("symbol")
	public String symbol;

}
