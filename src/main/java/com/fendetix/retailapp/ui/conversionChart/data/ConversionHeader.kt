/*
 * Holds the three text values shown in one header cell of the conversion chart.
 */
package com.fendetix.retailapp.ui.conversionChart.data

class ConversionHeader(val sign1: String, val sign2: String, val sign3: String)
