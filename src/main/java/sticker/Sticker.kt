/*
 * The matrix maps the sticker's box, from 0,0 to width x height, onto the canvas. draw,
 * mappedBounds and contains all go through it, so changing the matrix moves drawing and
 * hit-testing together.
 */
package sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF

/**
 * One layer of the image-template canvas: its content, where it sits (matrix), whether it is
 * mirrored and whether it is locked (a locked sticker cannot be picked, moved or removed).
 */
abstract class Sticker {
    val matrix = Matrix()
    private var locked = false
    val isLocked: Boolean get() = locked
    var isFlipped = false

    abstract val width: Int
    abstract val height: Int

    protected abstract fun drawContent(canvas: Canvas)

    fun setLocked(locked: Boolean): Sticker {
        this.locked = locked
        return this
    }

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        // The flip runs after the matrix and about the box's centre, so the mirrored content stays
        // in place; a width of 100 mirrors about x = 50.
        if (isFlipped) canvas.scale(-1f, 1f, width / 2f, height / 2f)
        drawContent(canvas)
        canvas.restore()
    }

    /** The sticker's rectangle on the canvas. */
    fun mappedBounds(): RectF {
        val r = RectF(0f, 0f, width.toFloat(), height.toFloat())
        matrix.mapRect(r)
        return r
    }

    fun contains(x: Float, y: Float): Boolean = mappedBounds().contains(x, y)
}
