/*
 * Groups the category breakdowns for extended warranties and theft protection, each a percentage
 * with its itemized lines. There is no field here for financial protection.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WarrantyCategories implements Serializable {

	private static final long serialVersionUID = 8011312246279722258L;
	
	@SerializedName("extendedWarranties")
	public WarrantyCategoryData extendedWarranties;
	
	@SerializedName("theftProtection")
	public WarrantyCategoryData theftProtection;
}
