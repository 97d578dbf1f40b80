/*
 * Configures an MPAndroidChart line chart through static helpers. setLineData is the entry point:
 * it wraps the given entries in one data set when there are any and attaches the data. It then
 * calls initDataStyle, which applies the background, gestures, axes, legend, animation, per-set
 * styling and the marker popup. The data must be attached before styling, because setFill and
 * setDrawCubic walk the data sets already on the chart. X labels come from xValues by index
 * through IndexValueFormatter, and y values are shown with two decimals.
 */
package com.synera.supermarketpos.view.chart;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {
    public static final String AMOUNT = "amount";

    // initialize the common interaction style
    private static void initDataStyle(Context context, LineChart chart, String drawLabel, String hintLabel,
                                      List<String> xValues, List<String> yValues,
                                      int labelMaxCount, int labelForceCount, int limitCount, float axisLeftMax) {
        // The background colour is resolved from the application context, not from the context
        // passed in.
        chart.setBackgroundColor(ContextCompat.getColor(App.getAppInstance().getApplicationContext(), R.color.bg_gray));
        chart.getDescription().setEnabled(false);// no description
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);

        setInteractionWithChart(chart);
        // highlight while dragging
        chart.setHighlightPerDragEnabled(true);
        // Auto-scaling is off, so the y range stays at the explicit minimum and maximum set in
        // setYAxisSpecial.
        chart.setAutoScaleMinMaxEnabled(false);

        // smooth drag
        chart.setDragDecelerationEnabled(true);
        // A coefficient close to 1 makes a flung chart keep gliding for a long time before it
        // stops.
        chart.setDragDecelerationFrictionCoef(0.99f);

        setXYGeneral(chart.getXAxis());
        setXAxisSpecial(chart.getXAxis(), xValues, limitCount);
        setYAxisSpecial(chart.getAxisLeft(), chart.getAxisRight(), axisLeftMax);
        setLegend(chart);
        setAnimate(chart);
        setFill(chart, drawLabel);// no fill, no values
        setDrawCubic(chart); // default bezier shape
        setMarkerView(context, chart, drawLabel);
    }

    /**
     * Returns true for a null or empty list, so callers negate it to test whether the list has
     * content.
     */
    public static boolean list(List list) {
        if (list == null || list.size() == 0)
            return true;
        return false;
    }

    private static void setAnimate(LineChart chart) {
        chart.animateXY(3000, 3000);
    }

    // draw every line as a cubic bezier curve
    private static void setDrawCubic(LineChart chart) {
        // Switches every data set already on the chart to bezier mode; setLineDataSetStyle has
        // already done this for the set built in setLineData.
        for (ILineDataSet set : chart.getData().getDataSets()) {
            LineDataSet setTem = (LineDataSet) set;
            setTem.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        }
    }

    // no fill under the line and no value labels
    private static void setFill(LineChart chart, String labelString) {
        if (chart.getData() != null &&
                chart.getData().getDataSets() != null) {
            LineDataSet set;
            for (ILineDataSet setTemp : chart.getData().getDataSets()) {
                set = (LineDataSet) setTemp;
                set.setDrawFilled(false);
                set.setDrawValues(false);
            }
            // Redraws right away so the cleared fill and value flags take effect.
            chart.invalidate();
        }
    }

    private static void setInteractionWithChart(LineChart chart) {
        // enable touch gestures
        chart.setTouchEnabled(true);
        // enable dragging
        chart.setDragEnabled(true);
        // enable scaling and dragging
        chart.setScaleEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);
        chart.setPinchZoom(true);
        chart.setDoubleTapToZoomEnabled(true);
    }

    private static void setLegend(LineChart chart) {
        //======== legend settings ======
        Legend l = chart.getLegend();
        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
        // With both the form size and the text size at zero, the legend has nothing visible to
        // draw.
        l.setFormSize(0);
        l.setTextColor(Color.WHITE);
        l.setTextSize(0f);
    }

    public static void setLineData(Context context,
                                    LineChart chart, ArrayList<String> xValues, ArrayList<String> yValues,
                                    ArrayList<Entry> dataEntries, ArrayList<Entry> AreaData,
                                    String dataTitle, String hardBuyTitle,
                                    int labelMaxCount, int labelForceCount, int limitCount, float maxAxis) {
        // Message and colour the chart shows in place of a plot when it has no data to draw.
        chart.setNoDataText("暂无数据···");
        chart.setNoDataTextColor(ContextCompat.getColor(App.getAppInstance().getApplicationContext(), R.color.text_gray_dark));

        List<ILineDataSet> dataSets = new ArrayList<>();
        // Only a non-empty entry list gets a data set; otherwise the chart receives a LineData
        // with no sets.
        if (!list(dataEntries)) {
            LineDataSet curveLineDataSet = new LineDataSet(dataEntries, dataTitle);
            setLineDataSetStyle(curveLineDataSet, dataTitle);
            dataSets.add(curveLineDataSet);
        }

        chart.setData(new LineData(dataSets));
        // init styles
        initDataStyle(context, chart, dataTitle, hardBuyTitle, xValues, yValues,
                labelMaxCount, labelForceCount, limitCount, maxAxis);
        // Redraws and tells the chart its data changed, so axis ranges and the new styling are
        // recomputed.
        chart.invalidate();
        chart.notifyDataSetChanged();
    }

    // line color and shape
    private static void setLineDataSetStyle(LineDataSet set, String drawLabel) {
        set.setLineWidth(1.5f);
        set.setCircleRadius(2.5f);
        set.setColor(ContextCompat.getColor(App.getAppInstance().getApplicationContext(), R.color.colorPrimary));
        set.setCircleColor(ContextCompat.getColor(App.getAppInstance().getApplicationContext(), R.color.colorPrimary));
        set.setDrawCircleHole(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Binds the line to the left axis, whose range runs from 0 to the maxAxis given to
        // setLineData.
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
    }

    private static void setMarkerView(Context context, LineChart chart, String label) {
        MarkerView markerView = new LineChartMarkerView(context);
        // Giving the marker the chart lets it keep the popup inside the chart's bounds.
        markerView.setChartView(chart);
        chart.setMarker(markerView);
    }

    private static void setXAxisSpecial(XAxis xAxis, List<String> dataValue, int limitCount) {
        // keep the first and last x axis labels from being clipped
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.parseColor("#cccccc"));
        xAxis.setAxisLineWidth(0.5f);
        // Forcing the count spaces exactly limitCount labels evenly across the x range, so they
        // can land between entries. For a range of 0 to 10 and a count of 3, the labels sit at 0,
        // 5 and 10, which IndexValueFormatter maps to xValues[0], xValues[5] and xValues[10 %
        // size].
        xAxis.setLabelCount(limitCount, true);
        xAxis.setValueFormatter(new IndexValueFormatter(dataValue));
    }

    private static void setXYGeneral(XAxis xAxis) {
        xAxis.setEnabled(true);                          //is enabled
        xAxis.setDrawAxisLine(true);                     //draw line
        xAxis.setDrawGridLines(false);                   //draw grid
        xAxis.setDrawLabels(true);                       //draw label
        xAxis.setTextColor(Color.parseColor("#7c7c96")); //label color
        xAxis.setTextSize(10f);                          //label font size
        xAxis.setGridColor(Color.YELLOW);                //grid color
        xAxis.setGridLineWidth(1f);                      //grid width
    }

    private static void setYAxisSpecial(YAxis yAxis, YAxis yAxis2, float axisLeftMax) {
        // Left-axis labels use two decimals with thousands grouping, and the axis range is fixed
        // from 0 to axisLeftMax.
        yAxis.setValueFormatter(new LineChartValueFormatter());      // y axis data format
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);  // label display position
        yAxis.setAxisLineColor(Color.parseColor("#FFFFFF"));        // y axis color
        yAxis.setTextColor(Color.parseColor("#7c7c96"));
        yAxis.setTextSize(10f);
        yAxis.setAxisLineWidth(1f);                                   //y axis width
        yAxis.setDrawGridLines(true);                                // draw grid
        yAxis.setAxisMinimum(0f);                                //min 0
        yAxis.setAxisMaximum(axisLeftMax);                                             //max

        // right y axis, drawn in white
        yAxis2.setEnabled(true);
        // The right axis always spans 0 to 100, whatever the data, and the line is drawn against
        // the left axis.
        yAxis2.setAxisMaximum(100f);                                             //max
        yAxis2.setAxisMinimum(0f);                                                 //min 0
        yAxis2.setTextColor(Color.parseColor("#FFFFFF"));
        yAxis2.setTextSize(10f);
        yAxis2.setAxisLineColor(Color.parseColor("#FFFFFF"));
        yAxis2.setAxisLineWidth(0.0f);
        yAxis2.setDrawGridLines(false);
    }
}
