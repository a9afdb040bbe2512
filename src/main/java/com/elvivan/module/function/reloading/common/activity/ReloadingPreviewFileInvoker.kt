package com.elvivan.module.function.reloading.common.activity

import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2
import java.io.File

/**
 * Calls saveFileAroundBody with the activity at state[0], the File at state[1] and the join point
 * at state[2].
 */
class ReloadingPreviewFileInvoker(args: Array<Any>) : yEwEHPP0_2(args){
    override fun EjP0jH0yj(args: Array<Any>): Any? {
        val state = yEwEHPP0
        ReloadingPreviewActivity.saveFileAroundBody(state[0] as ReloadingPreviewActivity, state[1] as File, state[2] as JoinPoint)
        return null
    }
}
