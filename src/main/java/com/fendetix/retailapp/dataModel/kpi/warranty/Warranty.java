/*
 * Root of the warranty KPI payload: Gson fills the three annotated sections, each preset to an
 * empty object so absent keys still yield non-null values, while the category section and the four
 * unannotated fields stay null unless supplied.
 */
package com.fendetix.retailapp.dataModel.kpi.warranty;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.warranty.WarrantyCategories;
import com.fendetix.retailapp.dataModel.warranty.WarrantyConsolidatedData;
import com.fendetix.retailapp.dataModel.warranty.WarrantyPeriodRollingData;
import com.fendetix.retailapp.dataModel.warranty.WarrantyReportDayData;

public class Warranty {

    @SerializedName("PreviousDay")
    public WarrantyPreviousDay previousDay = new WarrantyPreviousDay();

    @SerializedName("Sales")
    public WarrantySales sales = new WarrantySales();

    @SerializedName("Rolling")
    public WarrantyRolling rolling = new WarrantyRolling();

    @SerializedName("CategoryData")
    public WarrantyCategoryData categoryData;

    public WarrantyConsolidatedData consolidatedData;

    public WarrantyCategories categories;

    public WarrantyReportDayData reportDayData;

    public WarrantyPeriodRollingData rollingData;
}
