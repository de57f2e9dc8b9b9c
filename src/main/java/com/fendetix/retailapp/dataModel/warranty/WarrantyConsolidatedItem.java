/*
 * Holds the sales for one consolidated period as three two-currency amounts, one for each
 * protection product, each with its own variation.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WarrantyConsolidatedItem implements Serializable {
	
	private static final long serialVersionUID = 1351374734198118919L;
	
	/**
	 * The field names are shorter than the JSON keys, which end in Sales; the annotations keep the
	 * two mapped.
	 */
	@SerializedName("extendedWarrantySales")
	public VariationCurrencyData extendedWarranties;
	
	@SerializedName("theftProtectionSales")
	public VariationCurrencyData theftProtection;
	
	@SerializedName("financialProtectionSales")
	public VariationCurrencyData financialProtection;

}
