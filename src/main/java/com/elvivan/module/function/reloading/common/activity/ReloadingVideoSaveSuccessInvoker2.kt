/*
 * Proceeds into ReloadingVideoSaveSuccessActivity.onClickAroundBody for around advice, passing the
 * activity, the clicked View and the join point from state slots 0, 1 and 2.
 */
package com.elvivan.module.function.reloading.common.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ReloadingVideoSaveSuccessInvoker2(args: Array<Any>) : AroundClosure(args){
    override fun run(args: Array<Any>): Any? {
           ReloadingVideoSaveSuccessActivity.onClickAroundBody(state[0] as ReloadingVideoSaveSuccessActivity, state[1] as View, state[2] as JoinPoint)
           return null
    }
}
