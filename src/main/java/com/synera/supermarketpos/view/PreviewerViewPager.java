package com.synera.supermarketpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the image gallery. While the shown image is zoomed in and not at a border, the
 * pager leaves the drags to the image, so panning does not turn the page.
 */
public class PreviewerViewPager extends ViewPager {

    private boolean interceptable = true;

    public PreviewerViewPager(Context context) {
        super(context);
    }

    public PreviewerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param interceptable true when the image is at a border, so a drag may turn the page
     */
    public void setInterceptable(boolean interceptable) {
        this.interceptable = interceptable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptable && super.onInterceptTouchEvent(ev);
    }
}
