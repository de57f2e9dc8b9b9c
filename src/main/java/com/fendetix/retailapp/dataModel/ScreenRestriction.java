/*
 * Pairs a screen number with a visibility flag. Gson fills it from the ScreenNumber and Visible
 * keys, or the two-argument constructor builds it directly.
 */
package com.fendetix.retailapp.dataModel;

import com.google.gson.annotations.SerializedName;

public class ScreenRestriction {

    @SerializedName(value = "ScreenNumber")
    public int ScreenNumber;

    @SerializedName(value = "Visible")
    public boolean Visible;

    public ScreenRestriction() {
    }

    public ScreenRestriction(int screenNumber, boolean visible) {
        ScreenNumber = screenNumber;
        Visible = visible;
    }

    @Override
    public String toString() {
        // Renders both fields on one line, separated by a tab.
        return "Screen Number: " + ScreenNumber + "\t" + "Visible: " + Visible;
    }
}
