/*
 * The owner places the icon by setting x and y as its centre; draw and contains both use a radius
 * taken from the drawable's width.
 */
package sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * An icon drawn at one corner of the current sticker: gravity 0 top left, 1 top right, 2 bottom
 * left, 3 bottom right, 4 top centre.
 */
class StickerIcon(val drawable: Drawable, val gravity: Int) {
    var iconEvent: StickerOperationListener? = null
        private set
    var x = 0f
    var y = 0f
    /**
     * This is half the intrinsic width, never below 12: a width of 40 px gives 20, and a drawable
     * with no width (-1) gives 12.
     */
    val radius: Float get() = (drawable.intrinsicWidth.coerceAtLeast(24)) / 2f

    fun setIconEvent(event: StickerOperationListener) {
        iconEvent = event
    }

    fun draw(canvas: Canvas) {
        val r = radius.toInt()
        drawable.setBounds((x - r).toInt(), (y - r).toInt(), (x + r).toInt(), (y + r).toInt())
        drawable.draw(canvas)
    }

    fun contains(px: Float, py: Float): Boolean =
        (px - x) * (px - x) + (py - y) * (py - y) <= radius * radius
}
