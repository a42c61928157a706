/*
 * Gives each row its top and bottom offsets based on its adapter position, then paints filled
 * rectangles into those same gaps in onDraw. Both steps use hasTop and hasBottom with the same
 * item count, so the reserved space and the painted bands match. Rows without an adapter position
 * get no offset and no paint.
 */
package com.lm.zk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.zk.utils.DensityUtils;

/**
 * Horizontal dividers of a vertical list: a band of size px in one colour between the rows
 * (between) and above the first and below the last row (edges). margin insets the band on the
 * left and right.
 */
public class RecycleViewItemDivider extends RecyclerView.ItemDecoration {
    /**
     * Opaque light grey in ARGB, used by the two constructors that take no colour.
     */
    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    private final Paint mPaint = new Paint();
    private final int mMargin;
    private final int mSize;
    private final boolean mBetween;
    private final boolean mEdges;

    /**
     * A 1 dp light grey line between the rows.
     */
    public RecycleViewItemDivider(Context context) {
        // Size comes from dp2px of 1 dp, for example 2 px at density 2, with no margin and no edge
        // bands.
        this(DEFAULT_COLOR, 0, DensityUtils.dp2px(context, 1), true, false);
    }

    public RecycleViewItemDivider(Context context, int size, boolean between, boolean edges) {
        this(DEFAULT_COLOR, 0, size, between, edges);
    }

    public RecycleViewItemDivider(int color, int margin, int size, boolean between, boolean edges) {
        mPaint.setColor(color);
        mMargin = margin;
        mSize = size;
        mBetween = between;
        mEdges = edges;
    }

    /**
     * Only row 0 can have a band above it, and only when edges is on.
     */
    private boolean hasTop(int position) {
        return mEdges && position == 0;
    }

    private boolean hasBottom(int position, int count) {
        // The last row's lower band follows edges, and every other row's follows between. Example:
        // with count 3, between on and edges off, rows 0 and 1 get a band below and row 2 gets
        // none. With count 1 the only row is last, so only edges matters.
        return position == count - 1 ? mEdges : mBetween;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Returning here leaves outRect as it was handed in, so the view gets no offset from this
        // decoration.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The bands add to the row's layout space, so mSize widens the gap between rows by that
        // many pixels.
        outRect.top = hasTop(position) ? mSize : 0;
        outRect.bottom = hasBottom(position, state.getItemCount()) ? mSize : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The band spans the list's padded width minus margin on both sides; for example, width
        // 720, padding 0 and margin 16 give x from 16 to 704.
        int left = parent.getPaddingLeft() + mMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - mMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Position is looked up per child because on-screen child index i is not the adapter
            // position.
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (hasTop(position)) {
                // The band ends at the outer edge of the child's top margin, so it fills the mSize
                // gap reserved above that margin.
                int bottom = child.getTop() - params.topMargin;
                c.drawRect(left, bottom - mSize, right, bottom, mPaint);
            }
            if (hasBottom(position, state.getItemCount())) {
                // The band starts below the child's bottom margin and fills the reserved gap under
                // the row.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mSize, mPaint);
            }
        }
    }
}
