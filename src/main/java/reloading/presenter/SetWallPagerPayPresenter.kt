/*
 * Requests a payment order for a video from the server, then hands it to the WeChat Pay or Alipay
 * SDK. It also downloads a video file while reporting progress. loadVipPopup posts to the WeChat
 * order endpoint and closeVipPopup to the Alipay one. On success each passes the returned order to
 * payWithWechat or payWithAlipay, which check it and start PayLauncher on the top activity. Every
 * Rx subscription is bound to the view's lifecycle owner, and each view callback runs from those
 * subscriptions or the payment listeners.
 */
package reloading.presenter

import alipay.AlipayOrderString
import alipay.AlipayPayRequest
import app.launcher.PayLauncher
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.pay.listener.ShareListener
import app.wxpay.WxPayHandler
import app.wxpay.WxPayInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.StorageUtil
import com.rxjava.rxlife.life
import app.alritia.contract.VipPopupContract.VipPopupPresenter
import app.alritia.contract.VipPopupContract.VipPopupView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

class SetWallPaperPayPresenter @Inject constructor() : BasePresenter<VipPopupView>(), VipPopupPresenter {

    /**
     * A null body stops here before any SDK call; otherwise the server's WeChat fields are copied
     * one-to-one into WxPayInfo.
     */
    private fun payWithWechat(body: WechatPayBean?) {
        if (body == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        val wxPayInfo = WxPayInfo().apply {
            sign = body.sign
            timestamp = body.timestamp
            partnerId = body.partnerid
            packageValue = body.wxPackage
            appId = body.appid
            nonceStr = body.noncestr
            prepayId = body.prepayid
        }
        // Launches on whichever activity is on top at this moment. A successful payment closes the
        // popup, and a failure shows the listener's message, or a generic text when it is null.
        PayLauncher.launchPay(
            payStrategy = WxPayHandler,
            activity = ActivityUtils.getTopActivity(),
            payInfo = wxPayInfo,
            callback = object : ShareListener {
                override fun onSuccess() {
                    view.onVipPopupClose()
                }

                override fun onFailed(errorCode: Int, msg: String?) {
                    view.showError(msg ?: "支付失败")
                }
            }
        )
    }

    /**
     * Empty strings are rejected as well as null, so the Alipay SDK is only started with a
     * non-empty order string.
     */
    private fun payWithAlipay(orderInfo: String?) {
        if (orderInfo.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        PayLauncher.launchPay(
            payStrategy = AlipayPayRequest(),
            activity = ActivityUtils.getTopActivity(),
            payInfo = AlipayOrderString(orderInfo),
            callback = object : ShareListener {
                override fun onSuccess() {
                    view.onVipPopupClose()
                }

                override fun onFailed(errorCode: Int, msg: String?) {
                    view.showError(msg ?: "支付失败")
                }
            }
        )
    }

    /**
     * Posts a form with video_id and business_type 2, so videoId 42 sends video_id=42 and
     * business_type=2.
     */
    override fun loadVipPopup(videoId: Long) {

        view.showInfo("支付中")
        val request = RxHttp.postForm("/index/Order/wxpayldx").add("video_id",videoId).add("business_type", 2)
        val bytesObservable = request.toObservableResponse<WechatOrderInfoBean>(javaTypeOf<WechatOrderInfoBean>())
        // Loading is hidden on both the success and the error path, before paying or before
        // showing the mapped error message.
        bytesObservable.life(view.lifecycleOwner)
            .subscribe(Consumer<WechatOrderInfoBean>{
                view.hideLoading()
                payWithWechat(it.wxpay)
            }, Consumer<Throwable> {
                view.hideLoading()
                view.showError(ApiErrorMapper.getMessage(it))
            })
    }

    /**
     * Runs the same flow as loadVipPopup but against the Alipay order endpoint, then passes the
     * alipay order string to payWithAlipay.
     */
    override fun closeVipPopup(videoId: Long) {

        view.showInfo("支付中")
        val request = RxHttp.postForm("/index/Order/alipayldx").add("video_id",videoId).add("business_type", 2)
        val bytesObservable = request.toObservableResponse<AlipayOrderInfoBean>(javaTypeOf<AlipayOrderInfoBean>())
        bytesObservable.life(view.lifecycleOwner)
                .subscribe(Consumer<AlipayOrderInfoBean>{
                    view.hideLoading()
                    payWithAlipay(it.alipay)
                }, Consumer<Throwable> {
                    view.hideLoading()
                    view.showError(ApiErrorMapper.getMessage(it))
                })
    }


    /**
     * onVipPopupDone is signalled before any file or network work starts. The target path comes
     * from StorageUtil and depends only on videoId.
     */
    override fun reportVipPopup(videoId: Long, videoUrl: String) {
        view.onVipPopupDone()
        val file = StorageUtil.getCustomFaceSwapVideoPath(videoId)
        // Remove a previously downloaded copy before downloading again
        if (FileUtils.isFileExists(file)) {
            FileUtils.delete(file)
        }
        // Each progress update is forwarded to onVipPopupError on the main thread.
        val downLoad: Observable<String> = RxHttp.get(videoUrl).toDownloadObservable(file).onMainProgress {
            view.onVipPopupError(it.progress)
        }
        downLoad.life(view.lifecycleOwner)
                .subscribe(Consumer<String>{
                    view.onVipPopupShow()
                }, Consumer<Throwable> {
                    view.onVipPopupStart()
                })
    }
}
