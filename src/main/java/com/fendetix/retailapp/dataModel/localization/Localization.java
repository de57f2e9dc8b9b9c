/*
 * Wraps an error flag and a list of per-screen localizations, which Gson maps from the Error and
 * Screens keys.
 */
package com.fendetix.retailapp.dataModel.localization;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Localization {

    @SerializedName(value = "Error")
    public boolean error;

    @SerializedName(value = "Screens")
    public List<ScreenLocalization> screens;
}
