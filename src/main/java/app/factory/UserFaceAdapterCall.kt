/*
 * Unpacks the state saved by the AspectJ around advice and invokes the adapter's original
 * face-removal body, ignoring the arguments passed to run.
 */
package app.factory

import com.elvivan.module.customface.adapter.UserFaceDataAdapter
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

// AspectJ 环绕闭包：从保存的参数中取出目标与参数，调用被织入的原方法体
open class UserFaceAdapterCall(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val adapter = state[0] as UserFaceDataAdapter?
        val value = Conversions.intValue(state[1])
        UserFaceDataAdapter.removeFaceData_aroundBody(
            adapter,
            value,
            state[2] as JoinPoint?
        )
        // The body's result is not passed back, so run always returns null.
        return null
    }
}
