/*
 * Pairs a category's percentage with its list of Item lines, which Gson reads from the percentage
 * and items keys.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WarrantyCategoryData implements Serializable {

	private static final long serialVersionUID = 2525142246279722258L;
	
	@SerializedName("percentage")
	public BigDecimal percentage;
	
	@SerializedName("items")
	public List<Item> items;
}
