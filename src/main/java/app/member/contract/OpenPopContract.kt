/*
 * The presenter loads popup configuration for an integer type. The view receives that
 * configuration, or null on failure.
 */
package app.member.contract

import app.mvp.BaseView
import com.elvivan.module.alritia.bean.AlriTiaOpenPopBean

/**
 * 彩铃会员开通弹窗页契约。
 */
interface OpenPopContract {
    interface OpenPopView : BaseView {
        /** The popup's config, or null when member/ringbackMusicCorrelationPopup failed. */
        fun onOpenPopLoaded(bean: AlriTiaOpenPopBean?)
    }

    interface OpenPopPresenter {
        fun loadOpenPop(type: Int)
    }
}
