package com.synera.supermarketpos.view.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a GridLayoutManager list: horizontalSpace between columns and
 * verticalSpace between rows, with none at the outer edges. Each cell of a row gives up the same
 * width, so all columns stay equally wide.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpace;
    private final int mVerticalSpace;

    public GridSpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        mHorizontalSpace = horizontalSpace;
        mVerticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (position == RecyclerView.NO_POSITION || !(manager instanceof GridLayoutManager)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) manager).getSpanSizeLookup();
        int spanCount = ((GridLayoutManager) manager).getSpanCount();
        int column = lookup.getSpanIndex(position, spanCount);
        int row = lookup.getSpanGroupIndex(position, spanCount);
        // Column c of n gets c/n of the gap on its left and (n-1-c)/n on its right.
        outRect.left = column * mHorizontalSpace / spanCount;
        outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / spanCount;
        outRect.top = row > 0 ? mVerticalSpace : 0;
        outRect.bottom = 0;
    }
}
