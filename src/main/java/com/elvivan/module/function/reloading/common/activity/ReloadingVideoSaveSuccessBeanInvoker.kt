/*
 * Proceeds into ReloadingVideoSaveSuccessActivity.onItemClickAroundBody for around advice; state
 * slots 0, 1 and 2 must hold the activity, the ReloadingBean and the join point, or the casts
 * throw.
 */
package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ReloadingVideoSaveSuccessBeanInvoker(args: Array<Any>) : AroundClosure(args){
    override fun run(args: Array<Any>): Any? {
        ReloadingVideoSaveSuccessActivity.onItemClickAroundBody(state[0] as ReloadingVideoSaveSuccessActivity, state[1] as ReloadingBean, state[2] as JoinPoint)
        return null
    }
}
