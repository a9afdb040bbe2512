/*
 * Works out each cell's offsets from its column, span size and row, so that a cell's left and
 * right shares differ by column and two neighbours' shares always add up to one full gap.
 */
package me.charity.core.frame.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of [spaceRes] between the cells of a grid (GridLayoutManager, span sizes honoured).
 * With [includeEdge] the same gap also runs round the outside of the grid.
 */
class GridSpaceItemDecoration @JvmOverloads constructor(
    context: Context,
    @DimenRes spaceRes: Int,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(spaceRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager as? GridLayoutManager
        // Without a GridLayoutManager the list counts as one column, and every item is its own
        // row.
        val spanCount = manager?.spanCount ?: 1
        val lookup = manager?.spanSizeLookup
        val column = lookup?.getSpanIndex(position, spanCount) ?: 0
        val spanSize = lookup?.getSpanSize(position) ?: 1
        val row = lookup?.getSpanGroupIndex(position, spanCount) ?: position
        val lastColumn = column + spanSize - 1
        if (includeEdge) {
            // Example with 3 spans and a 30 px gap: columns 0, 1 and 2 get left 30, 20, 10 and
            // right 10, 20, 30, so both edges and every inner gap are 30.
            outRect.left = space - column * space / spanCount
            outRect.right = (lastColumn + 1) * space / spanCount
            if (row == 0) outRect.top = space
            outRect.bottom = space
        } else {
            // Same 3 spans and 30 px: left 0, 10, 20 and right 20, 10, 0, so the outer edges get
            // nothing and inner gaps stay 30.
            outRect.left = column * space / spanCount
            outRect.right = space - (lastColumn + 1) * space / spanCount
            if (row > 0) outRect.top = space
        }
    }
}
