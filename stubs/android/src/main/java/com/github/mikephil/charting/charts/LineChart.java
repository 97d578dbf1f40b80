/*
 * Draws each line of the LineData as straight segments between points, with left and right y axes
 * and a bottom x axis. Each axis range is fitted to the data unless a fixed minimum or maximum is
 * set. Unlike MPAndroidChart's LineChart, it draws no legend, description, marker or highlight,
 * and it ignores touch and animation settings.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart), which no registry here
 * serves; written from view/chart/LineChartManager and fragment/dashboard/SaleAnalysisFragment. It
 * holds the LineData it is given and draws each line straight from point to point, with the x axis
 * labels below and the y axis labels outside the left and right edges, each axis with its formatter,
 * label count, colours and, for y, its fixed range if set. Without entries it shows the no-data text.
 * Gestures, highlighting, the marker, the legend, the description and animation are not rebuilt:
 * their settings are accepted and have no effect.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private LineData data;
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public void setNoDataTextColor(int noDataTextColor) {
        this.noDataTextColor = noDataTextColor;
    }

    /**
     * The marker is only stored and never drawn, because this stub highlights nothing;
     * MPAndroidChart shows it over a highlighted point.
     */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    // Settings of what the stand-in does not rebuild (see the class comment).

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Draws the chart at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /** {min, max} of the x values (axis null) or of the y values of the lines bound to the axis. */
    private float[] range(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (axis != null && set.getAxisDependency() != axis.getAxisDependency()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float v = axis == null ? e.getX() : e.getY();
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        if (min > max) {
            min = 0;
            max = 0;
        }
        // A fixed minimum or maximum replaces the fitted end. Otherwise the range meets the data
        // exactly, whereas MPAndroidChart's y axes by default add spacing above and below the
        // data.
        if (axis != null && axis.getAxisMinimum() != null) {
            min = axis.getAxisMinimum();
        }
        if (axis != null && axis.getAxisMaximum() != null) {
            max = axis.getAxisMaximum();
        }
        if (max <= min) {
            max = min + 1;
        }
        return new float[]{min, max};
    }

    private float labelValue(float[] range, int index, int count) {
        // Labels fall at evenly spaced values from min to max: range 0..100 with count 6 gives 0,
        // 20, 40, 60, 80, 100. MPAndroidChart spaces labels this way only when the label count is
        // forced; otherwise it picks rounded steps.
        return count <= 1 ? range[0] : range[0] + (range[1] - range[0]) * index / (count - 1);
    }

    private float yAxisWidth(YAxis axis, float[] range) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0;
        }
        paint.setTextSize(axis.getTextSize() * density);
        float widest = 0;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            String label = axis.getValueFormatter().getFormattedValue(labelValue(range, i, axis.getLabelCount()));
            widest = Math.max(widest, paint.measureText(label));
        }
        return widest + 8 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (!hasEntries()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] xRange = range(null);
        float[] leftRange = range(axisLeft);
        float[] rightRange = range(axisRight);

        float left = Math.max(yAxisWidth(axisLeft, leftRange), 8 * density);
        float right = getWidth() - Math.max(yAxisWidth(axisRight, rightRange), 8 * density);
        float top = 8 * density;
        float bottom = getHeight() - 8 * density;
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            bottom -= xAxis.getTextSize() * density * 1.5f;
        }
        if (right <= left || bottom <= top) {
            return;
        }

        drawYAxis(canvas, axisLeft, leftRange, left, right, top, bottom, left);
        drawYAxis(canvas, axisRight, rightRange, left, right, top, bottom, right);
        drawXAxis(canvas, xRange, left, right, bottom);

        paint.setStyle(Paint.Style.STROKE);
        // Each line is one straight polyline through its entries in list order. The data set's
        // mode, fill, circles and value texts are not drawn, unlike in MPAndroidChart.
        for (ILineDataSet set : data.getDataSets()) {
            float[] yRange = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftRange : rightRange;
            path.reset();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - xRange[0]) / (xRange[1] - xRange[0]) * (right - left);
                float py = bottom - (e.getY() - yRange[0]) / (yRange[1] - yRange[0]) * (bottom - top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.save();
            canvas.clipRect(left, top, right, bottom);
            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, float left, float right,
                           float top, float bottom, float axisX) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? left - 4 * density : right + 4 * density;
        for (int i = 0; i < count; i++) {
            float value = labelValue(range, i, count);
            float y = bottom - (value - range[0]) / (range[1] - range[0]) * (bottom - top);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(axis.getGridLineWidth() * density);
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value), textX,
                        y - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled() && axis.getAxisLineWidth() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(axis.getAxisLineWidth() * density);
            canvas.drawLine(axisX, top, axisX, bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, float[] range, float left, float right, float bottom) {
        if (!xAxis.isEnabled()) {
            return;
        }
        if (xAxis.isDrawAxisLineEnabled() && xAxis.getAxisLineWidth() > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth() * density);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        int count = xAxis.getLabelCount();
        paint.setTextSize(xAxis.getTextSize() * density);
        for (int i = 0; i < count; i++) {
            float value = labelValue(range, i, count);
            float x = left + (value - range[0]) / (range[1] - range[0]) * (right - left);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(xAxis.getGridLineWidth() * density);
                canvas.drawLine(x, 0, x, bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                Paint.Align align = Paint.Align.CENTER;
                if (xAxis.isAvoidFirstLastClippingEnabled() && count > 1 && i == 0) {
                    align = Paint.Align.LEFT;
                } else if (xAxis.isAvoidFirstLastClippingEnabled() && count > 1 && i == count - 1) {
                    align = Paint.Align.RIGHT;
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                paint.setTextAlign(align);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value), x,
                        bottom + xAxis.getTextSize() * density * 1.2f, paint);
            }
        }
    }
}
