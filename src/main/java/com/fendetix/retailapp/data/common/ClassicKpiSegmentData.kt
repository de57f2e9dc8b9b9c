/*
 * Groups a titled KPI segment's chart arc, optional currency, optional top and bottom signs and
 * extra bottom values; defaults give a new arc and an empty list.
 */
package com.fendetix.retailapp.data.common

import com.fendetix.retailapp.ui.circleChartView.ChartArc

import java.util.ArrayList

class ClassicKpiSegmentData(
    val title: String,
    val chartArc : ChartArc = ChartArc(),
    val currency : String? = null,
    val bottomChartSign : Sign? = null,
    val topChartSign : Sign? = null,
    val bottomValues : ArrayList<Sign> = arrayListOf()
)
