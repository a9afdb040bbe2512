/*
 * Loads home-screen data from HTTP endpoints, passes the results to the MainContract view, and
 * starts WeChat or Alipay payments for member upgrades. Every request is tied to
 * view.lifecycleOwner through rxlife's life or lifeOnMain, so a subscription stops when that
 * lifecycle ends. Background fetches either ignore failures or report null to the view, while
 * user-triggered calls show a loading state, hide it on both outcomes and pass errors through
 * ApiErrorMapper. Order responses flow into startWechatPay or launchAlipay, which hand off to
 * PayLauncher and report success through onMemberUpgradeSuccess. Shortcut setup runs in sequence:
 * the list is fetched, every icon is downloaded, and then ShortcutInfo objects are built for the
 * view.
 */
package app.splash.presenter

import alipay.AlipayOrderString
import alipay.AlipayPayRequest
import android.content.pm.ShortcutInfo
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.AppUtils
import com.bralevex.action.bean.NewUserEnjoyXPopupBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.ShortCutInfoBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.ShortcutUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.EquityInfoBean
import com.elvivan.module.function.bean.HomeMemberUpgradeFloatBean
import com.elvivan.module.function.bean.HomeMemberUpgradePopupBean
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import contract.MainContract
import http.request.ApiObservable
import http.request.HttpApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.launcher.PayLauncher
import app.pay.listener.ShareListener
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import rxhttp.wrapper.utils.javaTypeOf
import javax.inject.Inject
import app.wxpay.WxPayHandler
import app.wxpay.WxPayInfo

class MainPresenter @Inject constructor() : BasePresenter<MainContract.MainView>(), MainContract.Presenter {

    override fun fetchUserInfo() {
        val request = HttpApi.get("/index/member/getMemberSpecial")
            .toObservableResponse<UserInfoBean>(javaTypeOf<UserInfoBean>())
        // A failure is swallowed, so onUserInfoLoaded is called only with a successful result and
        // the view gets no failure signal.
        request.life(view.lifecycleOwner).subscribe(Consumer<UserInfoBean> { view.onUserInfoLoaded(it) }, IgnoreErrorConsumer)
    }

    /**
     * Calls the same endpoint as fetchHomePopup, but silently: on failure the view gets null
     * instead of an error message and no loading state is shown.
     */
    override fun fetchMemberPopup() {
        val request = HttpApi.get("/index/Memberupgradenew/homePopup")
            .toObservableResponse<HomeMemberUpgradePopupBean>(javaTypeOf<HomeMemberUpgradePopupBean>())
        request.life(view.lifecycleOwner).subscribe(
            Consumer<HomeMemberUpgradePopupBean> { view.onHomeUpgradePopup(it) },
            Consumer<Throwable> { view.onHomeUpgradePopup(null) }
        )
    }

    override fun fetchNewUserPopup() {
        val request = HttpApi.get("/index/Goods/subscribeRetentionPopup")
            .toObservableResponse<NewUserEnjoyXPopupBean>(javaTypeOf<NewUserEnjoyXPopupBean>())
        request.life(view.lifecycleOwner).subscribe(
            Consumer<NewUserEnjoyXPopupBean> { view.onNewUserEnjoyPopup(it) }, IgnoreErrorConsumer
        )
    }

    override fun fetchMemberFloat() {
        val request = HttpApi.get("/index/Memberupgradenew/homeballnew")
            .toObservableResponse<HomeMemberUpgradeFloatBean>(javaTypeOf<HomeMemberUpgradeFloatBean>())
        request.life(view.lifecycleOwner).subscribe(
            Consumer<HomeMemberUpgradeFloatBean> { view.showMemberUpgradeFloat(it) },
            Consumer<Throwable> { view.showMemberUpgradeFloat(null) }
        )
    }

    /**
     * Shows a loading state before the request, and both branches hide it before acting, so the
     * indicator never outlives the call.
     */
    override fun fetchHomePopup() {
        view.showInfo("请稍后")
        val request = HttpApi.get("/index/Memberupgradenew/homePopup")
            .toObservableResponse<HomeMemberUpgradePopupBean>(javaTypeOf<HomeMemberUpgradePopupBean>())
        request.life(view.lifecycleOwner).subscribe(
            Consumer<HomeMemberUpgradePopupBean> {
                view.hideLoading()
                view.onHomeUpgradeBean(it)
            },
            Consumer<Throwable> {
                view.hideLoading()
                view.showError(ApiErrorMapper.map(it))
            }
        )
    }

    override fun fetchVipPackage() {
        val request = HttpApi.get("/index/goods/getSVipPackageAndPeriodNew")
            .toObservable<VipCenterBean>(VipCenterBean::class.java)
        request.life(view.lifecycleOwner).subscribe(
            Consumer<VipCenterBean> { view.onVipCenterLoaded(it) },
            Consumer<Throwable> { view.onVipCenterLoaded(null) }
        )
    }

    override fun checkVersion() {
        // Sends the installed version name with fixed platform and is_home values; on failure the
        // error is ignored, so no update prompt appears.
        val request = HttpApi.postForm("/index/version/checkVersion")
            .add("version", AppUtils.getAppVersionName())
            .add("platform", "Android")
            .add("is_home", 1)
            .toObservableResponse<AppVersionBean>(javaTypeOf<AppVersionBean>())
        request.life(view.lifecycleOwner).subscribe(
            Consumer<AppVersionBean> { view.showAppUpdate(it) }, IgnoreErrorConsumer
        )
    }

    override fun checkRecallMember() {
        val request = HttpApi.get("/index/Member/checkRecallMember")
            .toObservableResponse<String>(javaTypeOf<String>())
        // The raw String result goes straight to the view, and null stands for a failed request.
        request.life(view.lifecycleOwner).subscribe(
            Consumer<String> { view.showRecallEquityPopup(it) },
            Consumer<Throwable> { view.showRecallEquityPopup(null) }
        )
    }

    /**
     * ShortcutInfo and its related APIs need API level 25 (N_MR1), so callers must check the SDK
     * level first.
     */
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    override fun fetchShortcuts() {
        val request = HttpApi.get("/index/Member/getShortcuts")
            .toObservableList(ShortCutInfoBean::class.java)
        request.life(view.lifecycleOwner).subscribe(
            Consumer<MutableList<ShortCutInfoBean>> { downloadShortcutImages(it) },
            Consumer<Throwable> { ShortcutUtil.removeAllShortcuts(view.context2) }
        )
    }

    /**
     * Unlike the other fetches, this uses lifeOnMain, although its consumers do nothing with the
     * result.
     */
    override fun updateLoginTime() {
        val request = HttpApi.get("/index/member/logLoginTime")
            .toObservableResponse<String>(javaTypeOf<String>())
        // Fire-and-forget: errors are ignored, and the result is not used.
        request.lifeOnMain(view.lifecycleOwner).subscribe(NoOpStringConsumer, IgnoreErrorConsumer)
    }

    /**
     * The upgrade value is sent as a form field, and the server's order reply supplies the WeChat
     * payment parameters.
     */
    override fun wechatPayUpgrade(upgrade: Long) {
        view.showInfo("支付中")
        val request = HttpApi.postForm("/index/Order/wxpayupgrade")
            .add("upgrade", upgrade)
            .toObservableResponse<WechatOrderInfoBean>(javaTypeOf<WechatOrderInfoBean>())
        request.life(view.lifecycleOwner).subscribe(
            Consumer<WechatOrderInfoBean> {
                view.hideLoading()
                // wxpay may be null in the reply; startWechatPay checks for this and shows an
                // error instead of launching payment.
                startWechatPay(it.wxpay)
            },
            Consumer<Throwable> {
                view.hideLoading()
                view.showError(ApiErrorMapper.map(it))
            }
        )
    }

    override fun alipayUpgrade(upgrade: Long) {
        view.showInfo("支付中")
        val request = HttpApi.postForm("/index/Order/alipayupgrade")
            .add("upgrade", upgrade)
            .toObservableResponse<AlipayOrderInfoBean>(javaTypeOf<AlipayOrderInfoBean>())
        request.life(view.lifecycleOwner).subscribe(
            Consumer<AlipayOrderInfoBean> {
                view.hideLoading()
                launchAlipay(it.alipay)
            },
            Consumer<Throwable> {
                view.hideLoading()
                view.showError(ApiErrorMapper.map(it))
            }
        )
    }

    override fun handleNotifyPop(bean: NotifyPopDetailsBean) {
        // An equity_type of 1 redeems bean.equity_code. Any other value, including 0, claims an
        // experience membership instead.
        if (bean.equity_type == 1) {
            view.showAlert("请稍后", false)
            (
                HttpApi.postForm("/index/member/uesEquityCode")
                    .add("code", bean.equity_code)
                    .toObservableResponse<EquityInfoBean>(javaTypeOf<EquityInfoBean>())).life(view.lifecycleOwner
            )
                .subscribe(
                    Consumer<EquityInfoBean> {
                        view.hideLoading()
                        // The response body is not used; on success the view jumps using the
                        // original bean.
                        view.onNotifyPopJump(bean)
                    },
                    Consumer<Throwable> {
                        view.hideLoading()
                        view.showError(ApiErrorMapper.map(it))
                    }
                )
        } else {
            view.showAlert("请稍后", false)
            (
                HttpApi.get("/index/experiencemember/receiveExperienceMember")
                    .toObservableResponse<String>(javaTypeOf<String>())).life(view.lifecycleOwner
            )
                .subscribe(
                    Consumer<String> {
                        view.hideLoading()
                        view.onNotifyPopJump(bean)
                    },
                    Consumer<Throwable> {
                        view.hideLoading()
                        view.showError(ApiErrorMapper.map(it))
                    }
                )
        }
    }

    override fun alipayNewUserEnjoy(goodsId: Long) {
        view.showAlert("支付中", false)
        // The fixed type "new_user_enjoy" is sent with goodsId, and the reply is handled the same
        // way as an upgrade order.
        val request = HttpApi.postForm("/index/order/alipay")
            .add("goodsId", goodsId)
            .add("type", "new_user_enjoy")
            .toObservableResponse<AlipayOrderInfoBean>(javaTypeOf<AlipayOrderInfoBean>())
        request.life(view.lifecycleOwner).subscribe(
            Consumer<AlipayOrderInfoBean> {
                view.hideLoading()
                launchAlipay(it.alipay)
            },
            Consumer<Throwable> {
                view.hideLoading()
                view.showError(ApiErrorMapper.map(it))
            }
        )
    }

    override fun recordRetentionMenu(link: String?) {
        // A null link is passed to the form unchanged; this call ignores both its result and its
        // errors.
        val request = HttpApi.postForm("/index/memberupgrade/retentionMenuRecord")
            .add("link", link)
            .toObservableResponse<String>(javaTypeOf<String>())
        request.lifeOnMain(view.lifecycleOwner).subscribe(NoOpStringConsumer, IgnoreErrorConsumer)
    }

    private fun startWechatPay(wxpay: WechatPayBean?) {
        // A null order means the server returned no WeChat parameters, so the user gets an error
        // and no payment screen opens.
        if (wxpay == null) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        // Copies the server's snake-case fields into WxPayInfo one by one; the wxPackage field
        // maps to packageValue.
        val wxPayInfo = WxPayInfo()
        wxPayInfo.sign = wxpay.sign
        wxPayInfo.timestamp = wxpay.timestamp
        wxPayInfo.partnerId = wxpay.partnerid
        wxPayInfo.packageValue = wxpay.wxPackage
        wxPayInfo.appId = wxpay.appid
        wxPayInfo.nonceStr = wxpay.noncestr
        wxPayInfo.prepayId = wxpay.prepayid
        // The payment is launched from whichever activity is on top at that moment, not from a
        // stored view reference.
        PayLauncher.launchPay(WxPayHandler, ActivityUtils.getTopActivity(), wxPayInfo,
            object : ShareListener {
                override fun onSuccess() {
                    view.onMemberUpgradeSuccess()
                }

                override fun onFailed(errCode: Int, resaon: String?) {
                    // StringUtils.isEmpty counts null as empty, so the !! branch is reached only
                    // with a non-empty reason; otherwise the fixed failure text is shown.
                    view.showError(if (StringUtils.isEmpty(resaon)) "支付失败" else resaon!!)
                }
            }
        )
    }

    private fun launchAlipay(alipay: String?) {
        // isNullOrEmpty smart-casts alipay to String, which lets it be wrapped in
        // AlipayOrderString below.
        if (alipay.isNullOrEmpty()) {
            view.showError("订单信息异常，请稍后再试")
            return
        }
        PayLauncher.launchPay(AlipayPayRequest(), ActivityUtils.getTopActivity(), AlipayOrderString(alipay),
            object : ShareListener {
                override fun onSuccess() {
                    view.onMemberUpgradeSuccess()
                }

                override fun onFailed(errCode: Int, resaon: String?) {
                    view.showError(if (StringUtils.isEmpty(resaon)) "支付失败" else resaon!!)
                }
            }
        )
    }

    // Downloads every shortcut icon first; the shortcuts are built and shown once all downloads complete.
    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun downloadShortcutImages(shortcutList: MutableList<ShortCutInfoBean>) {
        val downloadObservables = ArrayList<ApiObservable<String>>()
        for (bean in shortcutList) {
            val imageUrl = bean.image_text
            // The local path is the shortcut directory plus the file name taken from the URL, so
            // two icons whose URLs end in the same file name resolve to the same path.
            val imageFile = StorageUtil.shortCutDir + StorageUtil.getFileNameFromUrl(imageUrl)
            // Removes any file left at that path earlier, so the download starts with a fresh
            // file.
            FileUtils.delete(imageFile)
            // Stores the path on the bean, so publishShortcuts can pass it to buildShortcutInfo
            // later through the same bean.
            bean.imageDesPath = imageFile
            val request = HttpApi.get(imageUrl)
                .toDownloadObservable(imageFile)
            downloadObservables.add(request)
        }
        (Observable.merge(downloadObservables)).life(view.lifecycleOwner)
            .subscribe(NoOpStringConsumer, IgnoreErrorConsumer) {
            // This runs only when the merged stream completes, which means every download
            // succeeded. If any download fails, the error goes to IgnoreErrorConsumer and nothing
            // is published. An empty list completes at once and publishes an empty list.
            publishShortcuts(shortcutList)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N_MR1)
    private fun publishShortcuts(shortcutList: MutableList<ShortCutInfoBean>) {
        // ShortcutInfo objects are built in the server's list order, one for each bean.
        val shortcutInfoList = ArrayList<ShortcutInfo>()
        for (shortCut in shortcutList) {
            shortcutInfoList.add(ShortcutUtil.buildShortcutInfo(view.context2, shortCut))
        }
        // The view receives the built list and decides what to do with it.
        view.onShortcutsReady(shortcutInfoList)
    }

    /**
     * A shared consumer for calls whose successful result is intentionally ignored.
     */
    private object NoOpStringConsumer : Consumer<String> {
        override fun accept(t: String) {
        }
    }

    /**
     * Gives subscriptions an explicit error handler. Without one, RxJava would route the failure
     * to its global handler as an OnErrorNotImplementedException.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
