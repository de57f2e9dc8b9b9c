/*
 * Previous-day warranty metrics deserialized by Gson; all six fields are BigDecimal and start at
 * zero, so an absent key reads as zero rather than null when the values are used in arithmetic.
 */
package com.fendetix.retailapp.dataModel.kpi.warranty;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WarrantyPreviousDay {

    @SerializedName("WarrantiesCount")
    public BigDecimal warrantiesCount = BigDecimal.ZERO;

    @SerializedName("Eligible")
    public BigDecimal eligible = BigDecimal.ZERO;

    @SerializedName("TotalWarranties")
    public BigDecimal totalWarranties = BigDecimal.ZERO;

    @SerializedName("AveragePricePerWarranty")
    public BigDecimal averagePricePerWarranty = BigDecimal.ZERO;

    @SerializedName("Conversion")
    public BigDecimal conversion = BigDecimal.ZERO;

    @SerializedName("Efficiency")
    public BigDecimal efficiency = BigDecimal.ZERO;
}
