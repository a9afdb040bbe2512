/*
 * Runs ImageTemplateEditingActivity.onViewClick with the activity, view and join point held in its
 * state array.
 */
package com.elvivan.module.template.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around closure that runs the original method body
class ImageTemplateEditingViewInvocation(state: Array<Any?>) : AroundClosure(state) {
    /**
     * Ignores args and returns null; a state element of the wrong type throws ClassCastException.
     */
    override fun run(args: Array<Any?>): Any? {
        ImageTemplateEditingActivity.onViewClick(
        state[0] as ImageTemplateEditingActivity,
        state[1] as View,
        state[2] as JoinPoint
        )
        return null
    }
}
