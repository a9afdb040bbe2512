package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

// Around-advice closure: runs the woven method body with the captured arguments.
class ReloadingSpecialDetailsInvoker(args : Array<Any>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any>): Any? {
        val activity = yEwEHPP0[0] as ReloadingSpecialDetailsActivity?
        val bean = yEwEHPP0[1] as ReloadingBean?
        val joinPoint = yEwEHPP0[2] as JoinPoint?
        ReloadingSpecialDetailsActivity.onSpecialItemClick(activity, bean, joinPoint)
        return null
    }

}
