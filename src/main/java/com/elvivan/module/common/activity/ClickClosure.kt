/*
 * Wraps a call in an AspectJ around closure: run reads its saved state and passes the activity,
 * view and join point to BindMobileLoginActivity.handleClick.
 */
package com.elvivan.module.common.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class ClickClosure(params: Array<Any?>?) : AroundClosure(params) {
    override fun run(params: Array<Any?>?): Any? {
        val args = state
        BindMobileLoginActivity.handleClick(
            args[0] as BindMobileLoginActivity,
            args[1] as View?,
            args[2] as JoinPoint?
        )
        // Any result from the handler is dropped, and the advice always gets null.
        return null
    }
}
