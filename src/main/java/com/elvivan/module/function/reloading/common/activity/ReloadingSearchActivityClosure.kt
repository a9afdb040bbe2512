package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: state holds the target, the call arguments and the join point.
class ReloadingSearchActivityClosure(arguments: Array<Any?>) : AroundClosure(arguments) {

    /**
     * args is ignored; the call is replayed from the captured state, so index order must match how
     * the caller packed it.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val theActivity = state[0] as ReloadingSearchActivity
        val keyword = state[1] as String
        // The around-body runs the real navigation with the keyword and join point unchanged.
        ReloadingSearchActivity.navigateToSearchResultAroundBody(theActivity, keyword, state[2] as JoinPoint)

        // Null is returned because the wrapped method has no result.
        return null
    }
}
