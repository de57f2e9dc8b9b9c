/*
 * Collects an entity's consolidated warranty sales: one WarrantyConsolidatedItem each for the
 * report day, month to date and year to date. It also holds previous-week and previous-year
 * revenue as PreviousPeriodRevenue series, which carry quartile bounds as well.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WarrantyConsolidatedData implements Serializable {

	private static final long serialVersionUID = 2377422603544172945L;
	
	@SerializedName("reportDay")
	public WarrantyConsolidatedItem reportDay;
	
	@SerializedName("monthToDate")
	public WarrantyConsolidatedItem monthToDate;
	
	@SerializedName("yearToDate")
	public WarrantyConsolidatedItem yearToDate;

	@SerializedName("previousWeekRevenue")
	public PreviousPeriodRevenue previousWeekRevenue;

	@SerializedName("previousYearRevenue")
	public PreviousPeriodRevenue previousYearRevenue;

}
