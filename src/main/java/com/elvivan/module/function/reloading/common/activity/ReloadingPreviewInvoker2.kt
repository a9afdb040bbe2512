/*
 * Proceeds into ReloadingPreviewActivity.saveAroundBody for around advice, with the activity from
 * state slot 0 and the join point from slot 1.
 */
package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ReloadingPreviewInvoker2(args: Array<Any>) : AroundClosure(args){
    override fun run(args: Array<Any>): Any? {
        ReloadingPreviewActivity.saveAroundBody(state[0] as ReloadingPreviewActivity, state[1] as JoinPoint)
        return null
    }
}
