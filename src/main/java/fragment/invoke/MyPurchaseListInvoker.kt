package fragment.invoke

import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that runs the woven body of [CallShowMyPurchaseListFragment].
 */
open class MyPurchaseListInvoker(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Reads state, not args: slots 0–2 must be the fragment, ReloadingBean and JoinPoint, or
     * the casts throw. Always returns null.
     */
    override fun run(args: Array<Any?>): Any? {
        CallShowMyPurchaseListFragment.openDetail(
            state[0] as CallShowMyPurchaseListFragment,
            state[1] as ReloadingBean,
            state[2] as JoinPoint
        )
        return null
    }
}
