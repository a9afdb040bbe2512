package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

// Around-advice closure that runs the original click body of HighPriceGuidanceCenterXPopup
class CenterClickInvocation(args: Array<Any?>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(closure: Array<Any?>): Any? {
        val state = yEwEHPP0
        // Slots 0 to 2 hold the popup, the clicked view and the join point, in that order.
        HighPriceGuidanceCenterXPopup.handleClick(state[0] as HighPriceGuidanceCenterXPopup, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
