package com.fendetix.retailapp.ui.views.pwCharts;

import java.math.BigDecimal;

/**
 * Plain holder for one day's pair of bars; both values must be non-null.
 */
public class RollingWeeklySalesChartItem {
    /** sales for a day */
    public BigDecimal value;
    /** sales for a day in previous year */
    public BigDecimal previousYearValue;
}
