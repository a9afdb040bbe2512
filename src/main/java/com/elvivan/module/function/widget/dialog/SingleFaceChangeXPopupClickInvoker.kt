/*
 * Lets AspectJ around advice proceed into SingleFaceChangeXPopup.handleViewClick using the
 * captured popup, View and JoinPoint; the run argument is ignored and null is returned.
 */
package com.elvivan.module.function.widget.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * 方法调用器
 */
class SingleFaceChangeXPopupClickInvoker(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        SingleFaceChangeXPopup.handleViewClick(
            state[0] as SingleFaceChangeXPopup, state[1] as View, state[2] as JoinPoint
        )
        return null
    }
}
