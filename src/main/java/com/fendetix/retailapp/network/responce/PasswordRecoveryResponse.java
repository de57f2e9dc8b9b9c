/*
 * Holds a result flag plus error text; the JSON key "errormsg" fills errorMsg, and a missing
 * success stays false.
 */
package com.fendetix.retailapp.network.responce;

import com.google.gson.annotations.SerializedName;

public class PasswordRecoveryResponse {
    public boolean success;
    @SerializedName("errormsg")
    public String errorMsg;
}
