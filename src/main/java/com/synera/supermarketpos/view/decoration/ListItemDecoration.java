/*
 * Draws a divider after each item of a RecyclerView list, below items in vertical mode or to their
 * right in horizontal mode. The divider comes from the theme's list divider attribute unless
 * setDrawable replaces it; with no drawable, no space is reserved and nothing is drawn.
 * getItemOffsets reserves room for the divider behind every item except the last, which gets room
 * only when isDrawLast is set. onDraw paints each divider at the end edge of its item's decorated
 * bounds.
 */
package com.synera.supermarketpos.view.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.synera.supermarketpos.util.LogUtils;

public class ListItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "ListItemDecoration";
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Rect mBounds = new Rect();
    private boolean isDrawLast = false;
    private Drawable mDivider;

    private int mOrientation;


    public ListItemDecoration(Context context, int orientation, boolean isDrawLast) {

        // Reads the divider from the theme; the TypedArray must be recycled once the drawable has
        // been taken.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        if (mDivider == null) {
            LogUtils.w(TAG,
                    "@android:attr/listDivider was not set in the theme used for this " +
                            "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        a.recycle();

        setDrawLast(isDrawLast);
        setOrientation(orientation);
    }

    /**
     * Sets the orientation for this divider. This should be called if
     * {@link RecyclerView.LayoutManager} changes orientation.
     *
     * @param orientation {@link #HORIZONTAL} or {@link #VERTICAL}
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    /**
     * Sets the {@link Drawable} for this divider.
     *
     * @param drawable Drawable that should be used as a divider.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        // Checked at run time as well, since the annotation alone does not stop Java callers from
        // passing null.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    /**
     * @return the {@link Drawable} for this divider.
     */
    @Nullable
    public Drawable getDrawable() {
        return mDivider;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager there are no laid-out children to decorate, and without a
        // drawable there is nothing to paint.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // The canvas state is saved so the padding clip below does not leak into later drawing.
        canvas.save();
        final int left;
        final int right;

        // With clipToPadding set, the divider spans only the padded width and is clipped to the
        // padded area; otherwise it runs the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding the child's translation keeps the divider moving with the item during
            // animations. The divider's bottom edge sits on the item's decorated bottom, inside
            // the space reserved by getItemOffsets.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            // Same padding rule as in drawVertical, applied to the height.
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
            final int right = mBounds.right + Math.round(child.getTranslationX());
            // The divider's right edge sits on the item's decorated right edge, shifted by the
            // item's horizontal translation.
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int itemPosition = parent.getChildAdapterPosition(view);
        // The adapter count is read on each call, so the last-item check follows inserts and
        // removals.
        int allCount = parent.getAdapter().getItemCount();
        if (mOrientation == VERTICAL) {
            // With 5 items, positions 0 to 3 get a bottom offset equal to the divider's height,
            // and position 4 gets it only when isDrawLast is true.
            if (itemPosition != allCount - 1) {
                outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
            } else {
                LogUtils.d(TAG, "isDrawLast: " + isDrawLast);
                outRect.set(0, 0, 0, isDrawLast ? mDivider.getIntrinsicHeight() : 0);
            }
        }
        if (mOrientation == HORIZONTAL) {
            if (itemPosition != allCount - 1) {
                // Horizontal mode reserves the divider's width on the right side instead.
                outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
            } else {
                LogUtils.d(TAG, "isDrawLast: " + isDrawLast);
                outRect.set(0, 0, isDrawLast ? mDivider.getIntrinsicWidth() : 0, 0);
            }
        }
    }

    /**
     * Read only by getItemOffsets, so a change shows after the list lays out again.
     */
    public void setDrawLast(boolean drawLast) {
        isDrawLast = drawLast;
    }


}
