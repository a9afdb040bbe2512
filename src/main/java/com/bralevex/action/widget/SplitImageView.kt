/*
 * Draws a bitmap scaled to fit and centred in the view, then overlays evenly spaced green lines
 * that split the image into a rows-by-columns grid. Either setter stores its values and calls
 * invalidate, so the next onDraw recomputes the placement.
 */
package com.bralevex.action.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

// 显示图片并按行列绘制分割格线的视图
class SplitImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    // 位图对象
    private var bitmap: Bitmap? = null
    /**
     * A count of 1 or less draws no lines in that direction, because the loops run from 1 until
     * the count.
     */
    private var rows: Int = 1
    private var columns: Int = 1
    private val linePaint = Paint().apply {
        color = Color.GREEN
        strokeWidth = 5f
    }
    private val matrix = Matrix()

    // 设置位图对象及行列数
    fun setBitmap(bitmap: Bitmap, rows: Int, columns: Int) {
        this.bitmap = bitmap
        this.rows = rows
        this.columns = columns
        invalidate()
    }

    // 设置格线数量
    fun setSplitCount(rows: Int, columns: Int) {
        this.rows = rows
        this.columns = columns
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = this.bitmap ?: return
        canvas ?: return
        val dw = width.toFloat()
        val dh = height.toFloat()
        val bw = bitmap.width.toFloat()
        val bh = bitmap.height.toFloat()
        // 按比例缩放使图片完整显示在视图内并居中
        val scale = (dw / bw).coerceAtMost(dh / bh)
        // For a 1000x500 view and a 200x200 bitmap, scale is min(5, 2.5) = 2.5, giving sw = sh =
        // 500, sx = 250 and sy = 0.
        val sw = bw * scale
        val sx = (dw - sw) / 2f
        val sh = bh * scale
        val sy = (dh - sh) / 2f
        matrix.reset()
        matrix.postScale(scale, scale)
        matrix.postTranslate(sx, sy)
        canvas.drawBitmap(bitmap, this.matrix, null)
        for (index in 1 until this.columns) {
            // With 3 columns, sw = 500 and sx = 250, lines fall at about 416.7 and 583.3.
            val cs = index * sw / this.columns + sx
            canvas.drawLine(cs, sy, cs, sy + sh, linePaint)
        }
        for (index in 1 until this.rows) {
            val cs = index * sh / this.rows + sy
            canvas.drawLine(sx, cs, sx + sw, cs, linePaint)
        }
    }
}
