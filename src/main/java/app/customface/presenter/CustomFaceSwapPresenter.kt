/*
 * Presenter for the custom face swap screen. It sends HTTP requests through HttpApi, ties each one
 * to the view's lifecycle owner with life(), and hands the results to the view's callbacks. The
 * only state it shares is the view from BasePresenter. Payments take two steps: an order request
 * gets payment data from the server, and then a private helper starts PayLauncher with a listener.
 * The loading alert raised at the start is cleared by whichever failure, cancel or success ends
 * the flow. Parsing a video link leads straight into downloading that video to local storage.
 */
package app.customface.presenter

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.customface.bean.CustomFaceSwapComboBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadNumBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadStateBean
import com.elvivan.module.customface.bean.ExtractTutorialVideoBean
import com.elvivan.module.customface.bean.ExtractVideoInfoBean
import com.rxjava.rxlife.life
import contract.CustomFaceSwapContract
import http.request.HttpApi
import javax.inject.Inject
import app.launcher.PayLauncher
import app.pay.listener.ShareListener
import me.charity.core.base.mvp.BasePagingBean
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import alipay.AlipayOrderString
import alipay.AlipayPayRequest
import rxhttp.wrapper.param.toObservableResponse
import app.wxpay.WxPayHandler
import app.wxpay.WxPayInfo

/**
 * Payment and loading methods show the alert before the request starts. Every error and completion
 * path then calls hideLoading, so the alert is never left open.
 */
class CustomFaceSwapPresenter @Inject constructor() : BasePresenter<CustomFaceSwapContract.CustomFaceSwapView>(),
    CustomFaceSwapContract.Presenter {

    /**
     * On success the alert stays up. doAlipayPay takes over and hides it once the payment ends.
     */
    override fun requestAlipayOrder(goodsId: Long) {
        view.showAlert("支付中", false)
        HttpApi.postForm("/index/order/alipayTemplate")
            .add("goodsId", goodsId)
            .add("type", "custom_face_swap")
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { doAlipayPay(it.alipay) },
                { err -> view.run { hideLoading();showError(ApiErrorMapper.toMessage(err)) } })
    }

    /**
     * No alert is shown here, so the error path only reports the message and does not call
     * hideLoading.
     */
    override fun loadResidueTemplateNum() {
        HttpApi.get("/index/custom_change_face/getResidueTemplateNum")
            .toObservableResponse<CustomFaceSwapUploadNumBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.showUploadNum(it)
            }, { err -> view.showError(ApiErrorMapper.toMessage(err)) })
    }

    /**
     * A null or empty order string stops the flow before PayLauncher is reached. Each of the three
     * listener outcomes hides the alert left open by requestAlipayOrder.
     */
    private fun doAlipayPay(orderString: String?) {
        if (orderString.isNullOrEmpty()) {
            view.run { hideLoading(); showError("订单信息异常，请稍后再试") }; return
        }
        // The payment is launched from the top activity at the moment of the call, not from a
        // stored reference.
        PayLauncher.launchPay(AlipayPayRequest(), ActivityUtils.getTopActivity(),
            AlipayOrderString(orderString),object : ShareListener {
            override fun onCancel() {
                view.hideLoading()
            }

            // When the payment layer gives no content, a fixed message is shown instead.
            override fun onFailed(type: Int, content: String?) {
                view.run {
                    hideLoading()
                    showError(content ?: "支付失败")
                }
            }

            override fun onSuccess() {
                view.run {
                    hideLoading()
                    // Success is reported only after the payment layer calls back, not when the
                    // order is created.
                    onPaySuccess()
                }
            }
        })
    }

    override fun loadTutorialVideo() {
        view.showAlert("请稍后", false)
        HttpApi.get("/index/face/faceVideoTutorial")
            .toObservableResponse<ExtractTutorialVideoBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.run { hideLoading();onExtractTutorialLoaded(it) }
            }, { err -> view.run { hideLoading();showError(ApiErrorMapper.toMessage(err)) } })
    }

    /**
     * The link is sent as the "link" query parameter, and the server returns the direct video
     * address.
     */
    override fun parseVideoLink(videoLink: String) {
        view.showAlert("请稍后", false)
        (HttpApi.get("/index/taiben/getParsedLink").add("link", videoLink))
            .toObservableResponse<ExtractVideoInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                // The alert is hidden before the URL is checked, because downloadExtractedVideo
                // reports its own progress through startExtractVideo and setExportProgress.
                view.hideLoading()
                val downloadUrl = it.url
                if (downloadUrl.isNullOrEmpty()) view.showError("视频提取失败，请稍后再试")
                else downloadExtractedVideo(downloadUrl)
            }, { err ->
                view.run { hideLoading(); showError(ApiErrorMapper.toMessage(err)) }
            })
    }

    /**
     * Pages hold 30 items each. The page number is passed through unchanged.
     */
    override fun loadUserTemplates(page: Int) {
        HttpApi.postForm("/index/custom_change_face/getUserAllTemplate")
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.lifecycleOwner)
            .subscribe({ enData ->
                // the template list arrives encoded and is decoded before parsing
                val json = ReversedTextCodec.decodeReversed(enData.data)
                // The TypeToken keeps the generic element type, so Gson builds ReloadingBean
                // objects instead of untyped maps.
                val list: List<ReloadingBean> = GsonUtils.fromJson(json, object : TypeToken<List<ReloadingBean>>() {}.type)
                val data = BasePagingBean<ReloadingBean>()
                data.data = list.toMutableList()
                // The nothing flag is copied from the encoded response so the view can tell
                // whether more pages remain.
                data.nothing = enData.nothing
                view.onListLoaded(data)
            }, {
                // A null result tells the view that the load failed, as opposed to an empty page.
                view.onListLoaded(null)
            })
    }

    override fun requestWechatOrder(goodsId: Long) {
        view.showAlert("支付中", false)
        HttpApi.postForm("/index/order/wxpayTemplate")
            .add("goodsId", goodsId)
            .add("type", "custom_face_swap")
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                {
                    // payWechat takes over the alert from here. A missing wxpay object ends the
                    // flow with an error.
                    payWechat(it.wxpay)
                },
                { err -> view.run { hideLoading();showError(ApiErrorMapper.toMessage(err)) } })
    }

    override fun loadBanners() {
        HttpApi.get("/index/custom_change_face/customChangeFaceBanner")
            .toObservableList(BannerBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                view.showBanners(it)
            }, {
                // Banners are optional, so a failed load leaves the current banners as they are.
            })
    }

    /**
     * The response fields are copied one by one into WxPayInfo, for example wxPackage becomes
     * packageValue and partnerid becomes partnerId.
     */
    private fun payWechat(bean: WechatPayBean?) {
        if (bean == null) {
            view.run { hideLoading(); view.showError("订单信息异常，请稍后再试") }; return
        }
        val request = WxPayInfo()
        request.sign = bean.sign
        request.timestamp = bean.timestamp
        request.partnerId = bean.partnerid
        request.packageValue = bean.wxPackage
        request.appId = bean.appid
        request.nonceStr = bean.noncestr
        request.prepayId = bean.prepayid
        // The listener mirrors the Alipay flow, so both payment routes end the same way for the
        // view.
        PayLauncher.launchPay(WxPayHandler, ActivityUtils.getTopActivity(), request,
            object : ShareListener {

                override fun onCancel() {
                    view.hideLoading()
                }

                override fun onFailed(type: Int, content: String?) {
                    view.run {
                        hideLoading()
                        showError(content ?: "支付失败")
                    }
                }

                override fun onSuccess() {
                    view.run {
                        hideLoading()
                        onPaySuccess()
                    }
                }
            })
    }

    /**
     * showTip is not used here. It is passed on to onUploadStateLoaded so the view decides whether
     * to show a tip.
     */
    override fun checkUploadState(showTip: Boolean) {
        view.showAlert("请稍后", false)
        HttpApi.get("/index/custom_change_face/checkUserState")
            .toObservableResponse<CustomFaceSwapUploadStateBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.run { hideLoading();onUploadStateLoaded(it, showTip) }
            }, { err -> view.run { hideLoading();showError(ApiErrorMapper.toMessage(err)) } })
    }

    override fun loadComboList() {
        view.showAlert("请稍后", false)
        // The combo list is parsed as a list of CustomFaceSwapComboBean rather than a single
        // response object.
        HttpApi.get("/index/goods/getTemplateTc")
            .toObservableList(CustomFaceSwapComboBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({
                view.run { hideLoading();onComboListLoaded(it) }
            }, { err -> view.run { hideLoading();showError(ApiErrorMapper.toMessage(err)) } })
    }

    private fun downloadExtractedVideo(videoUrl: String) {
        // Each extraction gets its own file name under the call-show directory, built from the
        // TimeUtils.getNowMills() value.
        val destPath = StorageUtil.getCallShowDir() + "extract_video_${TimeUtils.getNowMills()}.mp4"
        // Deleting first clears any file already at that path before the download writes to it.
        FileUtils.delete(destPath)
        // The view is told the extraction has started before any progress values arrive.
        view.startExtractVideo()
        HttpApi.get(videoUrl)
            .downloadTo(destPath)
            .asDownload { progress -> view.setExportProgress(progress.progress) }
            .life(view.lifecycleOwner)
            .subscribe({
                // On success the download result is passed to the view. On failure null is passed,
                // which the view has to handle.
                view.onVideoExtracted(it)
            }, {
                view.onVideoExtracted(null)
            })
    }
}
