package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

/**
 * Calls onItemClickAroundBody with the activity at state[0], the ReloadingBean at state[1] and the
 * join point at state[2].
 */
class ReloadingVideoSaveSuccessBeanInvoker(args: Array<Any>) : yEwEHPP0_2(args){
    override fun EjP0jH0yj(args: Array<Any>): Any? {
        val state = yEwEHPP0
        ReloadingVideoSaveSuccessActivity.onItemClickAroundBody(state[0] as ReloadingVideoSaveSuccessActivity, state[1] as ReloadingBean, state[2] as JoinPoint)
        return null
    }
}
