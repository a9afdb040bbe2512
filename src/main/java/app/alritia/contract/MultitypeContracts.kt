/*
 * Declares the multitype video page contract between a BaseView-based View2 and an
 * app.mvp.Presenter2 bound to it. The presenter side exposes loaders for guide, buy state,
 * recommendation, face-video detail and paged lists. The view side has a matching display callback
 * for each of those results plus loading, status and message hooks.
 */
package app.alritia.contract

import app.mvp.BaseView
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.RecommendVideoBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * 多类型视频页的 [Presenter2]/[View2] 契约。
 */
class MultitypeContracts {

    interface View2 : BaseView {
        /** 展示多类型视频分页数据。*/
        fun showMultitypePaging(paging: BasePagingBean<ReloadingMultitypeBean>?)
        fun showFaceVideoPopup(data: ChangeFaceVideoExtraServicePopupVideoBean)
        fun showFaceVideoDetail(data: ChangeFaceVideoExtraServicePopupVideoBean)
        fun showRecommendVideo(data: RecommendVideoBean)
        fun showCallShowGuide(data: CallShowAppGuideBean)
        fun showBuyState(data: ReloadingExtraServiceBuyStateBean)
        /**
         * Gets a status code together with a non-null page of items and isRefresh and hasMore
         * flags, while showMultitypePaging receives a nullable paging bean instead.
         */
        fun showMultitypeList(
            status: Int,
            list: List<ReloadingMultitypeBean>,
            isRefresh: Boolean,
            hasMore: Boolean
        )

        fun showBuyStateDialog(data: ReloadingExtraServiceBuyStateBean)

        @Throws(NoSuchMethodException::class)
        fun showMessage(msg: String)

        fun setStatus(status: Int)

        fun onDownloadStart()

        fun showLoading()

        /**
         * Redeclared without a body, so it is abstract in View2 and every implementer must supply
         * hideLoading even if BaseView has a default.
         */
        override fun hideLoading()
    }

    interface Presenter2 : app.mvp.Presenter2<View2> {
        fun loadCallShowGuide()

        fun loadBuyState()

        fun loadRecommendVideo()

        fun loadFaceVideoDetail(videoId: Long)

        /**
         * Pages by an Int lastId plus an optional keyword, whereas loadMultitypeList takes its
         * lastId as a Long.
         */
        fun loadMultitypePage(
            videoId: Long,
            keyWords: String?,
            lastId: Int
        )

        fun loadMultitypeList(
            videoId: Long,
            type: Int,
            lastId: Long,
            albumId: Int
        )

        fun loadFaceVideoList(videoId: Long, lastId: Int, matchId: Int)

        fun reload()

        fun loadBuyStateDialog(videoId: Long)
    }
}
