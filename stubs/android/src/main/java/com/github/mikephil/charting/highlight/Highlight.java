package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves: the type of the highlighted point handed to a marker's refreshContent
 * (view/chart/LineChartMarkerView). The stand-in LineChart highlights nothing, so none is made.
 */
public class Highlight {
}
