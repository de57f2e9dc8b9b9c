/*
 * Holds the line series, x-axis labels and value range that BoletoLinearChart.setData reads to
 * scale and label its drawing.
 */
package com.fendetix.retailapp.ui.views.boletoChart;

import com.fendetix.retailapp.ui.views.extendedMixedChart.dataModel.LinearChartData;

import java.util.ArrayList;
import java.util.List;

public class BoletoChartData {

    public List<LinearChartData> linearCharts = new ArrayList<>();
    public List<String> xSigns = new ArrayList<>();
    /**
     * Range in data units; setData builds maxLinearChartY from both, and onDraw and drawLeftAxes
     * shift values by minValue.
     */
    public double maxValue, minValue;

}
