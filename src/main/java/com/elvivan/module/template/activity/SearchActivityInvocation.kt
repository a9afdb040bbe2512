/*
 * Runs SearchActivity.reportTemplateClick with the activity, template bean and join point held in
 * its state array.
 */
package com.elvivan.module.template.activity

import com.elvivan.module.template.bean.VideoTemplateBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around closure that runs the original method body
class SearchActivityInvocation(state: Array<Any?>) : AroundClosure(state) {
    /**
     * Ignores args and returns null; state must hold those three values in that order, or a cast
     * fails.
     */
    override fun run(args: Array<Any?>): Any? {
        SearchActivity.reportTemplateClick(
            state[0] as SearchActivity,
            state[1] as VideoTemplateBean,
            state[2] as JoinPoint
        )
        return null
    }
}
