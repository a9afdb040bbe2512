/*
 * Closure for around advice: run ignores its params argument and calls startGallery using the
 * PictureSelectorUtil, Activity and String callback held in state slots 0 to 2, then returns null.
 */
package com.elvivan.module.common.util

import android.app.Activity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * @Description:AOP切面Activity无相机方法执行器
 */
class ActivityAspectInvoker(params: Array<Any?>) : AroundClosure(params) {

    override fun run(params: Array<Any?>): Any? {
        val call = state
        (call[0] as PictureSelectorUtil).startGallery(
            call[1] as Activity,
            call[2] as (String) -> Unit
        )
        return null
    }
}
