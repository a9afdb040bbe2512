package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

/**
 * Calls onItemClickAroundBody with the activity at state[0], the clicked ReloadingBean at state[1]
 * and the join point at state[2].
 */
class ReloadingSearchResultInvoker(args: Array<Any>) : yEwEHPP0_2(args){
    override fun EjP0jH0yj(args: Array<Any>): Any? {
        val state = yEwEHPP0
        ReloadingSearchResultActivity.onItemClickAroundBody(state[0] as ReloadingSearchResultActivity, state[1] as ReloadingBean, state[2] as JoinPoint)
        return null
    }
}
