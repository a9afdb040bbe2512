package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original click body of HighPriceGuidanceBottomXPopup
class BottomClickInvocation(args: Array<Any?>) : AroundClosure(args) {
    override fun run(closure: Array<Any?>): Any? {
        // Slots 0 to 2 hold the popup, the clicked view and the join point, in that order.
        (state[0] as HighPriceGuidanceBottomXPopup).onClick(state[1] as View)
        return null
    }
}
