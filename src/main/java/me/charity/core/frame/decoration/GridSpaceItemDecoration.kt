package me.charity.core.frame.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even gaps between the cells of a grid (or a staggered grid): [spaceRes] between columns and
 * rows; with [includeEdge] also along the outer edges of the grid.
 */
class GridSpaceItemDecoration @JvmOverloads constructor(
    context: Context,
    @DimenRes spaceRes: Int,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(spaceRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount: Int
        val column: Int
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                spanCount = lm.spanCount
                column = lm.spanSizeLookup.getSpanIndex(position, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = lm.spanCount
                column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            }
            else -> {
                spanCount = 1
                column = 0
            }
        }
        if (includeEdge) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
    }
}
