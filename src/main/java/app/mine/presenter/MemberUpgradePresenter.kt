/*
 * Drives the member-upgrade flow: it fetches upgrade details and a retain popup for display, and
 * starts WeChat or Alipay payment for an upgrade id. Each payment call fetches a server order, and
 * a private start method then checks it and hands it to PayLauncher with the top activity. A
 * successful payment ends in showUpgradeEmpty and a failed one in showError.
 */
package app.mine.presenter

import alipay.AlipayOrderString
import alipay.AlipayPayRequest
import app.feature.MemberUpgradeContract
import app.launcher.PayLauncher
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.pay.listener.ShareListener
import app.wxpay.WxPayHandler
import app.wxpay.WxPayInfo
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.function.bean.MemberUpgradeRetainBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * 会员升级流程 P 层。
 */
class MemberUpgradePresenter @Inject constructor() :
    BasePresenter<MemberUpgradeContract.MemberUpgradeView>(),
    MemberUpgradeContract.MemberUpgradePresenter {

    /**
     * Posts upgradeId to the WeChat Pay upgrade order endpoint and hands the wxpay part of the
     * response to startWechatPay; nothing is shown to the view as details.
     */
    override fun loadUpgradeDetails(upgradeId: Long) {
        view.showInfo("支付中")
        RxHttp.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", upgradeId)
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                startWechatPay(it.wxpay)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(it))
            })
    }

    override fun loadUpgradeRetain() {
        view.showInfo("请稍后")
        RxHttp.get("/index/Memberupgradenew/upgradePopup")
            .toObservableResponse<MemberUpgradeRetainBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.showUpgradeRetain(it)
            }, {
                view.hideLoading()
                // A failed retain request passes null instead of an error, so the view gets
                // exactly one call in either case and must handle the missing popup.
                view.showUpgradeRetain(null)
            })
    }

    /**
     * Posts upgradeId to the Alipay upgrade order endpoint and passes the returned order string to
     * startAlipay.
     */
    override fun loadUpgradeStatus(upgradeId: Long) {
        view.showInfo("支付中")
        RxHttp.postForm("/index/Order/alipayupgrade")
            .add("upgrade", upgradeId)
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                startAlipay(it.alipay)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(it))
            })
    }

    /**
     * Fetches the upgrade detail bean and shows it; this request sends no upgrade id.
     */
    override fun onUpgradeConfirmed() {
        view.showInfo("请稍后")
        RxHttp.get("/index/Memberupgradenew/getUpgradeDetail")
            .toObservableResponse<MemberUpgradeDetailsBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.showUpgradeDetails(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(it))
            })
    }

    private fun startWechatPay(bean: WechatPayBean?) {
        // A response without WeChat payment data stops here with an error, before PayLauncher is
        // called.
        if (bean == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // The server field names, such as partnerid and wxPackage, differ from the WxPayInfo ones,
        // so each field is mapped by hand.
        val wxPayInfo = WxPayInfo().apply {
            sign = bean.sign
            timestamp = bean.timestamp
            partnerId = bean.partnerid
            packageValue = bean.wxPackage
            appId = bean.appid
            nonceStr = bean.noncestr
            prepayId = bean.prepayid
        }
        // The payment runs on whichever activity is on top when the order arrives, and the result
        // comes back only through this listener.
        PayLauncher.launchPay(WxPayHandler, ActivityUtils.getTopActivity(), wxPayInfo, object : ShareListener {
            override fun onSuccess() {
                view.showUpgradeEmpty()
            }

            override fun onFailed(errorCode: Int, message: String?) {
                view.showError(message ?: "支付失败")
            }
        })
    }

    private fun startAlipay(orderString: String?) {
        // Unlike the WeChat path, an empty order string is rejected as well as null.
        if (orderString.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        PayLauncher.launchPay(
            AlipayPayRequest(),
            ActivityUtils.getTopActivity(),
            AlipayOrderString(orderString),
            object : ShareListener {
                override fun onSuccess() {
                    view.showUpgradeEmpty()
                }

                override fun onFailed(errorCode: Int, message: String?) {
                    view.showError(message ?: "支付失败")
                }
            }
        )
    }
}
