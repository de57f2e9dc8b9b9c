package com.fendetix.retailapp.ui.views.extendedMixedChart.dataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of ExtendedMixedChart: the unit bars (left axis) and the lines (right axis).
 */
public class MixedChartData {

    public List<ChartPoint> units = new ArrayList<>();
    public List<LinearChartData> linearCharts = new ArrayList<>();

}
