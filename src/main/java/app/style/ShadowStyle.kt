/*
 * Mutable drawing settings for a shadowed shape. The width, height and radius start at 8dp,
 * converted to pixels when the object is built, and the rest start transparent, zero or disabled.
 */
package app.style

import android.graphics.Color
import util.DisplayUtil

class ShadowStyle {
    var width: Float = DisplayUtil.dpToPx(8F)
    var height: Float = DisplayUtil.dpToPx(8F)
    var fillColor: Int = Color.TRANSPARENT
    var strokeWidth: Float = 0F
    var radius: Float = DisplayUtil.dpToPx(8F)
    var backgroundColor: Int = Color.TRANSPARENT
    var shadowColor: Int = Color.parseColor("#8C18171C")
    var shadowEndColor: Int = Color.parseColor("#8C6C6D72")
    var isEnabled: Boolean = false
    /**
     * Zero or any negative value means unset. With width 16 and no radius set, getMaxRadius
     * returns 8.
     */
    private var maxRadius: Float = 0F
    var gradientStart: Int = 0
    var gradientEnd: Int = 0
    var elevation: Int = 0

    // Falls back to half the width when no positive radius has been set
    fun getMaxRadius(): Float { return if (maxRadius > 0) maxRadius else width / 2 }

    fun setMaxRadius(value: Float) { maxRadius = value }

    /**
     * Each setter just assigns fields. Nothing is checked or clamped.
     */
    fun setSize(w: Float, h: Float) { width = w; height = h }
    fun setUniformSize(s: Float) { width = s; height = s }
    fun setShadowColors(start: Int, end: Int) { shadowColor = start; shadowEndColor = end }
    fun setEndColor(color: Int) { shadowEndColor = color }
}
