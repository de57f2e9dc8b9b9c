/*
 * Report envelope typed by any GenericReportData, adding no fields of its own.
 */
package com.fendetix.retailapp.dataModel.reports;

public class GenericReport<D extends GenericReportData> extends Report<D> {}
