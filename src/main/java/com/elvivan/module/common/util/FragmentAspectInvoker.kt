package com.elvivan.module.common.util

import androidx.fragment.app.Fragment
import app.function.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

//** @Description:AOP切面Fragment无相机方法执行器
class FragmentAspectInvoker(params: Array<Any?>) : AroundClosure(params) {

    /**
     * Replays the intercepted call from the closure state, in this order: receiver, fragment,
     * callback, join point. It always returns null.
     */
    override fun run(params: Array<Any?>): Any? {
        val call = state
        PictureSelectorUtil.openGalleryFragmentNoCamera(
            call[0] as PictureSelectorUtil,
            call[1] as Fragment,
            call[2] as Function1<*>,
            call[3] as JoinPoint
        )
        return null
    }
}
