/*
 * Lets around advice proceed into the preview adapter's multiple-face change body. run rebuilds
 * the target, the template bean and the file from state in that index order, then returns null.
 */
package com.elvivan.module.function.reloading.common.adapter

import com.elvivan.module.common.bean.ReloadingBean
import java.io.File
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure: state holds the target, the call arguments and the join point.
class ReloadingPreviewLoadClosure(arguments: Array<Any?>) : AroundClosure(arguments) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val adapter = state[0] as ReloadingPreviewAdapter
        val bean = state[1] as ReloadingBean
        val file = state[2] as File
        ReloadingPreviewAdapter.notifyMultipleFaceChangeAroundBody(adapter, bean, file, state[3] as JoinPoint)

        return null
    }
}
