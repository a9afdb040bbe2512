package com.elvivan.module.function.reloading.common.fragment

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class RecommendListFragmentInvoker(state: Array<Any>) : yEwEHPP0_2(state) {

    override fun EjP0jH0yj(args: Array<Any>): Any? {
        val state = this.yEwEHPP0
        // State holds, in order, the fragment, a nullable ReloadingBean and the JoinPoint; the
        // call's result is discarded.
        ReloadingRecommendListFragment.onRecommendItemClicked(
            state[0] as ReloadingRecommendListFragment,
            state[1] as ReloadingBean?,
            state[2] as JoinPoint
        )
        return null
    }
}
