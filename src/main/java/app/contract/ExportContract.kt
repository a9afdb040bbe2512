package app.contract

import app.mvp.BaseView
import java.io.IOException

class ExportContract {
    /**
     * showError declares IOException for Java callers. Loading and progress use separate calls.
     */
    interface View : BaseView {

        /** 显示加载中效果 */
        fun showLoading()

        /** 显示错误信息 */
        @Throws(IOException::class)
        fun showError(errorMessage: String)

       /** 显示进度 **/
        fun showProgress(progress: Int)

        /** 隐藏加载中效果 */
        fun hideLoading()
    }

    /**
     * exportFile accepts a null url. type is a plain Int code.
     */
    interface Presenter : app.mvp.Presenter2<View> {
        /** 导出文件 **/
        fun exportFile(type: Int, url: String?)
    }
}
