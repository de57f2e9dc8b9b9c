/*
 * Pairs monthly and yearly SalesPeriod blocks, each preset to an empty instance so a missing key
 * still gives a usable object.
 */
package com.fendetix.retailapp.dataModel.kpi.warranty;

import com.google.gson.annotations.SerializedName;

public class WarrantySales {

    @SerializedName("MonthlySales")
    public SalesPeriod monthlySales = new SalesPeriod();

    @SerializedName("YearlySales")
    public SalesPeriod yearlySales = new SalesPeriod();
}
