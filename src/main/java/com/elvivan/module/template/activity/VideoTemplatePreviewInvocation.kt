/*
 * Runs VideoTemplatePreviewActivity.downloadRes with the activity, template bean and join point
 * held in its state array.
 */
package com.elvivan.module.template.activity

import com.elvivan.module.template.bean.VideoTemplateBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around closure that runs the original method body
class VideoTemplatePreviewInvocation(state: Array<Any?>) : AroundClosure(state) {
    /**
     * Ignores args; state slot 0 is the activity, 1 the bean and 2 the join point, and the result
     * is null.
     */
    override fun run(args: Array<Any?>): Any? {
        VideoTemplatePreviewActivity.downloadRes(
            state[0] as VideoTemplatePreviewActivity,
            state[1] as VideoTemplateBean,
            state[2] as JoinPoint
        )
        return null
    }
}
