/*
 * Maps a Gson-parsed row of yearly rent, rent per unit of area, last year's rent per area and
 * floor area. It lists them as display strings without an entity name, and the bottom-row subclass
 * reuses these fields in another order.
 */
package com.fendetix.retailapp.dataModel.reports.staffProductivityReport;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.reports.ReportRow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StaffProdTopReportRow extends ReportRow {

    @SerializedName("Yearly_Rent")
    public BigDecimal yearlyRent;

    @SerializedName("Yearly_Rent_PerUnitOfArea")
    public BigDecimal yearlyRentPerUnitOfArea;

    @SerializedName("PreviousYear_Yearly_Rent_PerUnitOfArea")
    public BigDecimal prevYearlyRentPerUnitOfArea;

    @SerializedName("PreviousDay_TotalSquareArea")
    public BigDecimal area;


    @Override
    public List<String> getValues() {
        // Columns run rent, area, rent per area, then previous year's rent per area. Null fields
        // print as "null".
        List<String> values = new ArrayList<>();
        values.add(""+yearlyRent);
        values.add(""+area);
        values.add(""+yearlyRentPerUnitOfArea);
        values.add(""+prevYearlyRentPerUnitOfArea);
        return values;
    }
}
