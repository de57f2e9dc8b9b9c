/*
 * Turns a Throwable from a request into a user-facing string from resources. Message text from the
 * first "{" is parsed as KpiData JSON; without a brace, text after the first ":" is compared with
 * a fixed server phrase. Any exception during this yields login_error_title.
 */
package com.fendetix.retailapp.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fendetix.retailapp.R;
import com.fendetix.retailapp.dataModel.kpi.KpiData;

public class ErrorUtils {
    public static String getErrorMessage(Context context, Throwable throwable) {
        try {
            String message = throwable.getMessage();

            // Only "{" or ":" is chosen. If the message has neither, indexOf returns -1 and the +1
            // makes the body the whole message. E.g. "HTTP 500: Error while processing request."
            // gives body "Error while processing request.", which is not JSON, so error_title is
            // returned.
            String bodyStartChar = message == null ? null : (message.contains("{") ? "{" : ":");
            boolean isJson = "{".equals(bodyStartChar);
            int bodyPosition = message == null || bodyStartChar == null ? -1 : message.indexOf(bodyStartChar) + (isJson ? 0 : 1);
            String responceBody = (bodyPosition < 0 ? "" : message.substring(bodyPosition).trim());
            Gson gson = isJson && responceBody != null && !TextUtils.isEmpty(responceBody.trim()) ? new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create() : null;
            KpiData kpiData = gson == null ? null : gson.fromJson(responceBody, KpiData.class);

            // The invalid-login text is used when the JSON body is empty, parses to null or sets
            // authenticationError. It is also used for any non-JSON body other than the fixed
            // phrase, including the "" body of a null message.
            if ((isJson && (kpiData == null || responceBody == null || TextUtils.isEmpty(responceBody) || kpiData.authenticationError)) || (!isJson && !"Error while processing request.".equals(responceBody))) {
                return context.getString(R.string.login_error_invalid);
            } else if (kpiData != null && (kpiData.argumentError || (kpiData.otherError && (kpiData.otherErrorMessage == null || TextUtils.isEmpty(kpiData.otherErrorMessage))))) {
                return context.getString(R.string.login_error_title);
            } else {
                return kpiData != null && kpiData.otherError ? kpiData.otherErrorMessage : context.getString(R.string.error_title);
            }
        } catch (Exception e) {
            return context.getString(R.string.login_error_title);
        }
    }
}
