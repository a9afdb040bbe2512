/*
 * Lets around advice proceed to RemakeCallShowActivity.showChangeFaceWarning, passing the activity
 * from state position 0 and the JoinPoint from position 1.
 */
package com.elvivan.module.function.mine.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RemakeCallShowActivityWarningInvoker(args: Array<Any?>) :
    AroundClosure(args) {
    override fun run(params: Array<Any?>): Any? {
        val args = this.state
        RemakeCallShowActivity.showChangeFaceWarning(
            args[0] as RemakeCallShowActivity,
            args[1] as JoinPoint
        )
        // Null is returned.
        return null
    }
}
