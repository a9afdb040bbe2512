/*
 * Supplies an AspectJ around-closure that resumes ValviRioPayXPopup's click body. run ignores its
 * own args and reads the target popup, the clicked View and the JoinPoint from the closure's saved
 * state, in that order. It then calls clickAroundBody and returns null.
 */
package app.valvirio.aspect

import android.view.View
import com.elvivan.module.valvirio.widget.ValviRioPayXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class ValviRioPayInvoker(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {

        // 从闭包保存的参数中取出目标、View与连接点，执行原方法体
        val state = state
        val target = state[0] as ValviRioPayXPopup
        val view = state[1] as View
        val joinPoint = state[2] as JoinPoint
        ValviRioPayXPopup.clickAroundBody(target, view, joinPoint)
        return null
    }
}
