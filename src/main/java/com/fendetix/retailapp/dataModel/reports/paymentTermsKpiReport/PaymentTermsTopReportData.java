package com.fendetix.retailapp.dataModel.reports.paymentTermsKpiReport;

import com.fendetix.retailapp.dataModel.reports.ReportData;

/**
 * Model class related to list of {@link ReportData} containing {@link PaymentTermsTopReportRow}
 * <p>
 * This expands {@link ReportData} class with custom data model for json response
 */
public class PaymentTermsTopReportData extends ReportData<PaymentTermsTopReportRow> {
}
