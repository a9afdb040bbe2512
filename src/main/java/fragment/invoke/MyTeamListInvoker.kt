package fragment.invoke

import android.view.View
import com.elvivan.module.function.mine.fragment.MyTeamListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that runs the woven body of [MyTeamListFragment].
 */
open class MyTeamListInvoker(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Reads state, not args: slots 0–2 must be the fragment, View and JoinPoint, else casts
     * throw. Returns null.
     */
    override fun run(args: Array<Any?>): Any? {
        MyTeamListFragment.handleClickAdvice(
            state[0] as MyTeamListFragment,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
