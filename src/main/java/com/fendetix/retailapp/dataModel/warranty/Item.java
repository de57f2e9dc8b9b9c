/*
 * Carries one named line of a category breakdown: two amounts plus a list of further amounts, all
 * BigDecimal so decimal values stay exact.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class Item implements Serializable {
	
	private static final long serialVersionUID = 5733111153538415097L;
	
	@SerializedName("name")
	public String name;
	@SerializedName("value1")
	public BigDecimal value1;
	@SerializedName("value2")
	public BigDecimal value2;

	@SerializedName("others")
	public List<BigDecimal> others = null;
}
