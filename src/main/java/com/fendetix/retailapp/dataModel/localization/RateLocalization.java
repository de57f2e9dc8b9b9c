/*
 * Carries a language code with a text and its submit and dismiss labels, each read by Gson from
 * the key of the same name.
 */
package com.fendetix.retailapp.dataModel.localization;

import com.google.gson.annotations.SerializedName;

public class RateLocalization {

    @SerializedName("languageCode")
    public String languageCode;

    @SerializedName("text")
    public String text;

    @SerializedName("submitText")
    public String submitText;

    @SerializedName("dismissText")
    public String dismissText;
}
