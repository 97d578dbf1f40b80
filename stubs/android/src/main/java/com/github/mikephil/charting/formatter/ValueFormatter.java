package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart's ValueFormatter (com.github.PhilJay:MPAndroidChart), which no registry
 * here serves: turns an axis value into its label. The tree's view/chart formatters override
 * getFormattedValue; the default shows up to two decimals.
 */
public abstract class ValueFormatter {
    private final DecimalFormat defaultFormat = new DecimalFormat("0.##");

    public String getFormattedValue(float value) {
        return defaultFormat.format(value);
    }
}
