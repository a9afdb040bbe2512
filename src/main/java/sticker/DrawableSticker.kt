/*
 * The drawable is bound to the sticker's local box from 0,0 on each draw; Sticker.draw has already
 * applied the matrix and any flip.
 */
package sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/** A sticker showing a drawable at its own size (1 x 1 when the drawable has none). */
class DrawableSticker(val drawable: Drawable) : Sticker() {
    override val width: Int get() = drawable.intrinsicWidth.coerceAtLeast(1)
    override val height: Int get() = drawable.intrinsicHeight.coerceAtLeast(1)

    override fun drawContent(canvas: Canvas) {
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
    }
}
