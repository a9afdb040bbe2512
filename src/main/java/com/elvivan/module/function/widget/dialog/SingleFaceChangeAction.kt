/*
 * Passes the popup from state slot 0 and the join point from slot 1 to
 * SingleFaceChangeXPopup.showChoiceMenu, and always returns null as the result.
 */
package com.elvivan.module.function.widget.dialog

import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

/**
 * Around-advice closure that runs the advised body of [SingleFaceChangeXPopup].
 */
class SingleFaceChangeAction(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        SingleFaceChangeXPopup.showChoiceMenu(state[0] as SingleFaceChangeXPopup, state[1] as JoinPoint)
        return null
    }
}
