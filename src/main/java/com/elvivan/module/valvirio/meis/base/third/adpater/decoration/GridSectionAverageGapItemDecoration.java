/*
 * Turns the three dp values into pixels with the screen density on every call. It then sets each
 * cell's side offsets from its span index, so all cells in a row end up the same width. Outside a
 * GridLayoutManager only the half gaps and the row gap apply.
 */
package com.elvivan.module.valvirio.meis.base.third.adpater.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a sectioned grid, in dp: between columns, between rows and at the edges; header rows
 * (full span) get only the row gap. Written from its caller.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float edgeDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp, float edgeDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.edgeDp = edgeDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        // Half the column gap on each side is the default; it stays only when the grid case below
        // does not apply.
        int half = (int) (gapHorizontalDp * density / 2);
        outRect.set(half, 0, half, (int) (gapVerticalDp * density));
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager
                && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            int spanCount = ((GridLayoutManager) manager).getSpanCount();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // Full-span rows lose the side offsets and keep only the bottom row gap.
            if (lp.getSpanSize() >= spanCount) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                float gap = gapHorizontalDp * density;
                float edge = edgeDp * density;
                // Each cell gives up the same total of left plus right. With 2 spans, a 10 px gap
                // and a 16 px edge, each is 21: the first cell gets left 16 and right 5, the
                // second left 5 and right 16, so both edges are 16 and the gap between the cells
                // is 10.
                float each = (2 * edge + (spanCount - 1) * gap) / spanCount;
                int first = lp.getSpanIndex();
                int last = first + lp.getSpanSize() - 1;
                outRect.left = Math.round(edge + first * (gap - each));
                outRect.right = Math.round(each - edge - last * (gap - each));
            }
        }
        // Only adapter position 0 gets the edge above it; other rows rely on the row gap below the
        // row before them.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = (int) (edgeDp * density);
        }
    }
}
