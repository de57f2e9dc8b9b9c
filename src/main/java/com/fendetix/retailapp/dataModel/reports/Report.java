/*
 * Generic response envelope holding an error flag, a message and report data whose type each
 * subclass fixes through T.
 */
package com.fendetix.retailapp.dataModel.reports;

import com.google.gson.annotations.SerializedName;

public class Report<T extends ReportData> {

    @SerializedName(value = "Error")
    public boolean isError;

    @SerializedName(value = "ErrorMessage")
    public String errorMsg;

    @SerializedName(value = "ReportData")
    public T reportData;
}
