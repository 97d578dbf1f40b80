package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart), which no registry
 * here serves: the chart's description, which view/chart/LineChartManager switches off. It has no
 * text, so the stand-in LineChart draws none.
 */
public class Description extends ComponentBase {
}
