package com.bralevex.action.home

import aspect.AroundClosure
import com.elvivan.module.common.bean.BannerBean
import org.aspectj.lang.JoinPoint

/**
 * Argument order must be receiver, banner bean, join point, or a cast throws.
 */
class HomeBannerClickHandler(parameters: Array<Any?>) : AroundClosure(parameters) {
    override fun invoke(p: Array<Any?>): Any? {
        val args = this.arguments
        HomeFragment.handleBannerClick(args[0] as HomeFragment, args[1] as BannerBean, args[2] as JoinPoint)
        return null
    }
}
