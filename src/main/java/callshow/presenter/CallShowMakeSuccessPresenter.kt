/*
 * Requests a paid order for a video from the server through either Alipay or WeChat, launches the
 * matching payment on the top activity, and reports the result to the view. Success on either
 * payment path ends in onRequestDownloadNeeded rather than in a download. downloadVideo is a
 * separate entry point that writes the video to a local path and streams progress to the view.
 * Each network subscription is tied to the view's lifecycle owner through life.
 */
package callshow.presenter

import alipay.AlipayOrderString
import alipay.AlipayPayRequest
import app.launcher.PayLauncher
import app.mvp.BasePresenter
import app.network.toMessage
import app.pay.listener.ShareListener
import app.wxpay.WxPayHandler
import app.wxpay.WxPayInfo
import contract.CallShowMakeSuccessContract
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.StorageUtil
import com.rxjava.rxlife.life
import download.DownloadProgress
import http.request.HttpApi
import http.request.toObservableResponse
import javax.inject.Inject

class CallShowMakeSuccessPresenter @Inject constructor() : BasePresenter<CallShowMakeSuccessContract.CallShowMakeSuccessView>(),
    CallShowMakeSuccessContract.Presenter {

    /**
     * 支付宝支付
     */
    private fun payAlipayOrder(aliInfo: String?) {
        // A null and an empty order string are both treated as a bad order, so the payment SDK is
        // never started with a blank order.
        if (aliInfo == null || aliInfo.isEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // The listener only notifies the view; a failure with a null message falls back to the
        // generic failure text.
        PayLauncher.launchPay(
            AlipayPayRequest(),
            ActivityUtils.getTopActivity(),
            AlipayOrderString(aliInfo),
            object : ShareListener {
                override fun onFailed(platform: Int, message: String?) {
                    view.showError(message ?: "支付失败")
                }

                override fun onSuccess() {
                    view.onRequestDownloadNeeded()
                }
            })
    }
    /**
     * 微信支付
     */
    private fun startWechatPay(weChatInfo: WechatPayBean?) {
        if (weChatInfo == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // Copies each server field one to one into WxPayInfo; only the spellings differ, for
        // example partnerid becomes partnerId and wxPackage becomes packageValue.
        val payInfo = WxPayInfo().also {
            it.sign = weChatInfo.sign
            it.timestamp = weChatInfo.timestamp
            it.partnerId = weChatInfo.partnerid
            it.packageValue = weChatInfo.wxPackage
            it.appId = weChatInfo.appid
            it.nonceStr = weChatInfo.noncestr
            it.prepayId = weChatInfo.prepayid
        }
        PayLauncher.launchPay(
            WxPayHandler,
            ActivityUtils.getTopActivity(),
            payInfo,
            object : ShareListener {
                override fun onFailed(platform: Int, message: String?) {
                    view.showError(message ?: "支付失败")
                }

                override fun onSuccess() {
                    view.onRequestDownloadNeeded()
                }

            })
    }
    /**
     * Only the progress value is forwarded; the rest of DownloadProgress is dropped.
     */
    private fun onDownloadProgress(progress: DownloadProgress) {
        view.onDownloadProgress(progress.progress)
    }

    override fun requestWechatPay(videoId: Long) {
        view.showInfo("支付中")
        // Sends the same form fields as requestAlipayPay and differs only in endpoint and response
        // type.
        HttpApi.postForm("/index/Order/wxpayCustomLdx")
            .add("business_type", 5)
            .add("video_id", videoId)
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                // Loading is hidden before the result is handled, on both the success and the
                // error branch.
                view.hideLoading()
                startWechatPay(it.wxpay)
            }, {
                view.hideLoading()
                view.showError(it.toMessage())
            })
    }


    override fun loadDownloadGuide() {
        view.showAlert("请稍后",false)
        HttpApi.get("/index/callshow/tutorialVideoAndApk")
            .toObservableResponse<CallShowAppGuideBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.onAppGuideLoaded(it)
            },{
                view.hideLoading()
                view.showError(it.toMessage())
            })
    }

    /**
     * Mirrors requestWechatPay, but the response carries a plain order string that goes to
     * payAlipayOrder.
     */
    override fun requestAlipayPay(videoId: Long) {
        view.showInfo("支付中")
        HttpApi.postForm("/index/Order/alipayCustomLdx")
            .add("business_type", 5)
            .add("video_id", videoId)
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                payAlipayOrder(it.alipay)
            }, {
                view.hideLoading()
                view.showError(it.toMessage())
            })
    }


    override fun downloadVideo(videoId: Long, videoUrl: String) {
        view.onDownloadStart()
        // The path depends only on videoId, so downloading the same video twice targets one file.
        val videoPath = StorageUtil.getRingtoneVideoPath(videoId)
        // A leftover file is removed first, so a second download of the same videoId replaces the
        // first copy.
        if(FileUtils.isFileExists(videoPath))
            FileUtils.delete(videoPath)

        // Progress goes through onDownloadProgress; a failure calls onSetFailed with no error
        // message, unlike the order requests.
        HttpApi.get(videoUrl)
            .savePath(videoPath)
            .onProgress(this::onDownloadProgress)
            .life(view.lifecycleOwner)
            .subscribe({
                view.onDownloadReady()
            }, {
                view.onSetFailed()
            })
    }
}
