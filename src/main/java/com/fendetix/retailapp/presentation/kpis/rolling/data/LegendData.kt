/*
 * Holds one legend entry: a title and its color as an Int.
 */
package com.fendetix.retailapp.presentation.kpis.rolling.data

class LegendData(val title: String, val color: Int)
