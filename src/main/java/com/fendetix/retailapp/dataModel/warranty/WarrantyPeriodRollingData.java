/*
 * Groups the rolling-period series for the three protection products, each a WarrantyRollingData
 * holding unit and sales lists with their quartiles.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WarrantyPeriodRollingData implements Serializable {
	
	private static final long serialVersionUID = 1154785267798118919L;
	
	@SerializedName("extendedWarranties")
	public WarrantyRollingData extendedWarranties;
	
	@SerializedName("theftProtection")
	public WarrantyRollingData theftProtection;

	@SerializedName("financialProtection")
	public WarrantyRollingData financialProtection;
	
}
