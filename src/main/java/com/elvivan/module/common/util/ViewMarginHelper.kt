package com.elvivan.module.common.util

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.gyf.immersionbar.ImmersionBar

object ViewMarginHelper {
    /**
     * 设置Margin
     */
    @JvmStatic
    fun applyStatusBarMargin(context: Context, view: View) {
        setStatusBarMargin(context, view, 0)
    }

    /**
     * 设置Margin
     */
    @JvmStatic
    fun setStatusBarMargin(context: Context, view: View, marginTop: Int) {
        // 设置 Margins
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // The layout params must be MarginLayoutParams, otherwise the cast throws. Top becomes
        // ImmersionBar.getStatusBarHeight plus marginTop, and the other margins are reset to 0.
        layoutParams.setMargins(
            0,
            ImmersionBar.getStatusBarHeight(context) + marginTop,
            0,
            0)
    }
}
