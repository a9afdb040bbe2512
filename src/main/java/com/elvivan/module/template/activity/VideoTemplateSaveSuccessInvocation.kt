/*
 * Runs VideoTemplateSaveSuccessActivity.handleBackHomeClick with the activity, view and join point
 * held in its state array.
 */
package com.elvivan.module.template.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around closure that runs the original method body
class VideoTemplateSaveSuccessInvocation(state: Array<Any?>) : AroundClosure(state) {
    /**
     * Ignores args and returns null; the casts throw ClassCastException if state holds other types
     * in those slots.
     */
    override fun run(args: Array<Any?>): Any? {
        VideoTemplateSaveSuccessActivity.handleBackHomeClick(
            state[0] as VideoTemplateSaveSuccessActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
