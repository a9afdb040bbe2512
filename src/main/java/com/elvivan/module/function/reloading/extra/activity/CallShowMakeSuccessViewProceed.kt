/*
 * An AspectJ around-closure that replays an intercepted click. Its state holds the
 * CallShowMakeSuccessActivity in slot 0 and the clicked View in slot 1, and run calls onClick on
 * them directly.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CallShowMakeSuccessViewProceed : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val closureState: Array<Any?> = state
        (closureState[0] as `CallShowMakeSuccessActivity`).onClick(closureState[1] as View)
        return null
    }
}
