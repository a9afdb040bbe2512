/*
 * Loads the device's media one page at a time. The view implements onDataLoaded, and the default
 * showMedia forwards to it.
 */
package contract

import app.mvp.BaseView
import com.luck.picture.lib.entity.LocalMedia
import me.charity.core.base.mvp.BasePagingBean

/** The phone's photos and videos, one page at a time (null when there is no album). */
interface LocalMediaContract {
    interface View : BaseView {
        fun onDataLoaded(bean: BasePagingBean<LocalMedia>?)

        fun showMedia(bean: BasePagingBean<LocalMedia>?) = onDataLoaded(bean)
    }

    interface Presenter {
        fun loadMedia(mediaType: Int, pageNum: Int)
    }
}
