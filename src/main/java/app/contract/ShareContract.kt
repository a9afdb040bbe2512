package app.contract

import app.mvp.BaseView
import com.elvivan.module.function.bean.ShareUserBean
import java.io.IOException

/*********************************
 * 分享契约
 ********************************/
class ShareContract {
    /**
     * showError declares IOException, so Java callers must catch or declare it.
     */
    interface View : BaseView {
        /** 显示加载中效果 */
        fun showLoading()

        /** 显示错误信息 */
        @Throws(IOException::class)
        override fun showError(message: String)

        /** 显示分享用户信息 */
        fun showShareUser(info: ShareUserBean)

        /** 显示分享进度 */
        fun showProgress(progress: Int)

        /** 隐藏加载中效果 */
        override fun hideLoading()
    }

    /**
     * cancelShare is the counterpart of shareLink and stops a share already in progress.
     */
    interface Presenter : app.mvp.Presenter2<ShareContract.View> {
        /** 生成并分享链接 */
        fun shareLink()

        /** 取消分享 */
        fun cancelShare()
    }

    /** The share screen as its presenter calls it: share page, then the share video's download. */
    interface View2 : BaseView {
        fun showShareUser(shareUserBean: ShareUserBean)

        /** The video download starts. */
        fun hideLoading4()

        /** The video download failed. */
        fun showLoading()

        fun showProgress(progress: Int)

        /** The video is downloaded to [videoDesPath]. */
        @Throws(IOException::class)
        fun showError3(videoDesPath: String)
    }

    interface Presenter2 : app.mvp.Presenter2<View2> {
        /** Loads the share page (memberupgradethree/getShareurl). */
        fun shareLink()

        /** Downloads the share video. */
        fun cancelShare()
    }
}
