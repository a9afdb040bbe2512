/*
 * Runs VideoTemplateEditingActivity.onClipClick with the activity, NvsVideoClip and join point
 * held in its state array.
 */
package com.elvivan.module.template.activity

import com.meicam.sdk.NvsVideoClip
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around closure that runs the original method body
class VideoTemplateEditingClipInvocation(state: Array<Any?>) : AroundClosure(state) {
    /**
     * The args array is ignored; every input comes from state, and a wrong element type throws
     * ClassCastException.
     */
    override fun run(args: Array<Any?>): Any? {
        VideoTemplateEditingActivity.onClipClick(
            state[0] as VideoTemplateEditingActivity,
            state[1] as NvsVideoClip,
            state[2] as JoinPoint
        )
        return null
    }
}
