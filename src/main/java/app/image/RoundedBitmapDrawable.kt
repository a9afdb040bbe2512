/*
 * Draws a bitmap with rounded corners by filling a rounded rectangle with a bitmap shader. The
 * rectangle starts at the bitmap's size and is replaced whenever bounds change. The corner radius
 * is resolved from a dimension resource on every draw.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import app.ext.getContextDimen

/**
 * 圆角图片
 * 设置圆角的 Drawable
 */
class RoundedBitmapDrawable(
    val context: Context,
    val bitmap: Bitmap,
    @DimenRes val cornerRadiusRes: Int,
) : Drawable() {

    private var paint: Paint? = null

    private var rect: RectF? = null

    init {
        // The shader is never scaled, so CLAMP repeats edge pixels when the rectangle is larger
        // than the bitmap, and a smaller rectangle crops it.
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint = Paint().apply {
            isAntiAlias = true
            this.shader = shader
        }
        // 初始化矩形
        rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    }

    override fun draw(canvas: Canvas) {
        // 绘制圆角矩形
        canvas.drawRoundRect(
            rect!!,
            getContextDimen(context, cornerRadiusRes),
            getContextDimen(context, cornerRadiusRes),
            paint!!)
    }

    override fun setAlpha(alpha: Int) {
        paint!!.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint!!.colorFilter = colorFilter
    }

    override fun getIntrinsicWidth(): Int {
        return bitmap.width
    }

    override fun getIntrinsicHeight(): Int {
        return bitmap.height
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int {
        // Reported as translucent because the area outside the rounded corners stays transparent.
        return PixelFormat.TRANSLUCENT
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Keeps rect in step with the bounds; without this, drawing would keep using the
        // bitmap-sized rectangle from init.
        rect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }
}
