package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

/**
 * Calls savePictureAroundBody with the activity at state[0] and the join point at state[1].
 */
class ReloadingPictureMakeSuccessInvoker2(args: Array<Any>) : yEwEHPP0_2(args){
    override fun EjP0jH0yj(args: Array<Any>): Any? {
        val state = yEwEHPP0
        ReloadingPictureMakeSuccessActivity.savePictureAroundBody(state[0] as ReloadingPictureMakeSuccessActivity, state[1] as JoinPoint)
        return null
    }
}
