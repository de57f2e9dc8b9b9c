package com.fendetix.retailapp.dataModel.reports.monthlySalesKpiReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class related to single row listed in {@link MonthlySalesBottomReportData}
 *
 * <p>
 * This expands {@link MonthlySalesTopReportRow} with the entity name as first value
 */
public class MonthlySalesBottomReportRow extends MonthlySalesTopReportRow {
    //--------------------------------------------------------------------
    //  Public access methods
    //
    @Override
    public List<String> getValues() {
        List<String> values = new ArrayList<>();
        // The entity name leads and shifts every parent value one place right. A null name or
        // figure appears as the text "null".
        values.add(entityName + "");
        values.add(mtd + "");
        values.add(budget + "");
        values.add(mtdVsBudget + "");
        values.add(percentage + "");
        values.add(mtdPriorYear + "");
        values.add(mtdPriorYearVsBudget + "");
        return values;
    }

}
