/*
 * Lets around advice proceed to the click handler of MyCallShowPreviewActivity.
 */
package com.elvivan.module.function.mine.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

class MyCallShowPreviewActivityClickInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        // Calls onClick on the activity itself with the View from position 1; no JoinPoint is
        // passed.
        val args = this.state
        (args[0] as MyCallShowPreviewActivity).onClick(args[1] as View)
        return null
    }
}
