/*
 * Holds one day's figures for a single protection product: a count, three dual-currency amounts
 * and two plain ratios. WarrantyReportDayData holds one of these for each product.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class WarrantyData implements Serializable {
	
	private static final long serialVersionUID = 1351315487798118919L;

	/**
	 * The count is kept as a BigDecimal, so fractional or very large values parse without loss.
	 */
	@SerializedName("warrantiesCount")
	public BigDecimal warrantiesCount;
	
	@SerializedName("totalWarranties")
	public CurrencyData totalWarranties;
	
	@SerializedName("averagePricePerWarranty")
	public CurrencyData averagePricePerWarranty;
	
	@SerializedName("eligible")
	public CurrencyData eligible;
	
	@SerializedName("efficiency")
	public BigDecimal efficiency;
	
	@SerializedName("conversion")
	public BigDecimal conversion;

}
