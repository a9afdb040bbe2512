/*
 * AspectJ around-closure that, when run, ignores its argument and takes the popup and clicked view
 * from its saved state, then calls that popup's onClick with the view.
 */
package com.elvivan.module.common.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallShowAppGuideInvoker(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val that = state[0] as CallShowAppGuideXPopup
        val view = state[1] as View
        val thisJoinPoint = state[2] as JoinPoint
        that.onClick(view)
        return null
    }

}
