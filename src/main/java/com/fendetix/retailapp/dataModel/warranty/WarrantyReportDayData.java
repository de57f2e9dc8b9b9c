/*
 * Holds the report-day figures for each of the three protection products, one WarrantyData apiece.
 * Entity stores it as reportDayData.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WarrantyReportDayData implements Serializable {
	
	private static final long serialVersionUID = 1367548965798118919L;
	
	@SerializedName("extendedWarranties")
	public WarrantyData extendedWarranties;
	
	@SerializedName("theftProtection")
	public WarrantyData theftProtection;

	@SerializedName("financialProtection")
	public WarrantyData financialProtection;
	
}
