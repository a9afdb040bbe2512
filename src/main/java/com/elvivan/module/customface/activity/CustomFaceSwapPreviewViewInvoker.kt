/*
 * Around-advice closure that calls CustomFaceSwapPreviewActivity.onStartMakeClick with the stored
 * activity, View and join point; the state order must match these casts.
 */
package com.elvivan.module.customface.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CustomFaceSwapPreviewViewInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        CustomFaceSwapPreviewActivity.onStartMakeClick(
            state[0] as CustomFaceSwapPreviewActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
