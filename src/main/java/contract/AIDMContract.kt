/*
 * Declares the view callbacks and presenter requests of the AI anime video page. The presenter
 * loads styles, hot works, config, making power and making status, and it creates Alipay or WeChat
 * orders. Its results reach the view through the show… default methods. Each of these forwards to
 * the matching on… callback, so a view only has to implement the on… names and prepareVideoPath.
 */
package contract

import app.mvp.BaseView
import com.elvivan.module.valvirio.bean.AIDMArtBean
import com.elvivan.module.valvirio.bean.AidmStyleBean
import com.elvivan.module.valvirio.bean.UserValviRioMakePowerBean

/** AI anime video page: styles, hot works, making status and power, config, and the pay orders. */
interface AIDMContract {
    interface View : BaseView {
        fun onStylesLoaded(aidmStyleBeanList: List<AidmStyleBean>)
        /**
         * Unlike the other lists, the hot-work list may arrive as null.
         */
        fun onHotArtsLoaded(list: List<AIDMArtBean>?)
        fun onMakePowerLoaded(userValviRioMakePowerBean: UserValviRioMakePowerBean)

        /** status 0: a video of the user is being made; isMaking: the user asked to make one. */
        fun onMakingStatusChanged(status: Int, isMaking: Boolean)
        fun onPaySuccess()

        /** The config is known: the video to make is chosen next. */
        fun prepareVideoPath()

        // The presenter's names for the same calls.
        fun showStyles(data: List<AidmStyleBean>) = onStylesLoaded(data)
        fun showArtList(data: List<AIDMArtBean>?) = onHotArtsLoaded(data)
        fun showMakePower(data: UserValviRioMakePowerBean) = onMakePowerLoaded(data)
        /**
         * The presenter's showLoading flag is passed on unchanged as isMaking.
         */
        fun showMineStatus(status: Int, showLoading: Boolean) = onMakingStatusChanged(status, showLoading)
        fun onConfigFinished() = prepareVideoPath()
    }

    interface Presenter {
        fun loadStyles()
        fun loadArtList()
        fun loadConfig()
        fun checkMakePower()
        fun loadMineStatus(showLoading: Boolean)
        fun createAlipayOrder(goodsId: Long, price: String?)
        fun createWechatOrder(goodsId: Long, price: String?)
    }
}
