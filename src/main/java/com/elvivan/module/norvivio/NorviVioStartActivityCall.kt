package com.elvivan.module.norvivio

import android.view.View
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class NorviVioStartActivityCall(os: Array<Any?>) : yEwEHPP0_2(os) {
    /**
     * Expects the held array ordered as activity, clicked view, join point; another order fails
     * the casts.
     */
    override fun EjP0jH0yj(os: Array<Any?>): Any? {
        NorviVioStartActivity.onClickAroundBody(
            yEwEHPP0[0] as NorviVioStartActivity,
            yEwEHPP0[1] as View,
            yEwEHPP0[2] as JoinPoint,
        )
        return null
    }
}
