/*
 * Colors a TextView's text with a two-color gradient by putting a LinearGradient shader on its
 * paint and invalidating the view. applyGradient runs top to bottom over one line's height, and
 * applyGradientWithColor runs left to right over the measured width. The post variants queue the
 * work on the view so that layout has run first, and clearGradient removes the shader.
 */
package util2

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import app.ext.getViewColor

/**
 * 文字渐变色工具
 */
object GradientTextHelper {
    fun applyGradient(
        textView: AppCompatTextView,
        @ColorRes startColor: Int,
        @ColorRes endColor: Int
    ) {
        // The height is descent minus ascent, so with ascent -30 and descent 8 the gradient spans
        // 38 pixels, and REPEAT tiles it down any further lines.
        textView.paint.shader = LinearGradient(
            0.0f,
            0.0f,
            0.0f,
            textView.paint.descent() - textView.paint.ascent(),
            textView.getViewColor(startColor),
            textView.getViewColor(endColor),
            Shader.TileMode.REPEAT
        )
        textView.invalidate()
    }

    @JvmStatic
    fun postGradient(
        textView: AppCompatTextView,
        @ColorRes startColor: Int,
        @ColorRes endColor: Int
    ) {
        // Posting runs the work after pending layout passes.
        textView.post { applyGradient(textView, startColor, endColor) }
    }

    @JvmStatic
    fun postGradientWithColor(
        textView: AppCompatTextView,
        @ColorRes startColor: Int,
        @ColorRes endColor: Int
    ) {
        textView.post { applyGradientWithColor(textView, startColor, endColor) }
    }

    fun applyGradientWithColor(
        textView: AppCompatTextView,
        @ColorRes startColor: Int,
        @ColorRes endColor: Int
    ) {
        // With no text colors set, the start color becomes the base color before the shader is
        // applied.
        if (textView.getTextColors() == null) {
            textView.setTextColor(textView.getViewColor(startColor))
        }
        textView.paint.shader = LinearGradient(
            textView.getX(), 0.0f, textView.getX() + textView.measuredWidth, 0.0f,
            textView.getViewColor(startColor),
            textView.getViewColor(endColor),
            Shader.TileMode.REPEAT
        )
        textView.invalidate()
    }

    fun clearGradient(textView: AppCompatTextView) {
        textView.paint.setShader(null)
        textView.invalidate()
    }
}
