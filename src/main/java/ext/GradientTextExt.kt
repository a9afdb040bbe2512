package ext

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import util2.GradientTextHelper

/** Paints the text with a gradient from [startColorRes] to [endColorRes]. */
fun AppCompatTextView.applyGradientColors(@ColorRes startColorRes: Int, @ColorRes endColorRes: Int) =
    GradientTextHelper.applyGradient(this, startColorRes, endColorRes)

/** Plain text colour again. */
fun AppCompatTextView.clearGradient() = GradientTextHelper.clearGradient(this)
