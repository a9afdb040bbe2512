/*
 * Runs VideoTemplateEditingActivity.onEditTemplate with the activity and join point held in state
 * slots 0 and 1.
 */
package com.elvivan.module.template.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around closure that runs the original method body
class VideoTemplateEditingInvocation(state: Array<Any?>) : AroundClosure(state) {
    /**
     * Ignores args and always returns null once the call completes.
     */
    override fun run(args: Array<Any?>): Any? {
        VideoTemplateEditingActivity.onEditTemplate(
            state[0] as VideoTemplateEditingActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
