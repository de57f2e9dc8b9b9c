/*
 * Reuses the conversion-rate row fields but lists them with the entity name first and the
 * previous-day rate ahead of visits and receipts.
 */
package com.fendetix.retailapp.dataModel.reports.convRateReport;

import java.util.ArrayList;
import java.util.List;

public class ConvRateBottomReportRow extends ConvRateTopReportRow {


    @Override
    public List<String> getValues() {

        List<String> values = new ArrayList<>();
        // String concatenation turns a null name into the text null.
        values.add("" + entityName);
        values.add("" + conversionRate);
        values.add("" + visits);
        values.add("" + receipts);
        values.add("" + pricePerUnit30);
        values.add("" + pricePerUnit90);
        values.add("" + pricePerUnit365);
        return values;
    }
}
