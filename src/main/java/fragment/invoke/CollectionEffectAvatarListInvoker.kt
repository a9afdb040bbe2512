package fragment.invoke

import android.view.View
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.mine.fragment.CollectionEffectAvatarListFragment
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

/**
 * Around-advice closure that runs the woven body of [CollectionEffectAvatarListFragment].
 */
open class CollectionEffectAvatarListInvoker(args: Array<Any?>) : yEwEHPP0_2(args) {
    /**
     * Reads yEwEHPP0, not args: slots 0–3 must be the fragment, View, ReloadingBean and JoinPoint
     * in this order, else casts throw. Returns null.
     */
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        CollectionEffectAvatarListFragment.onEffectPictureClick(
            yEwEHPP0[0] as CollectionEffectAvatarListFragment,
            yEwEHPP0[1] as View,
            yEwEHPP0[2] as ReloadingBean,
            yEwEHPP0[3] as JoinPoint
        )
        return null
    }
}
