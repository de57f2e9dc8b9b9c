package com.fendetix.retailapp.ui.views.extendedMixedChart.dataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a chart: its points in x order and the colour it is drawn in.
 */
public class LinearChartData {

    public List<ChartPoint> points = new ArrayList<>();
    public int color;

}
