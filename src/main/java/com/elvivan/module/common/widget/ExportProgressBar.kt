/*
 * Draws a circular progress ring whose colours, stroke widths and starting progress come from XML
 * attributes. setProgress clamps the value and requests a redraw. onDraw insets the oval by half
 * the wider stroke so that neither ring is clipped. It then paints the full background circle and,
 * over it, the progress arc with a gradient that runs diagonally from the top-left corner to the
 * bottom-right.
 */
package com.elvivan.module.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.elvivan.module.common.R

/**
 * The export progress ring: a background circle with the progress (0..100) drawn over it as an
 * arc from the top, clockwise, in a gradient from the start colour to the end colour.
 */
class ExportProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var progress = 0
    private var backColor = Color.parseColor("#33FFFFFF")
    private var progressStartColor = Color.parseColor("#FF7A45")
    private var progressEndColor = Color.parseColor("#FF3D6E")
    private var backWidth: Float
    private var progressWidth: Float

    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    init {
        // Both strokes default to 6 dp, converted to pixels before the XML attributes can override
        // them.
        val density = resources.displayMetrics.density
        backWidth = 6 * density
        progressWidth = 6 * density
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExportProgressBar)
        backColor = a.getColor(R.styleable.ExportProgressBar_backColor, backColor)
        backWidth = a.getDimension(R.styleable.ExportProgressBar_backWidth, backWidth)
        progress = a.getInt(R.styleable.ExportProgressBar_progress, progress)
        // progressColor, when set, paints both ends of the gradient in one colour;
        // progressStartColor and progressEndColor are read afterwards and still override either
        // end. A fully transparent value (0) counts as unset here.
        val color = a.getColor(R.styleable.ExportProgressBar_progressColor, 0)
        if (color != 0) {
            progressStartColor = color
            progressEndColor = color
        }
        progressStartColor = a.getColor(R.styleable.ExportProgressBar_progressStartColor, progressStartColor)
        progressEndColor = a.getColor(R.styleable.ExportProgressBar_progressEndColor, progressEndColor)
        progressWidth = a.getDimension(R.styleable.ExportProgressBar_progressWidth, progressWidth)
        // Returns the TypedArray to the shared pool, so it must not be read after this line.
        a.recycle()
    }

    /** Progress in percent; values outside 0..100 are held to that range. */
    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun getProgress(): Int = progress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = maxOf(backWidth, progressWidth)
        // Example: a 200×200 view with 18 px strokes gives an oval from 9 to 191, so the outer
        // edge of each stroke reaches exactly 0 and 200.
        oval.set(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)
        backPaint.color = backColor
        backPaint.strokeWidth = backWidth
        canvas.drawArc(oval, 0f, 360f, false, backPaint)
        progressPaint.strokeWidth = progressWidth
        // A new gradient is built on every draw so that it follows the current size; because it
        // runs corner to corner, the colour changes along the diagonal and not along the arc.
        progressPaint.shader = LinearGradient(0f, 0f, width.toFloat(), height.toFloat(),
            progressStartColor, progressEndColor, Shader.TileMode.CLAMP)
        // −90° starts the arc at 12 o'clock, and progress 25 sweeps 90° to 3 o'clock. The
        // multiplication is done in Float before the division, so progress 33 gives 118.8° instead
        // of a truncated value.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, progressPaint)
    }
}
