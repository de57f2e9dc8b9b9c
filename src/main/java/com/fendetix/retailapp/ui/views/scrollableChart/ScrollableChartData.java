/*
 * Holds a ScrollableChart's items, in cell order, and a currency symbol.
 */
package com.fendetix.retailapp.ui.views.scrollableChart;

import java.util.ArrayList;
import java.util.List;

public class ScrollableChartData {

    public List<ScrollableChartItem> chartItems = new ArrayList<>();
    public String currencySymbol;
}
