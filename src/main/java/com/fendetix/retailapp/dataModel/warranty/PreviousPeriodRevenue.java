/*
 * Holds revenue for a prior period: three series of dual-currency amounts, one for each protection
 * product, plus their quartile bounds. WarrantyConsolidatedData uses it for both the previous week
 * and the previous year.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PreviousPeriodRevenue implements Serializable {
	
	private static final long serialVersionUID = -1849063230317870483L;
	
	@SerializedName("extendedWarrantySales")
	public List<CurrencyData> extendedWarranties;
	@SerializedName("theftProtectionSales")
	public List<CurrencyData> theftProtection;
	@SerializedName("financialProtectionSales")
	public List<CurrencyData> financialProtection;
	
	/**
	 * The quartile bounds also carry both currencies, so each bound can be read through
	 * CurrencyData.getValue.
	 */
	@SerializedName("quartiles")
	public QuartileValues<CurrencyData> quartiles;
	
}
