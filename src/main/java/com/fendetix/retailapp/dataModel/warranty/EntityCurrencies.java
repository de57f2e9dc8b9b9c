/*
 * Pairs the entity's own currency with the global one, the same two sides that CurrencyData holds
 * amounts for.
 */
package com.fendetix.retailapp.dataModel.warranty;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EntityCurrencies implements Serializable {

    private static final long serialVersionUID = -8462081704683713439L;

    @SerializedName("entity")
    public Currency entity;

    @SerializedName("global")
    public Currency global;

}
