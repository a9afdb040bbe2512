package com.elvivan.module.function.reloading.common.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

// Around-advice closure: runs the woven method body with the captured arguments.
class ReloadingSearchClickInvoker(args : Array<Any>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any>): Any? {
        val activity = yEwEHPP0[0] as ReloadingSearchActivity?
        val v = yEwEHPP0[1] as View?
        val joinPoint = yEwEHPP0[2] as JoinPoint?
        ReloadingSearchActivity.onClickAspect(activity, v, joinPoint)
        return null
    }

}
