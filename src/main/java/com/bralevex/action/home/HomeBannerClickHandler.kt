/*
 * Wraps a banner click as an AspectJ around closure: run ignores its argument and passes the
 * fragment, banner and join point held in state to HomeFragment.handleBannerClick.
 */
package com.bralevex.action.home

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.bean.BannerBean
import org.aspectj.lang.JoinPoint

class HomeBannerClickHandler(parameters: Array<Any?>) : AroundClosure(parameters) {
    override fun run(p: Array<Any?>): Any? {
        val args = this.state
        HomeFragment.handleBannerClick(args[0] as HomeFragment, args[1] as BannerBean, args[2] as JoinPoint)
        return null
    }
}
