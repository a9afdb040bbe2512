/*
 * Lets AspectJ around advice proceed into savePictureAroundBody, taking the activity from state
 * slot 0 and the join point from slot 1.
 */
package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ReloadingPictureMakeSuccessInvoker2(args: Array<Any>) : AroundClosure(args){
    override fun run(args: Array<Any>): Any? {
        ReloadingPictureMakeSuccessActivity.savePictureAroundBody(state[0] as ReloadingPictureMakeSuccessActivity, state[1] as JoinPoint)
        return null
    }
}
