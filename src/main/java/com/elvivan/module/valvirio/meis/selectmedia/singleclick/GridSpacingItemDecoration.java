/*
 * Turns one pixel gap into left and right insets for each column. The insets add up to the same
 * amount for every column, so all cells keep equal widths while neighbouring cells sit one gap
 * apart.
 */
package com.elvivan.module.valvirio.meis.selectmedia.singleclick;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of 2dp between the cells of a grid of spanCount columns; full-width rows (headers)
 * get none. Written from its caller.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public GridSpacingItemDecoration(Context context, int spanCount) {
        this.spanCount = spanCount;
        // Rounds 2dp to the nearest pixel: density 2.75 gives 5.5 + 0.5, which truncates to 6.
        this.spacing = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires a GridLayoutManager on the RecyclerView, since the cast throws
        // ClassCastException for any other layout params.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() == spanCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = params.getSpanIndex();
        // With spacing 6 and 3 columns, left/right come out as 0/4, 2/2 and 4/0. Each gap between
        // cells is 4 + 2 = 6, and every cell loses 4 in total.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.bottom = spacing;
    }
}
