/*
 * Holds the fragment, the clicked ReloadingBean and the JoinPoint in its state array, in that
 * order. run ignores its args, passes these three to
 * ReloadingRecommendListFragment.onRecommendItemClicked and returns null.
 */
package com.elvivan.module.function.reloading.common.fragment

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RecommendListFragmentInvoker(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        ReloadingRecommendListFragment.onRecommendItemClicked(
            state[0] as ReloadingRecommendListFragment,
            state[1] as ReloadingBean?,
            state[2] as JoinPoint
        )
        return null
    }
}
