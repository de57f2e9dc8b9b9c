package com.fendetix.retailapp.dataModel.reports.newModel;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class related to report details and report data
 * <p>
 * Column count comes from the headers, or else from the non-empty values of the first row
 */
public class NewReport {
    @SerializedName("Error")
    public boolean error;
    @SerializedName("ErrorMessage")
    public String ErrorMessage;
    @SerializedName("ColumnHeaders")
    public List<String> columnHeaders;
    @SerializedName("ReportData")
    public List<NewReportData> reportData;

    /**
     * Headers decide the count when present. Otherwise the non-empty values of the first row are
     * counted wherever they sit, so "A", "", "B" gives 2. With neither, the count is 0.
     */
    public int getColumnsCount() {
        int count = 0;

        if (columnHeaders != null && !columnHeaders.isEmpty()) {
            count = columnHeaders.size();
        } else if (reportData != null && reportData.size() > 0) {
            List<String> values = reportData.get(0).getReportData();

            for (String value : values) {
                if (!TextUtils.isEmpty(value)) count++;
            }
        }

        return count;
    }
}
