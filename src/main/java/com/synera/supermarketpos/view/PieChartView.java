/*
 * Draws a two-slice pie of member against non-member sales, with a legend to its right.
 * setMemberSaleData stores both totals and invalidates the view; onDraw turns them into shares.
 * The pie fills the largest circle that fits the left half of the view, centred vertically.
 * drawLegend then writes one coloured square and percentage line per slice.
 */
package com.synera.supermarketpos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.synera.supermarketpos.R;

import java.util.Locale;

/**
 * Pie of the member dashboard: member sales against non-member sales, with a legend giving each
 * share. Without any sales the pie is an empty grey disc and both shares read 0.0%.
 */
public class PieChartView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * The colours are read once in the constructor, and onDraw reuses them on each frame.
     */
    private final int mMemberColor;
    private final int mOtherColor;
    private final int mEmptyColor;

    private float mMemberSales;
    private float mOtherSales;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMemberColor = ContextCompat.getColor(context, R.color.view_pie_member);
        mOtherColor = ContextCompat.getColor(context, R.color.view_pie_other);
        mEmptyColor = ContextCompat.getColor(context, R.color.view_pie_empty);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.view_nav_text));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics()));
    }

    /**
     * @param memberSales    sales to members
     * @param notMemberSales sales to customers who are not members
     */
    public void setMemberSaleData(float memberSales, float notMemberSales) {
        mMemberSales = memberSales;
        mOtherSales = notMemberSales;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The pie never takes more than half the width. For example, 400×150 gives size 150, and
        // 300×200 gives size 150 placed 25 px down.
        float size = Math.min(getWidth() / 2f, getHeight());
        if (size <= 0) {
            return;
        }
        mRect.set(0, (getHeight() - size) / 2, size, (getHeight() + size) / 2);
        float total = mMemberSales + mOtherSales;
        // The total > 0 check keeps a division by zero out of the shares. Example: sales of 30 and
        // 10 give shares 0.75 and 0.25, that is 270° and 90° starting from twelve o'clock.
        float memberShare = total > 0 ? mMemberSales / total : 0f;
        float otherShare = total > 0 ? mOtherSales / total : 0f;
        if (total > 0) {
            mPaint.setColor(mMemberColor);
            canvas.drawArc(mRect, -90, 360 * memberShare, true, mPaint);
            mPaint.setColor(mOtherColor);
            // The second slice starts where the member slice ends.
            canvas.drawArc(mRect, -90 + 360 * memberShare, 360 * otherShare, true, mPaint);
        } else {
            // mPaint keeps Paint's default fill style, so the slices, the empty disc and the
            // legend squares are all filled.
            mPaint.setColor(mEmptyColor);
            canvas.drawOval(mRect, mPaint);
        }

        float textSize = mTextPaint.getTextSize();
        // Legend text starts one text size to the right of the disc. The two rows are two text
        // sizes apart and centred around the middle of the view.
        float x = size + textSize;
        float y = getHeight() / 2f - textSize;
        drawLegend(canvas, x, y, mMemberColor, "会员", memberShare);
        drawLegend(canvas, x, y + textSize * 2, mOtherColor, "非会员", otherShare);
    }

    private void drawLegend(Canvas canvas, float x, float y, int color, String label, float share) {
        float textSize = mTextPaint.getTextSize();
        mPaint.setColor(color);
        // The square is 0.8 text size wide and sits on the text baseline.
        canvas.drawRect(x, y - textSize * 0.8f, x + textSize * 0.8f, y, mPaint);
        // Locale.CHINA keeps '.' as the decimal point, and %% prints a literal percent sign; a
        // share of 0.75 shows as 75.0%.
        canvas.drawText(String.format(Locale.CHINA, "%s %.1f%%", label, share * 100), x + textSize * 1.3f, y,
                mTextPaint);
    }
}
