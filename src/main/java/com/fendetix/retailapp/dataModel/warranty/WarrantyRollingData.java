/*
 * Holds one product's rolling series: units as plain numbers, sales and budget as two-currency
 * amounts, quartile summaries for units and sales, and an overall percentage.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WarrantyRollingData implements Serializable {
	
	private static final long serialVersionUID = 1351315777458618919L;
	
	@SerializedName("unitsQuartiles")
	public QuartileValues<BigDecimal> unitsQuartiles;
	
	@SerializedName("salesQuartiles")
	public QuartileValues<CurrencyData> salesQuartiles;
	
	@SerializedName("percentage")
	public BigDecimal percentage;
	
	/**
	 * The field name differs from the unitValues key, and the list keeps the order in which it was
	 * sent.
	 */
	@SerializedName("unitValues")
	public List<BigDecimal> units;
	
	@SerializedName("salesValues")
	public List<CurrencyData> sales;
	
	/**
	 * Budget values have the same CurrencyData shape as sales, so both can be read in the same
	 * currency through getValue.
	 */
	@SerializedName("budgetValues")
	public List<CurrencyData> budget;

}
