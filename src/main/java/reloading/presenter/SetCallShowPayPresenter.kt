/*
 * Creates paid call-show orders on the server by video id, through a WeChat endpoint or an Alipay
 * endpoint, and passes the returned payment data to PayLauncher on the top activity. The payment
 * result reaches the view through a ShareListener, which sends it to showFinished or showError.
 * Each order or guide request first shows an indicator on the view and calls hideLoading in both
 * the success and the error branch, mapping errors to text with ApiErrorMapper. A separate method
 * downloads a video to the local ringtone path and reports its progress.
 */
package reloading.presenter

import alipay.AlipayOrderString
import alipay.AlipayPayRequest
import app.launcher.PayLauncher
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.pay.listener.ShareListener
import app.alritia.contract.CallShowContracts
import app.wxpay.WxPayHandler
import app.wxpay.WxPayInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.StorageUtil
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class SetCallShowPayPresenter @Inject constructor() :
    BasePresenter<CallShowContracts.View2>(),
    CallShowContracts.Presenter2 {

    override fun loadCallShowDetail(videoId: Long) {
        view.showInfo("支付中")
        // Requests a WeChat order for the video; every callback is tied to the view's lifecycle
        // owner.
        RxHttp.postForm("/index/Order/wxpayldx")
            .add("video_id", videoId)
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe(
                { order ->
                    view.hideLoading()
                    // wxpay can be null; startWechatPay then reports an order error instead of
                    // launching payment.
                    startWechatPay(order.wxpay)
                },
                { error ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.toMessage(error))
                }
            )
    }

    override fun hideLoading3() {
        view.showAlert("请稍后", false)
        // Fetches the guide data that the view shows through showGuide.
        RxHttp.get("/index/callshow/tutorialVideoAndApk")
            .toObservableResponse<CallShowAppGuideBean>()
            .life(view.getLifecycleOwner())
            .subscribe(
                { guide ->
                    view.hideLoading()
                    view.showGuide(guide)
                },
                { error ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.toMessage(error))
                }
            )
    }

    override fun loadPage(videoId: Long) {
        view.showInfo("支付中")
        // Same flow as the WeChat order, but the server returns an Alipay order string.
        RxHttp.postForm("/index/Order/alipayldx")
            .add("video_id", videoId)
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe(
                { order ->
                    view.hideLoading()
                    startAlipayPay(order.alipay)
                },
                { error ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.toMessage(error))
                }
            )
    }

    override fun searchCallShow(videoId: Long, videoUrl: String) {
        // Calls the view's hideLoading3, not this presenter's method of the same name.
        view.hideLoading3()
        val outputFile = StorageUtil.getRingtoneVideoPath(videoId)
        // Removes any earlier file at the target path before the download writes to it.
        if (FileUtils.isFileExists(outputFile)) {
            FileUtils.delete(outputFile)
        }
        RxHttp.get(videoUrl)
            .toDownloadObservable(outputFile)
            .onMainProgress { view.setStatus(it.progress) }
            .life(view.getLifecycleOwner())
            .subscribe(
                {
                    view.showCallShowList()
                },
                {
                    // Any download failure shows the view's empty state.
                    view.showEmpty()
                }
            )
    }

    private fun startWechatPay(wechatPayBean: WechatPayBean?) {
        // A missing payment block stops the flow before any payment call.
        if (wechatPayBean == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // Copies the server fields one to one; the names differ, e.g. partnerid goes to partnerId
        // and wxPackage goes to packageValue.
        val wxPayInfo = WxPayInfo().apply {
            sign = wechatPayBean.sign
            timestamp = wechatPayBean.timestamp
            partnerId = wechatPayBean.partnerid
            packageValue = wechatPayBean.wxPackage
            appId = wechatPayBean.appid
            nonceStr = wechatPayBean.noncestr
            prepayId = wechatPayBean.prepayid
        }
        PayLauncher.launchPay(
            WxPayHandler,
            ActivityUtils.getTopActivity(),
            wxPayInfo,
            object : ShareListener {
                // errorCode is ignored; a null message falls back to the fixed failure text.
                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    view.showError(errorMessage ?: "支付失败")
                }

                override fun onSuccess() {
                    view.showFinished()
                }
            }
        )
    }

    private fun startAlipayPay(orderString: String?) {
        // A null or empty order string is rejected here, so AlipayOrderString always gets text.
        if (orderString.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        val alipayPayRequest = AlipayPayRequest()
        PayLauncher.launchPay(
            alipayPayRequest,
            ActivityUtils.getTopActivity(),
            AlipayOrderString(orderString),
            object : ShareListener {
                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    view.showError(errorMessage ?: "支付失败")
                }

                override fun onSuccess() {
                    view.showFinished()
                }
            }
        )
    }
}
