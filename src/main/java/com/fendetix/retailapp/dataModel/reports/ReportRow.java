/*
 * Base for one report row, holding entity, customer, currency and KPI date fields that every
 * subclass inherits. Subclasses override getValues to list their own values as strings.
 */
package com.fendetix.retailapp.dataModel.reports;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public abstract class ReportRow {

    @SerializedName(value = "EntityID")
    public int entityId;

    @SerializedName(value = "EntityName")
    public String entityName;

    @SerializedName(value = "CustomerID")
    public int customerId;

    @SerializedName(value = "CustomerName")
    public String customerName;

    @SerializedName(value = "CurrencyCode")
    public String currencyCode;

    @SerializedName("KPIDate")
    public Date kpiDate;

    public abstract List<String> getValues();
}
