/*
 * Handles a paid unlock, with every request bound to the view's lifecycle owner. loadUnlockInfo
 * fetches package details with type 4. unlockService requests a WeChat order and passes its wxpay
 * payload to launchWechatPay, while restorePurchase requests an Alipay order string and passes it
 * to launchAlipay. Both launchers hand the order to PayLauncher on the current top activity with a
 * ShareListener. Success calls onUnlockCancelled, and failure shows the SDK message or a default
 * text. Request errors on any endpoint are mapped by ApiErrorMapper.
 */
package app.image2

import rxhttp.wrapper.param.RxHttp
import alipay.AlipayOrderString
import alipay.AlipayPayRequest
import app.contract.UnlockContract
import app.launcher.PayLauncher
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.pay.listener.ShareListener
import app.wxpay.WxPayHandler
import app.wxpay.WxPayInfo
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.function.bean.UnlockExtraServiceBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.toObservableResponse

/**
 * 支付：解锁全站壁纸
 * 接口：/index/order/wxpayLdxAndBzPg（微信）、alipayLdxAndBzPg（支付宝）
 * business_type=4
 */
class UnlockAllWallPagerPayPresenter @Inject constructor(
) : BasePresenter<UnlockContract.View>(), UnlockContract.Presenter {

    override fun unlockService() {
        getView().showInfo("支付中")
        val apiObservable = RxHttp.postForm("/index/order/wxpayLdxAndBzPg")
            .add("business_type", 4)
            .toObservableResponse<WechatOrderInfoBean>()

        apiObservable.life(getView().getLifecycleOwner())
            .subscribe({ info ->
                getView().hideLoading()
                // info.wxpay may be null. launchWechatPay checks for that and shows an error
                // instead of starting payment.
                launchWechatPay(info.wxpay)
            }, { e ->
                getView().hideLoading()
                getView().showError(ApiErrorMapper.map(e))
            })
    }

    /**
     * Copies the server's lowercase order fields into WxPayInfo's camelCase properties, with
     * wxPackage going to packageValue. All seven fields must come from the same order.
     */
    fun launchWechatPay(it: WechatPayBean?) {
        if (it == null) {
            getView().showError("订单信息异常，请稍后再试")
            return
        }

        val h = WxPayInfo()
        h.sign = it.sign
        h.timestamp = it.timestamp
        h.partnerId = it.partnerid
        h.packageValue = it.wxPackage
        h.appId = it.appid
        h.nonceStr = it.noncestr
        h.prepayId = it.prepayid

        // The pay UI is started from ActivityUtils.getTopActivity(), so the caller does not pass a
        // context. The listener reports back to this presenter's view.
        PayLauncher.launchPay(
            WxPayHandler,
            ActivityUtils.getTopActivity(),
            h,
            object : ShareListener {
                override fun onSuccess() {
                    getView().onUnlockCancelled()
                }

                override fun onFailed(code: Int, msg: String?) {
                    getView().showError(msg ?: "支付失败")
                }
            }
        )
    }

    /**
     * A null or empty order string is rejected with the same message as a missing WeChat payload.
     * Otherwise a fresh AlipayPayRequest handler is created for each call, and the raw string is
     * wrapped in AlipayOrderString.
     */
    fun launchAlipay(it: String?) {

        if (it.isNullOrEmpty()) {
            getView().showError("订单信息异常，请稍后再试")
            return
        }
        val h = AlipayPayRequest()

        PayLauncher.launchPay(
             h,
            ActivityUtils.getTopActivity(), AlipayOrderString(it), object : ShareListener {
                override fun onSuccess() {
                    getView().onUnlockCancelled()
                }

                override fun onFailed(code: Int, msg: String?) {
                    getView().showError(msg ?: "支付失败")
                }
            })
    }

    /**
     * Posts the same business_type 4 as unlockService but to the Alipay order endpoint, and
     * forwards info.alipay unchecked for launchAlipay to validate.
     */
    override fun restorePurchase() {
        getView().showInfo("支付中")
        val apiObservable = RxHttp
            .postForm("/index/order/alipayLdxAndBzPg")
            .add("business_type", 4)
            .toObservableResponse<AlipayOrderInfoBean>()

        apiObservable.life(getView().getLifecycleOwner())
            .subscribe({ info ->
                getView().hideLoading()
                launchAlipay(info.alipay)
            }, { e ->
                getView().hideLoading()
                getView().showError(ApiErrorMapper.map(e))
            })
    }

    override fun loadUnlockInfo() {
        getView().showInfo("请稍后")

        val apiObservable = RxHttp
            .postForm("/index/face/packageInfo")
            .add("type", 4)
            .toObservableResponse<UnlockExtraServiceBean>()

        apiObservable.life(getView().getLifecycleOwner())
            .subscribe({ bean ->
                getView().hideLoading()
                getView().showUnlockService(bean)
            }, { e ->
                getView().hideLoading()
                getView().showError(ApiErrorMapper.map(e))
                // After a failed load the view still gets showUnlockService, called with null,
                // right after the error message.
                getView().showUnlockService(null)
            })
    }
}
