package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's MPPointF (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves: a point, as a marker's offset (view/chart/LineChartMarkerView).
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
