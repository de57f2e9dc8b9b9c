/*
 * Wraps the rows that Gson reads from the JSON key Table, typed by T.
 */
package com.fendetix.retailapp.dataModel.reports;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportData<T extends ReportRow> {

    @SerializedName(value = "Table")
    public List<T> rows;
}
