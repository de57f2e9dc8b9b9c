package com.fendetix.retailapp.dataModel.reports.monthlyLostSalesKpiReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class related to single row listed in {@link MonthlyLostSalesBottomReportData}
 *
 * <p>
 * This expands {@link MonthlyLostSalesTopReportRow} with the entity name as first value
 */
public class MonthlyLostSalesBottomReportRow extends MonthlyLostSalesTopReportRow {
    //--------------------------------------------------------------------
    //  Public access methods
    //
    @Override
    public List<String> getValues() {
        List<String> values = new ArrayList<>();
        // The entity name goes first, so each value sits one place after its index in the parent
        // row. A missing name or figure is added as the text "null".
        values.add(entityName + "");
        values.add(sales + "");
        values.add(salesLost + "");
        values.add(salesLostPercentage + "");
        values.add(salesLostPercentage30 + "");
        values.add(salesLostPercentage90 + "");
        values.add(salesLostPercentage365 + "");
        return values;
    }

}
