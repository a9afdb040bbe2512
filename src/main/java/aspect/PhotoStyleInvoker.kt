/*
 * Around closure whose run ignores its argument and replays openAddPhotoActivity from the saved
 * state array: index 0 is the fragment, 1 the collection bean, 2 the join point. It always returns
 * null.
 */
package aspect

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.photo.fragment.CalleRixStyleCollectionListFragment
import org.aspectj.lang.JoinPoint

/**
 * 切面环绕闭包：用保存的参数执行原方法
 */
class PhotoStyleInvoker(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = this.state
        CalleRixStyleCollectionListFragment.openAddPhotoActivity(
            state[0] as CalleRixStyleCollectionListFragment,
            state[1] as CalleRixCollectionBean,
            state[2] as JoinPoint
        )
        return null
    }
}
