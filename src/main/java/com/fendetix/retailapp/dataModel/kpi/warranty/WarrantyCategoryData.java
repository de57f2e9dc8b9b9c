/*
 * Pairs the month-to-date efficiency with the per-category breakdown; both default non-null, so an
 * absent key gives zero or an empty list that callers can iterate.
 */
package com.fendetix.retailapp.dataModel.kpi.warranty;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WarrantyCategoryData {

    @SerializedName("MonthToDateEfficiency")
    public BigDecimal monthToDateEfficiency = BigDecimal.ZERO;

    @SerializedName("Categories")
    public List<WarrantyCategory> categories = new ArrayList<>();
}
