package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves: the x axis, drawn at the bottom, its first and last labels kept inside the chart when asked.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    private boolean avoidFirstLastClipping;
    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setAvoidFirstLastClipping(boolean avoidFirstLastClipping) {
        this.avoidFirstLastClipping = avoidFirstLastClipping;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
