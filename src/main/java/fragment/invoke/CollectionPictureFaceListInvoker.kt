package fragment.invoke

import android.view.View
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.mine.fragment.CollectionPictureFaceListFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that runs the woven body of [CollectionPictureFaceListFragment].
 */
open class CollectionPictureFaceListInvoker(args: Array<Any?>) : AroundClosure(args) {
    /**
     * Reads state, not args: slots 0–3 must be the fragment, View, ReloadingBean and JoinPoint
     * in order, else casts throw. Returns null.
     */
    override fun run(args: Array<Any?>): Any? {
        CollectionPictureFaceListFragment.previewFace(
            state[0] as CollectionPictureFaceListFragment,
            state[1] as View,
            state[2] as ReloadingBean,
            state[3] as JoinPoint
        )
        return null
    }
}
