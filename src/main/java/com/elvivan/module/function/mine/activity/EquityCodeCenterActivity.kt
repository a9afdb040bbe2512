/*
 * Lets the user redeem an equity code, either typed into the input field or delivered as an intent
 * extra, by passing it to the presenter and reacting to the presenter's callbacks.
 * handleEquityCode uses the injected extras and runs from onCreate and again from onNewIntent,
 * where only the code is replaced. When both an image URL and a goods id are present, a pay popup
 * is shown first. Its listener either asks the presenter for a refreshed price or submits the
 * code. showEquityInfo opens a claim popup whose click is routed by push channel and discount, and
 * hideEquityDialog closes the pay popup and ends the screen after payment.
 */
package com.elvivan.module.function.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.analytics.AnalyticsEvents
import app.entry.EntryMarker as FragmentMarker
import app.feature.EquityInfoContract
import app.mine.presenter.EquityCodeCenterPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ShortcutUtil
import com.elvivan.module.function.bean.EquityInfoBean
import com.elvivan.module.function.databinding.ActivityEquityCodeCenterBinding
import com.elvivan.module.function.widget.dialog.EquityPackagePayXPopup
import com.elvivan.module.function.widget.dialog.OpenEquityXPopup
import annotations.FieldMarker
import core.aop.SingleClick
import java.math.BigDecimal
import navigation.navigateFromActivity
import toast.ToastUtils2

/**
 * 权益码中心
 */
@FragmentMarker
@Route(path = "/function/mine/EquityCodeCenterActivity")
class EquityCodeCenterActivity :
    Hilt_EquityCodeCenterActivity<ActivityEquityCodeCenterBinding, EquityInfoContract.EquityInfoView, EquityCodeCenterPresenter>(),
    EquityInfoContract.EquityInfoView {

    /**
     * Code to redeem, read from the "equityCode" extra and overwritten by onNewIntent; null or
     * empty means nothing is redeemed automatically.
     */
    @JvmField
    @Autowired(name = "equityCode")
    @FieldMarker
    var mEquityCode: String? = null

    /**
     * Sent with every submission. The value "3" turns on the ended-activity toast for members, the
     * checkEquityCode call and the special claim routing.
     */
    @JvmField
    @Autowired(name = "pushChannel")
    @FieldMarker
    var mPushChannel: String? = null

    /**
     * Only compared under channel "3": "1" just finishes, "2" finishes with RESULT_OK, and any
     * other value opens the VIP center.
     */
    @JvmField
    @Autowired(name = "pushExtraParam")
    @FieldMarker
    var mPushExtraParam: String? = null

    /**
     * Passed to checkEquityCode when the channel is "3".
     */
    @JvmField
    @Autowired(name = "pushExtraParam1")
    @FieldMarker
    var mPushExtraParam1: String? = null

    /**
     * When this and mGoodsId are both non-empty, handleEquityCode shows the pay popup instead of
     * submitting directly; the value is also the popup image.
     */
    @JvmField
    @Autowired(name = "imageUrl")
    @FieldMarker
    var mVIPPackageImageUrl: String? = null

    /**
     * Converted with toLong for price refresh requests from the pay popup.
     */
    @JvmField
    @Autowired(name = "goodsId")
    @FieldMarker
    var mGoodsId: String? = null

    /**
     * One pay popup, created on first use, reused by showPayPopup and dismissed by
     * hideEquityDialog.
     */
    private val adapter by lazy {
        EquityPackagePayXPopup(this@EquityCodeCenterActivity)
            .apply {
                // With the refresh flag set, pay type 1 reloads the equity info and any other type
                // reloads the list for the goods id. Without the flag, the current code is
                // submitted.
                setOnStartPayClickListener { isRefreshPrice, payType ->
                    if (isRefreshPrice) {
                        if (payType == 1) {
                            mPresenter.loadEquityInfo(mGoodsId!!.toLong())
                        } else {
                            mPresenter.loadEquityList(mGoodsId!!.toLong())
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            mPresenter.submitEquityCode(mEquityCode.toString(), mPushChannel)
                        }
                    }
                }
            }
    }

    /**
     * Skips a null or empty code. Stops with a toast when a member arrives through channel "3".
     * Otherwise it shows the pay popup if both the image URL and the goods id are present, or else
     * submits the code.
     */
    private fun handleEquityCode() {
        mEquityCode?.let {
            if (it.isEmpty()) {
                return
            }

            if (MMKVUtil.isMember()) {
                if (mPushChannel == "3") {
                    ToastUtils2.show("当前活动已经结束了哟~")
                    return
                }
            }

            if (!mVIPPackageImageUrl.isNullOrEmpty() && !mGoodsId.isNullOrEmpty()) {
                // 显示套餐支付的pop
                showPayPopup()
            } else {
                // Submission only happens on API 25 (N_MR1) and above; on older devices nothing is
                // sent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    mPresenter.submitEquityCode(it, mPushChannel)
                }
            }
        }
    }

    /**
     * 显示支付popup
     */
    private fun showPayPopup() {
        // Keeps a repeated call, such as one from a new intent, from showing the same popup
        // instance twice.
        if (adapter.isShow) {
            return
        }
        adapter.setXPopupImage(mVIPPackageImageUrl)
        // Back and outside touches are disabled, so the popup closes only through its own actions
        // or hideEquityDialog.
        com.lxj.xpopup.XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(adapter)
            .show()
    }

    /**
     * Redeems the typed code; an empty input shows a toast and sends nothing.
     */
    @SingleClick
    override fun onClick(v: View) {
        if (mBinding.equityInput.text.isNullOrEmpty()) {
            ToastUtils2.show("请输入权益码")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            mPresenter.submitEquityCode(mBinding.equityInput.text.toString(), mPushChannel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks screenshots and screen capture unless one of the two MMKV flags allows it.
        if (!MMKVUtil.isSecurityEnabled() && !MMKVUtil.isSecurityBypassed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "equity_code")
        )
        setTitleName("权益码")
        setOnClickListeners(mBinding.openEquity)

        // Runs after the title and click listener are set, so a code from the intent is handled as
        // soon as the screen opens.
        handleEquityCode()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }

        // Only the code is refreshed; the channel, extra params, image URL and goods id keep their
        // values from the first launch.
        mEquityCode = intent.getStringExtra("equityCode")

        handleEquityCode()
    }

    // 跳转会员中心
    private fun startVIPCenterActivity() {
        // Passes this screen as the order source for the VIP center.
        navigateFromActivity(
            "/common/VIPCenterActivity",
            bundleOf(
                "orderFrom" to "equity_code_center"
            )
        )
    }

    /**
     * Presenter callback after payment. It dismisses the pay popup, removes all app shortcuts
     * through ShortcutUtil, then closes the screen.
     */
    override fun hideEquityDialog() {
        ToastUtils2.show("支付成功")
        // 关闭对话框
        adapter.dismiss()

        ShortcutUtil.removeAllShortcuts(this)

        finish()
    }

    override fun showEquityInfo(equityInfoBean: EquityInfoBean) {
        // For channel "3" the code is also checked with the second extra param before the claim
        // popup appears.
        if (!mPushChannel.isNullOrEmpty()) {
            if (mPushChannel == "3") {
                mPresenter.checkEquityCode(mPushExtraParam1)
            }
        }

        // 领取权益pop
        val popup = OpenEquityXPopup(this)
        popup.setEquityInfo(equityInfoBean)
        // Claims through channel "3" always show a toast and return here, skipping the discount
        // routing below.
        popup.setOnEquityClickListener {
            if (!mPushChannel.isNullOrEmpty()) {
                if (mPushChannel == "3") {
                    if (mPushExtraParam == "1") {
                        finish()
                    } else if (mPushExtraParam == "2") {
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    } else {
                        startVIPCenterActivity()
                    }
                    ToastUtils2.show("领取成功")
                    return@setOnEquityClickListener
                }
            }

            // A positive discount rate opens the VIP center. Otherwise a null or non-positive
            // discount price counts as claimed and closes the screen: a price of 0 finishes, and a
            // price of 9.9 opens the VIP center.
            if (equityInfoBean.discount_rate > 0) {
                startVIPCenterActivity()
            } else {
                if (equityInfoBean.discount_price == null) {
                    ToastUtils2.show("领取成功")
                    finish()
                    return@setOnEquityClickListener
                }
                if (equityInfoBean.discount_price!!.compareTo(BigDecimal.ZERO) <= 0) {
                    ToastUtils2.show("领取成功")
                    finish()
                    return@setOnEquityClickListener
                }
                startVIPCenterActivity()
            }
        }
        // The claim popup is destroyed on dismiss, so each call builds a new one.
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }
}
