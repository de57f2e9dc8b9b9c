/*
 * Represents one node in a tree of entities read by Gson. Each node carries its children, parent
 * id, level, flags and currency, and the warranty figures for its report day, rolling period,
 * categories and consolidated totals. Because children holds further Entity objects, a whole
 * hierarchy arrives in one document. The two helper methods classify the node from entityFlags and
 * children only and never look at the figures.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.ReportTime;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Entity implements Serializable {
	
    private static final long serialVersionUID = -1668328284955013754L;
	
	@SerializedName("id")
	public int id;
	/**
	 * Nested entities of the same type, each with its own children, so the hierarchy can go to any
	 * depth.
	 */
	@SerializedName("children")
	public List<Entity> children;
	@SerializedName("ReportTime")
	public ReportTime reportTime;
	@SerializedName("missingChildrenIds")
	public List<Integer> missingChildrenIds = null;
	@SerializedName("name")
	public String name;
	@SerializedName("parentId")
	public int parentId;
	@SerializedName("reportDates")
	public List<Date> reportDates = null;

	@SerializedName("level")
	public int level;
	
	@SerializedName("reportDayData")
	public WarrantyReportDayData reportDayData;
	
	@SerializedName("rollingData")
	public WarrantyPeriodRollingData rollingData;
	
	@SerializedName("categories")
	public WarrantyCategories categories;
	
	@SerializedName("consolidatedData")
	public WarrantyConsolidatedData consolidatedData;
	
	@SerializedName("numberOfChildrenStores")
	public int numberOfChildrenStores;
	
	@SerializedName("entityFlags")
	public EntityFlags entityFlags;

    @SerializedName("currency")
	public Currency currency;

	/**
	 * Returns true when the flag is exactly ENTITY_STORE, and otherwise when the node has no
	 * children. Short-circuiting means children is only read when the flag differs, so in that
	 * case children must be non-null.
	 */
	public boolean isStoreLevel() {
		return entityFlags==EntityFlags.ENTITY_STORE || children.size()==0;
	}

	/**
	 * Matches one constant exactly, so an entity flagged CHILDREN_MISSING_DATA returns false.
	 */
	public boolean hasMissingData() {
		return entityFlags == EntityFlags.ENTITY_MISSING_DATA;
	}
	
}
