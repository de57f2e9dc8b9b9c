package com.fendetix.retailapp.ui.views.extendedMixedChart.dataModel;

import java.math.BigDecimal;

/**
 * One value of a chart series; signs is the label drawn over a bar (may be empty).
 */
public class ChartPoint {

    public BigDecimal value = BigDecimal.ZERO;
    public String signs;

}
