/*
 * Around-advice closure that runs CustomFaceSwapActivity.navigateToPreview with the activity,
 * ReloadingBean and join point stored at construction, ignoring the args passed to run.
 */
package com.elvivan.module.customface

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CustomFaceSwapActivityReloadInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        CustomFaceSwapActivity.navigateToPreview(
            state[0] as CustomFaceSwapActivity,
            state[1] as ReloadingBean,
            state[2] as JoinPoint
        )
        return null
    }
}
