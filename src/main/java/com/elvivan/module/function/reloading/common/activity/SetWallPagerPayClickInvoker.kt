/*
 * Holds a wallpaper pay activity, a view and a join point, and run invokes the activity's onClick
 * with that view.
 */
package com.elvivan.module.function.reloading.common.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: runs the woven method body with the captured arguments.
class SetWallPagerPayClickInvoker(args : Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val activity = state[0] as SetWallPagerPayActivity?
        val v = state[1] as View?
        val joinPoint = state[2] as JoinPoint?
        activity!!.onClick(v!!)
        return null
    }

}
