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
        fun showError(message: String)

        /** 显示分享用户信息 */
        fun showShareUser(info: ShareUserBean)

        /** 显示分享进度 */
        fun showProgress(progress: Int)

        /** 隐藏加载中效果 */
        fun hideLoading()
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
}
