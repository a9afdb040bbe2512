package fragment.invoke

import android.view.View
import com.elvivan.module.function.mine.fragment.MyTeamListFragment
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

/**
 * Around-advice closure that runs the woven body of [MyTeamListFragment].
 */
open class MyTeamListInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {
    /**
     * Reads yEwEHPP0, not args: slots 0–2 must be the fragment, View and JoinPoint, else casts
     * throw. Returns null.
     */
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        MyTeamListFragment.handleClickAdvice(
            yEwEHPP0[0] as MyTeamListFragment,
            yEwEHPP0[1] as View,
            yEwEHPP0[2] as JoinPoint
        )
        return null
    }
}
