/*
 * Shows a popup above a highlighted chart point with the entry's attached data object and its y
 * value. Before the base class lays out the view, it resizes the data label to fit that label's
 * first line of text.
 */
package com.synera.supermarketpos.view.chart;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.util.DensityUtils;

public class LineChartMarkerView extends MarkerView {
    private TextView tv_content_y;
    private TextView tv_count;
    private Context context;

    public LineChartMarkerView(Context context) {
        super(context, R.layout.line_chart_marker_view);
        this.context = context;

        tv_content_y = findViewById(R.id.tv_content_y);
        tv_count = findViewById(R.id.tv_count);
    }

    /**
     * The width is the measured first line plus 10dp of padding; the cast assumes the label sits
     * in a LinearLayout.
     */
    private void setTextViewWidth() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_content_y.getLayoutParams();
        String strNeedResizeTextView = tv_content_y.getText().toString();
        String realText = strNeedResizeTextView.contains("\n") ? strNeedResizeTextView.substring(0, strNeedResizeTextView.indexOf("\n")) : strNeedResizeTextView;
        int textViewWidth = (int) (tv_content_y.getPaint().measureText(realText) + DensityUtils.dp2px(context, 10.0f));
        layoutParams.width = textViewWidth;
        tv_content_y.setLayoutParams(layoutParams);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the popup horizontally on the point and raises it by its full height plus 20dp,
        // so it floats above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight() - DensityUtils.dp2px(20));
    }

    /**
     * The text must be set before resizing, since the width is measured from the current text.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tv_content_y.setText(String.valueOf(e.getData()));
        tv_count.setText(String.valueOf(e.getY()));
        setTextViewWidth();
        super.refreshContent(e, highlight);
    }
}
