/*
 * Runs the advised click body of NorviVioStartActivity by unpacking the stored activity, clicked
 * view and join point, then returns null.
 */
package com.elvivan.module.norvivio

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NorviVioStartActivityCall(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        NorviVioStartActivity.onClickAroundBody(
            state[0] as NorviVioStartActivity,
            state[1] as View,
            state[2] as JoinPoint,
        )
        return null
    }
}
