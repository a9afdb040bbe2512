/*
 * Fetches AI animation styles, artwork, config, make-power and user status from form POST
 * endpoints and hands each result to the bound view. It also creates Alipay or WeChat orders and
 * passes the returned payment data to PayLauncher. Every request goes through
 * life(view.lifecycleOwner), which ties the subscription to that owner. Errors are mapped to text
 * by ApiErrorMapper and shown, and payment outcomes from the ShareListener go back to the view.
 * loadConfig calls onConfigFinished on both success and failure, and writes the loop and timing
 * values to MMKVUtil only on success.
 */
package valvirio.presenter

import alipay.AlipayOrderString
import alipay.AlipayPayRequest
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.valvirio.bean.ValviRioConfigBean
import com.elvivan.module.valvirio.bean.AIDMArtBean
import com.elvivan.module.valvirio.bean.AidmStyleBean
import com.elvivan.module.valvirio.bean.UserValviRioMakePowerBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.MMKVUtil
import com.rxjava.rxlife.life
import contract.AIDMContract
import http.request.HttpRequest
import http.request.toObservableResponse
import inject.Inject
import app.launcher.PayLauncher
import app.pay.listener.ShareListener
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.wxpay.WxPayHandler
import app.wxpay.WxPayInfo

/**
 * Presenter层
 */
class AIDMPresenter @Inject constructor() :
    BasePresenter<AIDMContract.View>(),
    AIDMContract.Presenter {

    override fun loadStyles() {
        HttpRequest.postForm("/index/painting_new/animation_top_list")
            .toObservableList(AidmStyleBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(
                { data -> view.showStyles(data) },
                { error -> view.showError(ApiErrorMapper.toMessage(error)) }
            )
    }

    override fun loadArtList() {
        // The response is parsed as a paging response, but only resp.data reaches the view.
        HttpRequest.postForm("/index/painting_new/cartoon_list")
            .toObservablePagingResponse(AIDMArtBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe(
                { resp -> view.showArtList(resp.data) },
                { error -> view.showError(ApiErrorMapper.toMessage(error)) }
            )
    }

    override fun loadConfig() {
        // Both branches below call hideLoading after this prompt is shown.
        view.showInfo("请稍后")
        HttpRequest.postForm("/index/painting_new/get_common_info")
            .toObservableResponse<ValviRioConfigBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { config ->
                    view.hideLoading()
                    // These three values are stored only when the request succeeds.
                    MMKVUtil.setLoopInterval(config.getLoop_interval())
                    MMKVUtil.setLoopMax(config.getLoop_max())
                    MMKVUtil.setMaxSecond(config.getMax_second())
                    view.onConfigFinished()
                },
                {
                    // On failure the error is not shown, and onConfigFinished still fires, so the
                    // caller proceeds without updated values.
                    view.hideLoading()
                    view.onConfigFinished()
                }
            )
    }

    override fun checkMakePower() {
        HttpRequest.postForm("/index/painting_new/checkUsedStatus")
            .toObservableResponse<UserValviRioMakePowerBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { data -> view.showMakePower(data) },
                { error ->
                    view.hideLoading()
                    // Only the error branch calls hideLoading here.
                    view.showError(ApiErrorMapper.toMessage(error))
                }
            )
    }

    override fun loadMineStatus(showLoading: Boolean) {
        // showLoading both gates this prompt and is forwarded to showMineStatus along with the
        // status.
        if (showLoading) view.showInfo("请稍后")
        HttpRequest.postForm("/index/painting_new/painting_animation_find")
            .toObservableResponse<Int>()
            .life(view.lifecycleOwner)
            .subscribe(
                { status -> view.showMineStatus(status, showLoading) },
                { error ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.toMessage(error))
                }
            )
    }

    override fun createAlipayOrder(goodsId: Long, price: String?) {
        // This alert is closed by hideLoading in both branches before payment starts or the error
        // shows.
        view.showAlert("支付中", false)
        HttpRequest.postForm("/index/order/alipay_ai")
            .add("goodsId", goodsId)
            .add("price", price)
            .add("type", "ai_dm")
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { order ->
                    view.hideLoading()
                    // The alipay string goes straight to payWithAlipay, which rejects null or
                    // empty values.
                    payWithAlipay(order.getAlipay())
                },
                { error ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.toMessage(error))
                }
            )
    }

    override fun createWechatOrder(goodsId: Long, price: String?) {
        view.showAlert("支付中", false)
        HttpRequest.postForm("/index/order/wxpay_ai")
            .add("goodsId", goodsId)
            .add("price", price)
            .add("type", "ai_dm")
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe(
                { order ->
                    view.hideLoading()
                    // A null wxpay payload is rejected inside payWithWechat.
                    payWithWechat(order.getWxpay())
                },
                { error ->
                    view.hideLoading()
                    view.showError(ApiErrorMapper.toMessage(error))
                }
            )
    }

    /**
     * Launches Alipay with the order string on the current top activity, and the outcome arrives
     * through the ShareListener.
     */
    fun payWithAlipay(data: String?) {
        // Null or empty order data stops here with an error, and no payment is launched.
        if (data.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        val request = AlipayPayRequest()
        // The activity is read when this runs, after the network response, not taken from the
        // view.
        val activity = ActivityUtils.getTopActivity()
        val payData = AlipayOrderString(data)
        PayLauncher.launchPay(
            request,
            activity,
            payData,
            object : ShareListener {
                override fun onSuccess() {
                    view.onPaySuccess()
                }

                override fun onFailed(code: Int, message: String?) {
                    // A null failure message falls back to a generic failure text, and the code
                    // argument is not used.
                    view.showError(message ?: "支付失败")
                }
            }
        )
    }

    fun payWithWechat(data: WechatPayBean?) {
        if (data == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // Copies each field of the server's WeChat payload into WxPayInfo one to one.
        val payInfo = WxPayInfo().apply {
            this.sign = data.getSign()
            this.timestamp = data.getTimestamp()
            this.partnerId = data.getPartnerid()
            this.packageValue = data.getWxPackage()
            this.appId = data.getAppid()
            this.nonceStr = data.getNoncestr()
            this.prepayId = data.getPrepayid()
        }
        // WxPayHandler itself is passed as the request, whereas the Alipay path builds a new
        // AlipayPayRequest.
        val request = WxPayHandler
        val activity = ActivityUtils.getTopActivity()
        PayLauncher.launchPay(
            request,
            activity,
            payInfo,
            object : ShareListener {
                override fun onSuccess() {
                    view.onPaySuccess()
                }

                override fun onFailed(code: Int, message: String?) {
                    // As on the Alipay path, a null message falls back to the generic failure
                    // text.
                    view.showError(message ?: "支付失败")
                }
            }
        )
    }
}
