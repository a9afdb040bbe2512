/*
 * Proceeds into saveFileAroundBody for AspectJ around advice, passing the activity, the File and
 * the join point held in state slots 0, 1 and 2.
 */
package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import java.io.File

class ReloadingPreviewFileInvoker(args: Array<Any>) : AroundClosure(args){
    override fun run(args: Array<Any>): Any? {
        ReloadingPreviewActivity.saveFileAroundBody(state[0] as ReloadingPreviewActivity, state[1] as File, state[2] as JoinPoint)
        return null
    }
}
