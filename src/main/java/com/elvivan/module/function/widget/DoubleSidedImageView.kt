/*
 * A comparison view: both drawables are sized to the whole view, with the left one drawn in full
 * and the right one clipped to the area right of a draggable vertical divider, so the divider
 * reveals one image against the other. The divider position is kept both as percent (0–100) and as
 * the pixel value delimiterX. onMeasure, setDelimiterPosition and the animators derive the pixel
 * value from percent, while dragging sets the pixel value and derives percent from it. A label
 * shows only for the last drag direction, and percent survives instance-state saving.
 * animateToFull sweeps from 0 to 100 and then chains animateToHalf, which sweeps from 100 to 50.
 */
package com.elvivan.module.function.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import app.ext.getViewDimenPixel
import app.ext.getViewDrawable
import kotlin.jvm.JvmOverloads
import me.charity.core.R

class DoubleSidedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class Side {
        LEFT, RIGHT
    }

    /**
     * scaleDrawable sets the bounds of both drawables to the full view size, so each one covers
     * the entire view.
     */
    private var drawableLeft: Drawable? = null
    private var drawableRight: Drawable? = null
    private var paint: Paint? = null

    private var textPadding = 0 // leftText和rightText到边缘的距离
    private var delimiterColor = 0 // 移动条的color
    private var delimiterWidth = 0 // 移动条的宽度
    /**
     * -1 until the first measure; onDraw skips the left drawable while this is not positive.
     */
    private var delimiterX = -1 // 移动条的x坐标
    /**
     * Half-width of the touch zone around the divider. For example, with the divider at 300 px and
     * a padding of 20 px, ACTION_DOWN starts a drag for any x from 280 to 320.
     */
    private var delimiterPadding = 0 // 超过（启动）移动条的范围
    private var leftText: String? = null // 左边文字
    private var rightText: String? = null // 右边文字
    private var textColor = 0 // 文字颜色
    private var textSize = 0f // 文字大小

    private var handleBitmap: Bitmap? = null // 中间设置的icon

    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * Pixel position is percent * viewWidth / 100 with integer division; for example, 50 on a
     * 1080-px view gives 540.
     */
    private var percent = 50 // 移动条位置的百分比
    private var textBounds = Rect() // left或right文字内容框
    private var leftTextWidth = 0 // left文字内容宽度
    private var rightTextWidth = 0 // right文字内容宽度

    private var lastTouchX = 0f
    private var dragging = false
    /**
     * Starts as RIGHT, so leftText is the label shown before any drag.
     */
    private var side = Side.RIGHT

    private var animator: ValueAnimator? = null


    init {
        // The framework keeps the bundle from onSaveInstanceState only when the view also has an
        // id.
        isSaveEnabled = true
        paint = Paint()
        textPadding = getViewDimenPixel(R.dimen.dp_8)

        val ta = context.obtainStyledAttributes(attrs, com.elvivan.module.function.R.styleable.DoubleSidedImageView)
        drawableLeft = ta.getDrawable(com.elvivan.module.function.R.styleable.DoubleSidedImageView_drawableLeft)
        drawableRight = ta.getDrawable(com.elvivan.module.function.R.styleable.DoubleSidedImageView_drawableRight)

        // 移动条的颜色
        delimiterColor = ta.getColor(com.elvivan.module.function.R.styleable.DoubleSidedImageView_delimiterColor, Color.WHITE)

        // 移动条的宽度
        delimiterWidth = ta.getDimensionPixelSize(com.elvivan.module.function.R.styleable.DoubleSidedImageView_delimiterWidth, getViewDimenPixel(R.dimen.dp_2))

        delimiterPadding = ta.getDimensionPixelSize(com.elvivan.module.function.R.styleable.DoubleSidedImageView_delimiterPadding, getViewDimenPixel(R.dimen.dp_20))

        leftText = ta.getString(com.elvivan.module.function.R.styleable.DoubleSidedImageView_leftText)
        rightText = ta.getString(com.elvivan.module.function.R.styleable.DoubleSidedImageView_rightText)
        textColor = ta.getColor(com.elvivan.module.function.R.styleable.DoubleSidedImageView_textColor, Color.WHITE)
        textSize = ta.getDimensionPixelSize(com.elvivan.module.function.R.styleable.DoubleSidedImageView_textSize, getViewDimenPixel(R.dimen.sp_14)).toFloat()
        ta.recycle()

        // The handle icon is rescaled to dp_38 by dp_20 with a scale matrix. For example, if dp_38
        // resolves to 114 px and the source is 57 px wide, sx is 2.
        loadBitmap(com.elvivan.module.function.R.mipmap.ic_move_bar)?.let { sourcesBitmap ->
            val bWidth = sourcesBitmap.width
            val bHeight = sourcesBitmap.height
            val sx: Float = resources.getDimension(R.dimen.dp_38) / bWidth
            val sy: Float = resources.getDimension(R.dimen.dp_20) / bHeight
            val matrix = Matrix()
            matrix.postScale(sx, sy)
            handleBitmap = Bitmap.createBitmap(sourcesBitmap, 0, 0, bWidth, bHeight, matrix, true)
        }

    }

    /**
     * Replays whatever animator exists; does nothing after cancelAnimation has cleared it.
     */
    fun startAnimation() {
        animator?.start()
    }

    fun cancelAnimation() {
        animator?.cancel()
        animator = null
    }

    fun animateToHalf() {
        cancelAnimation()
        // Every frame writes percent and delimiterX and redraws; with the linear interpolator, the
        // value at 1 s of the 2 s run is 75.
        animator = ValueAnimator.ofInt(100, 50).apply {
            interpolator = LinearInterpolator()
            duration = 2000
            addUpdateListener { animator ->
                percent = animator.animatedValue as Int
                delimiterX = percent * viewWidth / 100
                invalidate()
            }
        }
        startAnimation()
    }

    fun animateToFull() {
        cancelAnimation()
        animator = ValueAnimator.ofInt(0, 100).apply {
            interpolator = LinearInterpolator()
            duration = 2000
            addUpdateListener { animator ->
                percent = animator.animatedValue as Int
                delimiterX = percent * viewWidth / 100
                invalidate()
                // 播放到100%后，再播放100%～50%动画
                if (percent == 100) animateToHalf()
            }
        }
        startAnimation()
    }


    /**
     * Sets the drawable's bounds to the requested size, draws it once into a throwaway bitmap, and
     * returns the same instance; callers rely on the new bounds.
     */
    private fun scaleDrawable(drawable: Drawable, newWidth: Int, newHeight: Int): Drawable {
        val bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(canvas)
        return drawable
    }

    /**
     * Rasterises the resource at its intrinsic size; returns null when getViewDrawable finds
     * nothing.
     */
    private fun loadBitmap(@DrawableRes resID: Int): Bitmap? {
        val drawable = getViewDrawable(resID) ?: return null
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the update listener from invalidating a view that is no longer attached.
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制左侧整体drawable
        if (delimiterX > 0 && drawableLeft != null) {
            // Clamps the divider to the view width before the drawable passes.
            if (viewWidth - delimiterX < 0) delimiterX = viewWidth
            drawableLeft!!.draw(canvas)
        }

        // 绘制移动条
        paint!!.color = delimiterColor
        paint!!.strokeWidth = delimiterWidth.toFloat()
        paint!!.style = Paint.Style.STROKE
        canvas.drawLine(delimiterX.toFloat(), 0f, delimiterX.toFloat(), viewHeight.toFloat(), paint!!)

        // 绘制leftText
        if ((textPadding * 2) + leftTextWidth < delimiterX && leftText != null && side === Side.RIGHT) {
            paint!!.color = textColor
            paint!!.style = Paint.Style.FILL
            canvas.drawText(leftText!!, (delimiterX - textPadding - leftTextWidth).toFloat(), (viewHeight - textPadding).toFloat(), paint!!)
        }

        // 绘制右侧整体drawable
        canvas.save()
        if (viewWidth - delimiterX > 0 && drawableRight != null) {
            if (delimiterX < 0) delimiterX = 0
            // The clip starts half a stroke past the divider, so the right image, drawn after the
            // line, leaves the whole line visible.
            canvas.clipRect(delimiterX + delimiterWidth / 2, 0, viewWidth, viewHeight)
            drawableRight!!.draw(canvas)
        }
        canvas.restore()

        // 绘制rightText
        if ((textPadding * 2) + rightTextWidth < viewWidth - delimiterX && rightText != null && side === Side.LEFT) {
            paint!!.color = textColor
            paint!!.style = Paint.Style.FILL
            canvas.drawText(rightText!!, (delimiterX + textPadding).toFloat(), (viewHeight - textPadding).toFloat(), paint!!)
        }

        // 绘制中间iv设置
        handleBitmap?.let { bitmap ->
            canvas.drawBitmap(bitmap, delimiterX.toFloat() - bitmap.width / 2f, viewHeight / 3f * 2, paint)
        }

    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 获取宽、高
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Uses the spec sizes whatever the mode, so the view takes all the space it is offered.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Recomputed from percent, so a restored or preset percent maps onto the new width.
        delimiterX = percent * viewWidth / 100

        // 适配高度
        if (drawableLeft != null) scaleDrawable(drawableLeft!!, viewWidth, viewHeight)
        if (drawableRight != null) scaleDrawable(drawableRight!!, viewWidth, viewHeight)

        // 获取文字宽度
        paint!!.textSize = textSize
        // Text widths are measured only here; the text setters only invalidate.
        if (rightText != null) {
            paint!!.getTextBounds(rightText!!, 0, rightText!!.length, textBounds)
            rightTextWidth = textBounds.width()
        }
        if (leftText != null) {
            paint!!.getTextBounds(leftText!!, 0, leftText!!.length, textBounds)
            leftTextWidth = textBounds.width()
        }

        setMeasuredDimension(viewWidth, viewHeight)
    }


    override fun onSaveInstanceState(): Parcelable { // 保存移动条位置的百分比
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("value", percent)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Keeps the current percent if the key is missing; delimiterX follows on the next
            // measure.
            percent = state.getInt("value", percent)
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else super.onRestoreInstanceState(state)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                // Returning true claims the gesture even outside the zone, so later MOVE events
                // still arrive here.
                dragging = (x <= delimiterX + delimiterPadding) && (x >= delimiterX - delimiterPadding)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) { // 如果是在移动条上，则不拦截事件给父View
                    parent.requestDisallowInterceptTouchEvent(true)
                    // The direction decides which label onDraw shows.
                    side = if (lastTouchX < ev.x) Side.RIGHT else Side.LEFT // 记录方向
                    lastTouchX = ev.x
                    // The touch x is taken as is, so it can fall outside 0..viewWidth; onDraw
                    // clamps it for the drawable passes. For example, x=540 on a 1080-px view
                    // gives percent 50.
                    delimiterX = x.toInt()
                    percent = delimiterX * 100 / viewWidth // 获取滑动进度
                    invalidate()
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Lets the parent intercept touches again once the finger lifts.
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
            else -> return true
        }
        // Reached only for a MOVE that did not start on the divider.
        return super.onTouchEvent(ev)
    }


    /**
     * The value is not range-checked and flows straight into delimiterX.
     */
    fun setDelimiterPosition(percent: Int) { // 设置移动条位置的百分比
        this.percent = percent
        delimiterX = percent * viewWidth / 100
        invalidate()
    }

    fun setDrawableLeft(drawableLeft: Drawable) {
        // Before the first measure the drawable is stored unscaled; onMeasure sizes it later.
        this.drawableLeft = if (viewWidth > 0 && viewHeight > 0) scaleDrawable(drawableLeft, viewWidth, viewHeight) else drawableLeft
        invalidate()
    }

    fun setDrawableRight(drawableRight: Drawable) {
        this.drawableRight = if (viewWidth > 0 && viewHeight > 0) scaleDrawable(drawableRight, viewWidth, viewHeight) else drawableRight
        invalidate()
    }

    fun setLeftText(text: String?) {
        leftText = text
        invalidate()
    }

    fun setRightText(text: String?) {
        rightText = text
        invalidate()
    }

}
