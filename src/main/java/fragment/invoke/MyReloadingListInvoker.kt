package fragment.invoke

import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

/**
 * Around-advice closure that runs the woven body of [CallShowMyReloadingListFragment].
 */
open class MyReloadingListInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {
    /**
     * Reads yEwEHPP0, not args: slots 0–2 must be the fragment, ReloadingBean and JoinPoint, or
     * the casts throw. Always returns null.
     */
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        CallShowMyReloadingListFragment.navigateToRemakeActivity(
            yEwEHPP0[0] as CallShowMyReloadingListFragment,
            yEwEHPP0[1] as ReloadingBean,
            yEwEHPP0[2] as JoinPoint
        )
        return null
    }
}
