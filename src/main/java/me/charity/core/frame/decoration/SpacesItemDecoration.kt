/*
 * Reserves space around each list item and paints the reserved gaps in one colour. getItemOffsets
 * puts a leading gap in front of every item and a trailing gap after the last one. The first
 * item's leading gap is startSpace and every other item's is space; the trailing gap is endSpace.
 * onDraw then fills only the leading gap of each attached child with paint. Both callbacks read
 * the same fields, so a setter's values show up on the next layout and draw pass.
 */
package me.charity.core.frame.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a list: a gap of one colour between neighbours and, with
 * setParams, a margin before the first and after the last item. orientation 0 lays the gaps out
 * horizontally, anything else vertically.
 */
class SpacesItemDecoration @JvmOverloads constructor(
    private val context: Context,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    /**
     * Only setParams and setSpace set this paint's colour; onDraw uses it for every gap.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Pixel sizes resolved when a setter runs; all three stay 0 until then, so by default items
     * get no offsets.
     */
    private var space = 0
    private var startSpace = 0
    private var endSpace = 0

    /**
     * Resolves a dimension resource to whole pixels, as getDimensionPixelSize rounds it.
     */
    private fun px(@DimenRes id: Int) = context.resources.getDimensionPixelSize(id)

    /** Gap [spaceRes] between items, [startRes] before the first and [endRes] after the last. */
    fun setParams(@ColorRes colorRes: Int, @DimenRes spaceRes: Int, @DimenRes startRes: Int, @DimenRes endRes: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        space = px(spaceRes)
        startSpace = px(startRes)
        endSpace = px(endRes)
    }

    /**
     * Same as setParams under another name.
     */
    fun setParam(@ColorRes colorRes: Int, @DimenRes spaceRes: Int, @DimenRes startRes: Int, @DimenRes endRes: Int) =
        setParams(colorRes, spaceRes, startRes, endRes)

    /** Gap [spaceRes] between items only. */
    fun setSpace(@ColorRes colorRes: Int, @DimenRes spaceRes: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        space = px(spaceRes)
        // Clears the edge margins so values from an earlier setParams call do not carry over.
        startSpace = 0
        endSpace = 0
    }

    fun setDivider(@ColorRes colorRes: Int, @DimenRes spaceRes: Int) = setSpace(colorRes, spaceRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item with no adapter position (being removed or not yet bound) gets no offsets set
        // here.
        if (position == RecyclerView.NO_POSITION) return
        // With no adapter, last is -1, so no position matches and no item gets endSpace.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Example: space 8, startSpace 16, endSpace 24 and three items give item 0 16 before, item
        // 1 8 before, and item 2 8 before plus 24 after. A single item gets both startSpace and
        // endSpace.
        val before = if (position == 0) startSpace else space
        val after = if (position == last) endSpace else 0
        // Horizontally the leading gap goes on the left and the trailing one on the right;
        // otherwise on top and bottom.
        if (orientation == RecyclerView.HORIZONTAL) outRect.set(before, 0, after, 0) else outRect.set(0, before, 0, after)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // A fully transparent colour skips drawing, but the offsets from getItemOffsets still
        // leave the space empty.
        if (paint.alpha == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Only the leading gap is painted, so the endSpace after the last item shows the
            // list's own background. A child without an adapter position falls through to space.
            val gap = if (position == 0) startSpace else space
            if (gap == 0) continue
            if (orientation == RecyclerView.HORIZONTAL) {
                c.drawRect((child.left - gap).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            } else {
                // Example: a child with top 100 and a gap of 8 gets a rectangle from y 92 to 100
                // across the child's width.
                c.drawRect(child.left.toFloat(), (child.top - gap).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            }
        }
    }
}
