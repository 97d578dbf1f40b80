/*
 * Lays out the radio buttons in one row with equal gaps. onMeasure measures each child against the
 * group's own specs. onLayout sums the visible children's widths, splits the remaining width into
 * equal gaps, places each child after its gap and left margin at the top, then schedules a larger
 * touch area for it.
 */
package com.synera.supermarketpos.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class CustomRadioGroup extends RadioGroup {

    public CustomRadioGroup(Context context) {
        super(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Posting defers the work until after layout, so the hit rectangle is read with the child's
     * final position. It grows by extraSpace px on each side and becomes a TouchDelegate on the
     * parent. A view holds one TouchDelegate, so when several children share this parent, the
     * delegate posted last is the one that remains.
     */
    private void expandTouchArea(final View view, final int extraSpace) {
        final View parentView = (View) view.getParent();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                final Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.top -= extraSpace;
                bounds.bottom += extraSpace;
                bounds.left -= extraSpace;
                bounds.right += extraSpace;
                final TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                parentView.setTouchDelegate(touchDelegate);
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = getWidth();
        int childCount = getChildCount();
        int allChildWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView != null && childView.getVisibility() != GONE) {
                int childWidth = childView.getMeasuredWidth();
                allChildWidth = allChildWidth + childWidth;
            }
        }
        // Example: width 300 and three visible children 60 px wide with no margins give a gap of
        // (300 - 180) / 4 = 30 and lefts of 30, 120 and 210. childCount includes GONE children, so
        // each of them shrinks the gaps. Children wider than the group make the gap negative, and
        // they overlap.
        int padding = (width - allChildWidth) / (childCount + 1);
        int curl = 0;
        int childCount2 = getChildCount();
        for (int j = 0; j < childCount2; j++) {
            View child = getChildAt(j);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            Log.e(CustomRadioGroup.class.getSimpleName(), "childHeight: "+childHeight);
            // RadioGroup's params extend LinearLayout's, which are MarginLayoutParams, so the cast
            // holds for children laid out by this group.
            ViewGroup.MarginLayoutParams childParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int left = curl + childParams.leftMargin + padding;
            // Children are aligned to the top plus their margin, not centered vertically.
            int top = 0 + childParams.topMargin;
            int right = left + childWidth;
            int bottom = top + childHeight;
            child.layout(left, top, right, bottom);
            // Runs on every layout pass and posts a new delegate each time.
            expandTouchArea(child, 200);
            curl = curl + childParams.leftMargin + childWidth + childParams.rightMargin + padding;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Re-measures the children against the group's specs after super has fixed the group's
            // own size, so onLayout uses these widths.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }
}
