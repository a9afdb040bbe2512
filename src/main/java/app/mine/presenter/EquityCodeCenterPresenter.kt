/*
 * Drives a purchase and redemption screen. Two order requests fetch payment parameters from the
 * server and hand them to WeChat Pay or Alipay. Code submission either shows the returned equity
 * info or, for coupon type "3", first refreshes launcher shortcuts. That shortcut path runs three
 * stages in order: fetch the shortcut list, download all icons in parallel, then rebuild the
 * shortcut set. Every failure along it, and its final success, end by hiding the loading state and
 * showing the equity info. Each request is bound to the view's lifecycle owner.
 */
package app.mine.presenter

import android.content.pm.ShortcutInfo
import android.os.Build
import androidx.annotation.RequiresApi
import alipay.AlipayOrderString as AlipayInfo
import alipay.AlipayPayRequest
import app.feature.EquityInfoContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.pay.listener.ShareListener
import app.launcher.PayLauncher
import app.wxpay.WxPayHandler
import app.wxpay.WxPayInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.ShortCutInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.ShortcutUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.bean.EquityInfoBean
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import http.request.ApiObservable
import http.request.HttpApi
import http.request.toObservableResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import inject.Inject

class EquityCodeCenterPresenter @Inject constructor() :
    BasePresenter<EquityInfoContract.EquityInfoView>(), EquityInfoContract.EquityInfoPresenter {

    /**
     * Requests a WeChat order for the goods. On success, the wxpay block goes to launchWechatPay,
     * which reports a null block as an error. Any request failure is turned into a message by
     * ApiErrorMapper.
     */
    override fun loadEquityInfo(goodsId: Long) {
        view.showAlert("支付中",false)
        HttpApi.post("/index/order/wxpay").param("goodsId", goodsId).param("type","equity_code_center")
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.lifecycleOwner).subscribe({
                view.hideLoading()
                launchWechatPay(it.getWxpay())
            },{
                view.hideLoading()
                view.showError(ApiErrorMapper.toErrorMessage(it))
            })
    }

    /**
     * Same flow as loadEquityInfo but against the Alipay order endpoint. The returned order string
     * goes to launchAlipaySdk, which rejects it if it is null or empty.
     */
    override fun loadEquityList(goodsId: Long) {
        view.showAlert("支付中",false)
        HttpApi.post("/index/order/alipay").param("goodsId", goodsId).param("type","equity_code_center")
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.lifecycleOwner).subscribe({
                view.hideLoading()
                launchAlipaySdk(it.alipay)
            },{
                view.hideLoading()
                view.showError(ApiErrorMapper.toErrorMessage(it))
            })
    }


    override fun checkEquityCode(id: String?) {
        HttpApi.post("/index/Member/shortcutsUpUserStatus").param("id", id)
            .toObservableResponse<String>().lifeOnMain(view.lifecycleOwner).subscribe({ }, { })
    }

    /**
     * Decides what a successful redemption does. Only a coupon type equal to "3" takes the
     * shortcut path, so null, "" or "1" show the info at once. With "3", the loading state stays
     * up until the shortcut chain ends.
     */
    class EquityResultConsumer(private val couponType: String?, private val presenter: EquityCodeCenterPresenter) : Consumer<EquityInfoBean> {
        override fun accept(it: EquityInfoBean) {
            if(couponType.isNullOrEmpty() || couponType != "3") {
                presenter.view.hideLoading()
                presenter.view.showEquityInfo(it)
            }else{
                presenter.updateShortcuts(it)
            }
        }
    }

    /**
     * Requires API 25 because the "3" branch ends in shortcut publishing. The success handler is
     * EquityResultConsumer, which holds the branch on couponType.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    override fun submitEquityCode(equityCode: String, couponType:String?) {
        view.showInfo("请稍后")
        HttpApi.post("/index/member/uesEquityCode").param("code",equityCode).param("coupon_type", couponType)
            .toObservableResponse<EquityInfoBean>().life(view.lifecycleOwner)
            .subscribe(EquityResultConsumer(couponType, this),{
                view.hideLoading()
                view.showError(ApiErrorMapper.toErrorMessage(it))
            })
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun updateShortcuts(equityInfo: EquityInfoBean) {
        // Fetches the shortcut definitions. On failure, all shortcuts are removed and the equity
        // info is still shown, so a shortcut error does not hide the redemption result.
        HttpApi.get("/index/Member/updateShortcuts").toObservableResponseList(ShortCutInfoBean::class.java)
            .life(view.lifecycleOwner).subscribe({ shortCutInfoBeanList ->
                downloadShortcutIcons(shortCutInfoBeanList, equityInfo)
            },{
                view.hideLoading()
                ShortcutUtil.removeAllShortcuts(view.context2)
                view.showEquityInfo(equityInfo)
            })
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun downloadShortcutIcons(shortCutInfoBeanList: List<ShortCutInfoBean>, equityInfo: EquityInfoBean) {
        val observableList: MutableList<ApiObservable<String>> = ArrayList()
        for (shortCutInfoBean in shortCutInfoBeanList) {
            // Entries with an empty icon URL get no download and no destination path, but they are
            // still passed on to publishShortcuts.
            if (shortCutInfoBean.image_text.isNotEmpty()) {
                val iconDesPath = StorageUtil.getShortCutDir() + StorageUtil.getFileNameFromUrl(shortCutInfoBean.image_text)
                // Any earlier file at the target path is deleted first, so the file left there
                // comes only from this download.
                FileUtils.delete(iconDesPath)
                shortCutInfoBean.setImageDesPath(iconDesPath)
                val observable = HttpApi.get(shortCutInfoBean.image_text)
                    .toDownloadObservable(iconDesPath)
                observableList.add(observable)
            }
        }
        // The downloads are merged, so completion fires only after every icon finishes. A single
        // failed download skips publishing and just shows the info. An empty download list
        // completes at once, so publishing still runs with every fetched entry.
        Observable.merge(observableList).life(view.lifecycleOwner).subscribe(NoOpStringConsumer,{
            view.hideLoading()
            view.showEquityInfo(equityInfo)
        }) { publishShortcuts(shortCutInfoBeanList, equityInfo) }
    }

    /**
     * Ignores each download emission; only the completion and error callbacks of the merge are
     * used.
     */
    object NoOpStringConsumer : Consumer<String> {
        override fun accept(t: String) {
        }
    }

    fun launchAlipaySdk(infoBean: String?) {
        if (infoBean.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // The payment is launched from whichever activity is on top. Success closes the equity
        // dialog through the view, and failure shows the SDK message or a fixed fallback text.
        val activity = ActivityUtils.getTopActivity()
        PayLauncher.launchPay(AlipayPayRequest(),activity,AlipayInfo(infoBean),object: ShareListener {
            override fun onSuccess() {
                view.hideEquityDialog()
            }

            override fun onFailed(errorCode: Int, message: String?) {
                view.showError(message ?: "支付失败")
            }

        })
    }

    fun launchWechatPay(wechatPayBean: WechatPayBean?) {
        if (wechatPayBean == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // Copies the server fields one by one into the SDK object. Some names differ, such as
        // partnerid to partnerId and wxPackage to packageValue.
        val payInfo = WxPayInfo()
        payInfo.sign = wechatPayBean.sign
        payInfo.timestamp = wechatPayBean.timestamp
        payInfo.partnerId = wechatPayBean.partnerid
        payInfo.packageValue = wechatPayBean.wxPackage
        payInfo.appId = wechatPayBean.appid
        payInfo.nonceStr = wechatPayBean.noncestr
        payInfo.prepayId = wechatPayBean.prepayid

        val activity = ActivityUtils.getTopActivity()
        PayLauncher.launchPay(WxPayHandler, activity, payInfo, object :  ShareListener {
            override fun onSuccess() {
                view.hideEquityDialog()
            }

            override fun onFailed(errorCode: Int, message: String?) {
                view.showError(message ?: "支付失败")
            }

        })
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun publishShortcuts(shortCutInfoBeanList: List<ShortCutInfoBean>, equityInfo: EquityInfoBean) {
        val shortcutInfos: MutableList<ShortcutInfo> = ArrayList()
        for (shortCutInfoBean in shortCutInfoBeanList) {
            shortcutInfos.add(ShortcutUtil.buildShortcutInfo(view.context2, shortCutInfoBean))
        }
        // removeAllShortcuts runs before setShortcuts. The list set afterwards holds one
        // ShortcutInfo per fetched bean, in server order.
        ShortcutUtil.removeAllShortcuts(view.context2)
        ShortcutUtil.setShortcuts(view.context2, shortcutInfos)
        view.hideLoading()
        view.showEquityInfo(equityInfo)
    }

}
