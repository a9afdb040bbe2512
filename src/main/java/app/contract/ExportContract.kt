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
        override fun showError(errorMessage: String)

       /** 显示进度 **/
        fun showProgress(progress: Int)

        /** 隐藏加载中效果 */
        override fun hideLoading()
    }

    /**
     * exportFile accepts a null url. type is a plain Int code.
     */
    interface Presenter : app.mvp.Presenter2<View> {
        /** 导出文件 **/
        fun exportFile(type: Int, url: String?)
    }

    /** A download as the web pages' screens see it: started, progress, failed, finished. */
    interface View2 : BaseView {
        /** The download starts. */
        fun hideLoading5()

        fun showProgress(progress: Int)

        /** The download failed. */
        fun showLoading()

        /** The file is downloaded to [fileDesPath]. */
        fun showError4(fileDesPath: String)
    }

    interface Presenter2 : app.mvp.Presenter2<View2> {
        /** Downloads [url]: type 1 a video to save, type 2 an installer. */
        fun exportFile(type: Int, url: String?)
    }
}
