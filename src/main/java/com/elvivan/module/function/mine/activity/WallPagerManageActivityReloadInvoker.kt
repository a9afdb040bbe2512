/*
 * Lets around advice proceed to WallPagerManageActivity.reload, passing the activity, the
 * ReloadingBean and the JoinPoint taken from its state.
 */
package com.elvivan.module.function.mine.activity

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WallPagerManageActivityReloadInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        val args = this.state
        WallPagerManageActivity.reload(
            args[0] as WallPagerManageActivity,
            args[1] as ReloadingBean,
            args[2] as JoinPoint
        )
        return null
    }
}
