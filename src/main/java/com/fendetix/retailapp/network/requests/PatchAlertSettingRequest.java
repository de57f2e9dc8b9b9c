/*
 * Body carrying an alert condition and an amount under the JSON keys "Condition" and "Amount".
 */
package com.fendetix.retailapp.network.requests;

import com.google.gson.annotations.SerializedName;
import com.fendetix.retailapp.dataModel.KpiAlertSetting;

public class PatchAlertSettingRequest{

    @SerializedName("Condition")
    public KpiAlertSetting.KpiAlertCondition condition;
    /**
     * Primitive, so it is sent as 0.0 when never set.
     */
    @SerializedName("Amount")
    public double amount;
}
