package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves; written from view/chart/LineChartManager, which sets it to show nothing (form and text size
 * 0). The stand-in LineChart draws no legend; the settings are kept only.
 */
public class Legend extends ComponentBase {
    public enum LegendForm {
        LINE
    }

    private LegendForm form;
    private float formSize = 8f;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }
}
