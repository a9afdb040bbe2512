package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

// Around-advice closure: runs the woven method body with the captured arguments.
class ReloadingVideoSaveSuccessInvoker(args : Array<Any>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any>): Any? {
        val activity = yEwEHPP0[0] as ReloadingVideoSaveSuccessActivity?
        val joinPoint = yEwEHPP0[1] as JoinPoint?
        ReloadingVideoSaveSuccessActivity.onVideoSaveDone(activity, joinPoint)
        return null
    }

}
