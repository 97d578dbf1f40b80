package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's ILineDataSet (com.github.PhilJay:MPAndroidChart), which no registry
 * here serves: one line of a LineData, as the LineChart draws it.
 */
public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();

    YAxis.AxisDependency getAxisDependency();
}
