package com.elvivan.module.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The ring that shows how far an export has got: a grey track and, over it, an arc of
 * [progress] per cent (0 to 100) drawn clockwise from the top.
 */
class ExportProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#33FFFFFF")
        strokeWidth = 6 * density
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF5B8C")
        strokeWidth = 6 * density
    }
    private val oval = RectF()

    var progress: Int = 0
        private set

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = maxOf(backPaint.strokeWidth, progressPaint.strokeWidth) / 2
        oval.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawArc(oval, 0f, 360f, false, backPaint)
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, progressPaint)
    }
}
