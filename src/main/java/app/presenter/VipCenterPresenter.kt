/*
 * Presenter for a membership purchase screen that holds no state of its own. Each method sends one
 * RxHttp request, tied to the view's lifecycle owner through life(), and passes the parsed bean or
 * the error to a matching view callback. The order requests feed launchWechatPay or launchAlipay.
 * Those methods start the payment SDK on the top activity through PayLauncher and get the result
 * back through a ShareListener. Their isUpgrade flag decides whether a successful payment ends in
 * onRetry or onComplete.
 */
package app.presenter

import alipay.AlipayOrderString
import alipay.AlipayPayRequest
import app.launcher.PayLauncher
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.pay.listener.ShareListener
import app.wxpay.WxPayHandler
import app.wxpay.WxPayInfo
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import vip.contract.VipContract

class VipCenterPresenter @Inject constructor() : BasePresenter<VipContract.VipView>(), VipContract.VipPresenter {

    /**
     * Requests the Alipay agreement-sign status and hands the bean to showAliPaySignStatus. On
     * failure it hides the loading state and shows the text that ApiErrorMapper derives from the
     * exception.
     */
    override fun loadVipCenter() {
        view.showAlert("正在校验订单，请稍后", false)
        RxHttp.get("/index/member/check_agreement")
            .toObservableResponse<AliPayAppSignStatusBean>()
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.showAliPaySignStatus(bean)
            }) { e ->
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(e))
            }
    }

    /**
     * A null bean stops here, before any SDK call, and shows the order-error message instead.
     * Otherwise the server's WeChat order fields are copied one by one into a WxPayInfo and handed
     * to WxPayHandler.
     */
    fun launchWechatPay(isUpgrade: Boolean, bean: WechatPayBean?) {
        if (bean == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        val info = WxPayInfo().apply {
            sign = bean.sign
            timestamp = bean.timestamp
            partnerId = bean.partnerid
            packageValue = bean.wxPackage
            appId = bean.appid
            nonceStr = bean.noncestr
            prepayId = bean.prepayid
        }
        // The listener decides what follows the payment. With isUpgrade true, success calls
        // onRetry; with false it calls onComplete. A failure shows the SDK's error text, or a
        // fixed fallback when that text is null.
        PayLauncher.launchPay(WxPayHandler, ActivityUtils.getTopActivity(), info, object : ShareListener {
            override fun onSuccess() {
                if (isUpgrade) {
                    view.onRetry()
                } else {
                    view.onComplete()
                }
            }

            override fun onFailed(code: Int, error: String?) {
                view.showError(error ?: "支付失败")
            }
        })
    }

    /**
     * A payWay of 1 sends "wechat"; any other value, such as 2 or 3, sends "alipay". The same
     * payWay goes back to showVipCenter so the view can tie the returned packages to the selected
     * tab.
     */
    override fun selectTab(payWay: Int) {
        view.showInfo("请稍后")
        RxHttp.postForm("/index/goods/getSVipPackageAndPeriodNew")
            .add("pay_ways", if (payWay == 1) "wechat" else "alipay")
            .toObservableResponse<VipCenterBean>()
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                view.showVipCenter(payWay, bean)
            }) { e ->
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(e))
            }
    }

    /**
     * isNullOrEmpty rejects both a null and an empty order string before any SDK work starts. A
     * valid string is wrapped in AlipayOrderString and launched with a new AlipayPayRequest each
     * time. The result is routed the same way as in launchWechatPay.
     */
    fun launchAlipay(isUpgrade: Boolean, order: String?) {
        if (order.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        val request = AlipayPayRequest()
        PayLauncher.launchPay(request, ActivityUtils.getTopActivity(), AlipayOrderString(order), object : ShareListener {
            override fun onSuccess() {
                if (isUpgrade) {
                    view.onRetry()
                } else {
                    view.onComplete()
                }
            }

            override fun onFailed(code: Int, error: String?) {
                view.showError(error ?: "支付失败")
            }
        })
    }

    /**
     * Creates a WeChat upgrade order for memberUpgradeId and passes bean.wxpay on with isUpgrade
     * true, so a successful payment ends in onRetry. If wxpay is null, launchWechatPay shows the
     * order-error message.
     */
    override fun loadGoods(memberUpgradeId: Long) {
        view.showAlert("支付中", false)
        RxHttp.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", memberUpgradeId)
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                launchWechatPay(true, bean.wxpay)
            }) { e ->
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(e))
            }
    }

    /**
     * Fetches coupon data for the upgrade popup. A failure does not show an error; it calls
     * showUpgradePopup(null), so the view must treat null as no data.
     */
    override fun setPaymentMethod(type: Int) {
        view.showInfo("请稍后")
        RxHttp.postForm("/index/Memberupgradenew/getUserCoupon")
            .add("type", type)
            .toObservableResponse<MemberUpgradePopupBean>()
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                view.showUpgradePopup(bean)
            }) {
                view.hideLoading()
                view.showUpgradePopup(null)
            }
    }

    /**
     * Loads the retention reminder. As with the coupon popup, a failure reaches the view as
     * showRetainDialog(null) rather than as an error message.
     */
    override fun refresh() {
        view.showAlert("请稍后", false)
        RxHttp.get("/index/Memberconfig/memberRetentionReminder")
            .toObservableResponse<VIPRetainBean>()
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                view.showRetainDialog(bean)
            }) {
                view.hideLoading()
                view.showRetainDialog(null)
            }
    }

    /**
     * Unlike the other requests, this one parses a bare list with toObservableList instead of a
     * wrapped response.
     */
    override fun loadUpgradePopup() {
        // Failures are ignored, and no loading state is shown for this request.
        RxHttp.get("/index/memberconfig/getMembertext")
            .toObservableList(CarouselTextBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ list ->
                view.showCarouselText(list)
            }, { })
    }

    /**
     * Alipay counterpart of loadGoods: the upgrade order's alipay string goes to launchAlipay with
     * isUpgrade true.
     */
    override fun loadGoodsDetail(memberUpgradeId: Long) {
        view.showAlert("支付中", false)
        RxHttp.postForm("/index/Order/alipayupgrade")
            .add("upgrade", memberUpgradeId)
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                launchAlipay(true, bean.alipay)
            }) { e ->
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(e))
            }
    }

    /**
     * Both outcomes go to showHighPriceGuidance, with null on failure, so the view decides what to
     * show when guidance is unavailable.
     */
    override fun queryOrder(goodsId: Long) {
        view.showInfo("请稍后")
        RxHttp.postForm("/index/memberupgradethree/guideHighChannelPricing")
            .add("goods_id", goodsId)
            .toObservableResponse<HighPriceGuidanceBean>()
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.showHighPriceGuidance(bean)
            }) {
                view.showHighPriceGuidance(null)
            }
    }

    /**
     * Loads the image carousel as a bare list, the same way loadUpgradePopup loads the text
     * carousel.
     */
    override fun loadHighPriceGuidance() {
        // Failures are ignored, and no loading state is shown for this request.
        RxHttp.get("/index/memberconfig/getMemberimg")
            .toObservableList(CarouselTextImageBean::class.java)
            .life(view.lifecycleOwner)
            .subscribe({ list ->
                view.showCarousel(list)
            }, { })
    }

    /**
     * Loads the discount retention popup. A failure hides loading and passes null to
     * showDiscountInfo.
     */
    override fun loadRetainInfo() {
        view.showAlert("请稍后", false)
        RxHttp.get("/index/Memberconfig/discountRetentionPopup")
            .toObservableResponse<VIPDiscountInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                view.showDiscountInfo(bean)
            }) {
                view.hideLoading()
                view.showDiscountInfo(null)
            }
    }

    /**
     * Creates a regular WeChat order. equityCodeId is nullable and is added as equity_code_id as
     * given. The resulting payment uses isUpgrade false, so success ends in onComplete.
     */
    override fun purchaseGoods(goodsId: Long, equityCodeId: Long?, type: String) {
        view.showAlert("支付中", false)
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                launchWechatPay(false, bean.wxpay)
            }) { e ->
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(e))
            }
    }

    /**
     * payWay is not sent to the server; it only decides how the returned order string is used once
     * it arrives.
     */
    override fun purchasePackage(goodsId: Long, equityCodeId: Long?, type: String, payWay: Int) {
        view.showAlert("支付中", false)
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe({ bean ->
                view.hideLoading()
                // Pay way 3 hands the order string to the view instead of launching the Alipay SDK here
                if (payWay == 3) {
                    view.onAlipayOrderCreated(bean.alipay)
                } else {
                    // Any payWay other than 3, for example 2, launches the Alipay SDK here with
                    // isUpgrade false.
                    launchAlipay(false, bean.alipay)
                }
            }) { e ->
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(e))
            }
    }
}
