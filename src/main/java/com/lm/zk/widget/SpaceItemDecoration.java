package com.lm.zk.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of a grid: space below every cell and right of every cell but those in the last
 * column (lastColumn is that column's index, 3 for four columns).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mLastColumn;

    public SpaceItemDecoration(int space, int lastColumn) {
        mSpace = space;
        mLastColumn = lastColumn;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.right = position % (mLastColumn + 1) == mLastColumn ? 0 : mSpace;
        outRect.bottom = mSpace;
    }
}
