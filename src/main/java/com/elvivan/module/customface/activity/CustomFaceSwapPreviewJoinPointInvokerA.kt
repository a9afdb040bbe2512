package com.elvivan.module.customface.activity

import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class CustomFaceSwapPreviewJoinPointInvokerA(args: Array<Any?>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        val state = this.yEwEHPP0
        // Reads only two slots, the preview activity then the join point, in that order.
        CustomFaceSwapPreviewActivity.openPhotoCamera(
            state[0] as CustomFaceSwapPreviewActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
