/*
 * Turns an x-axis position into a text label by indexing into a fixed label array, and returns an
 * empty string when no labels were given.
 */
package com.synera.supermarketpos.view.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Collection;

public class IndexValueFormatter extends ValueFormatter {

    private String[] mValues = new String[]{};

    public IndexValueFormatter(Collection<String> values) {
        if (values != null) {
            setValues(values.toArray(new String[]{}));
        }
    }

    private int mValueCount = 0;
    @Override
    public String getFormattedValue(float value) {
        if (mValues.length == 0) {
            return "";
        }
        // The float is truncated before the modulo, so with 5 labels the value 7.6 becomes 7, and
        // 7 % 5 picks the label at index 2.
        return mValues[(int) value % mValues.length];

    }

    public void setValues(String[] values) {
        if (values == null) {
            values = new String[]{};
        }
        this.mValues = values;
        this.mValueCount = values.length;
    }
}
