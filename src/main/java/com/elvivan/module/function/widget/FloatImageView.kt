/*
 * A draggable floating image overlay follows the finger within screen margins and, on release,
 * animates to a screen edge. onTouchEvent stores the raw touch position on down. On move it shifts
 * x and y by each raw delta, clamped to edgeMargin at the sides and topMargin at the top and
 * bottom. On up it calls snapToEdge, which picks a target and starts positionAnimator; the shared
 * flag snapHorizontal tells applyAnimatedPosition which axis to write. A new press cancels a
 * running snap, and the close button's click calls removeFloatView.
 */
package com.elvivan.module.function.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import app.ext.getViewDimenPixel
import app.ext.load
import app.ext.removeFloatView

import com.blankj.utilcode.util.ScreenUtils
import com.elvivan.module.function.databinding.LayoutFloatImageViewBinding

import kotlin.math.abs

import me.charity.core.R

class FloatImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutFloatImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 拖动启动位移阈值
     */
    private var touchSlop = 3

    private var lastRawX = 0
    private var lastRawY = 0
    /**
     * Reset on every down and set once a move passes touchSlop; it decides whether pressed state
     * is cleared on up and whether events skip super.onTouchEvent.
     */
    private var isDragging = false
    private var positionAnimator: ValueAnimator? = null

    // 屏幕左右的边距
    private var edgeMargin = getViewDimenPixel(R.dimen.dp_11)

    // 屏幕顶部的边距
    private var topMargin = getViewDimenPixel(R.dimen.dp_100)

    // 屏幕的宽高
    private var screenWidth = ScreenUtils.getScreenWidth()
    /**
     * Read once at construction, so a later change of screen size is not picked up by the clamps
     * or the snap targets.
     */
    private var screenHeight = ScreenUtils.getScreenHeight()
    private var snapHorizontal = false

    init {
        binding.removeFloatImage.setOnClickListener { onFloatImageClicked(it) }
    }

    /**
     * 删除当前浮动视图
     */
    private fun onFloatImageClicked(view: View?) {
        removeFloatView()
    }

    private fun applyAnimatedPosition(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        if (snapHorizontal) {
            x = value.toFloat()
        } else {
            y = value.toFloat()
        }
    }

    private fun snapToEdge() {
        var targetX = x.toInt()
        var targetY = y.toInt()
        snapHorizontal = false

        // The view snaps up when it lies within its own height of the top and is not at either
        // side limit; for example, height 150 and y 100 give targetY = topMargin.
        if (y < height && x >= touchSlop && x <= screenWidth - width - touchSlop - edgeMargin) {  //吸顶
            targetY = topMargin
        } else if (y > screenHeight - height * 2 && x >= touchSlop && x <= screenWidth - width - touchSlop - edgeMargin) {   //吸底
            targetY = screenHeight - height  - topMargin
        } else {
            // Otherwise the nearer side wins by comparing x with the centred position; with
            // screenWidth 1080 and width 200 the split is at 440, so x 300 goes to edgeMargin and
            // x 500 goes to 880 minus edgeMargin.
            snapHorizontal = true
            if (x < screenWidth / 2 - width / 2) {
                targetX = edgeMargin
            } else {
                targetX = screenWidth - width - edgeMargin
            }
        }
        if (snapHorizontal) {
            positionAnimator = ValueAnimator.ofInt(x.toInt(), targetX)
            val posX = targetX - x
            // Duration in milliseconds equals the distance in pixels, so a 300 px snap lasts 300
            // ms and a view already in place gets 0.
            positionAnimator?.duration = abs(posX.toInt()).toLong()
        } else {
            positionAnimator = ValueAnimator.ofInt(y.toInt(), targetY)
            val posY = targetY - y
            positionAnimator?.duration = abs(posY.toInt()).toLong()
        }
        positionAnimator?.addUpdateListener {
            applyAnimatedPosition(it)
        }
        positionAnimator?.interpolator = AccelerateInterpolator()
        positionAnimator?.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without this cancel, the running snap would keep overwriting x or y while the
                // finger moves.
                if (positionAnimator?.isRunning == true) {   //在回弹过程中点击取消动画
                    positionAnimator?.cancel()
                }
                isPressed = true
                isDragging = false
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.rawX
                val moveY = event.rawY
                // 移动的阈值
                if (abs(lastRawX - moveX) > touchSlop || abs(lastRawY - moveY) > touchSlop) {
                    isDragging = true
                    if (moveX - lastRawX > 0) {  //向右移动
                        x += moveX - lastRawX
                        if (x > screenWidth - width - edgeMargin) {
                            x = (screenWidth - width - edgeMargin).toFloat()
                        }
                    } else {  // 向左移动
                        x -= lastRawX - moveX
                        if (x < edgeMargin) {
                            x = edgeMargin.toFloat()
                        }
                    }
                    if (moveY - lastRawY > 0) { //向下移动
                        y += moveY - lastRawY
                        if (y > screenHeight - height - topMargin) {
                            y = (screenHeight - height - topMargin).toFloat()
                        }
                    } else { //向上移动
                        y -= lastRawY - moveY
                        if (y < topMargin) {
                            y = topMargin.toFloat()
                        }
                    }
                }
                // This runs even below the threshold, so a slow drag moving at most touchSlop per
                // event never starts dragging.
                lastRawX = moveX.toInt()
                lastRawY = moveY.toInt()
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    isPressed = false
                }
                // 回弹到边缘
                snapToEdge()
            }
        }
        // While dragging, events bypass super, so FrameLayout's own click handling never sees the
        // gesture; on down isDragging is false, so super's result decides whether later events
        // arrive.
        return isDragging || super.onTouchEvent(event)
    }

    /**
     * 设置浮层图片
     */
    fun setFloatImage(imageData: Any) {
        binding.floatImage.load(imageData)
    }
}
