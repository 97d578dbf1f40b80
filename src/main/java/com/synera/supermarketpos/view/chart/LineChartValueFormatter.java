/*
 * Formats y-axis values with grouping and exactly two decimals, so 1234.5 shows as 1,234.50 under
 * a locale that uses commas and points.
 */
package com.synera.supermarketpos.view.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class LineChartValueFormatter extends ValueFormatter {
    private DecimalFormat mFormat;

    public LineChartValueFormatter() {
        mFormat = new DecimalFormat("#,###,##0.00");
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
