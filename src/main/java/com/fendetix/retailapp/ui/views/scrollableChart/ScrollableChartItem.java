/*
 * One chart item: two values, plus note lines for its top and bottom cells.
 */
package com.fendetix.retailapp.ui.views.scrollableChart;

import java.util.ArrayList;
import java.util.List;

public class ScrollableChartItem {

    public int topChartValue;
    public int bottomChartValue;
    public List<CharSequence> additionalTop = new ArrayList<>();
    public List<CharSequence> additionalBottom = new ArrayList<>();

    /**
     * Returns the larger value; a tie returns bottomChartValue.
     */
    public int getMaxValue() {
        return topChartValue > bottomChartValue ? topChartValue : bottomChartValue;
    }
}
