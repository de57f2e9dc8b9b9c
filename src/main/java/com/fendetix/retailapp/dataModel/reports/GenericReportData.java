/*
 * ReportData open to any ReportRow type, with no added fields.
 */
package com.fendetix.retailapp.dataModel.reports;

public class GenericReportData<R extends ReportRow> extends ReportData<R> {}
