/*
 * Calls NorviVioEditActivity.clickAroundBody with the activity, the clicked View and the join
 * point saved in the closure.
 */
package com.elvivan.module.norvivio.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Desc: 染发编辑界面的环绕闭包，用保存的参数执行原方法体
 */
class NorviVioEditClickAction(os: Array<Any?>) : AroundClosure(os) {

    /**
     * Reads the saved array, not its argument, and a wrong type in any of the three slots throws
     * ClassCastException.
     */
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        NorviVioEditActivity.clickAroundBody(
            state[0] as NorviVioEditActivity, state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
