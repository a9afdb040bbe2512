/*
 * A centered popup that lets the user pick a VIP package and a payment channel, places an order on
 * the server and hands the returned order to the WeChat or Alipay SDK through PayLauncher.
 * onCreate binds the layout, wires every click to onClick and fills the package list from
 * vipPackageList. Choosing a package refreshes the pay button label and the agreement area, and
 * copies that package's agreement and rule modes into fields. Pressing pay reads those modes and
 * may open one or two agreement popups before payBySelectedType sends the order request. A
 * successful payment dismisses this popup first and then runs the success callback.
 */
package com.elvivan.module.function.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import alipay.AlipayOrderString
import alipay.AlipayPayRequest
import app.ext.getViewColor
import app.ext.load2
import app.launcher.PayLauncher
import app.network.ApiErrorMapper
import app.pay.listener.ShareListener
import app.util.ToastUtils2
import app.wxpay.WxPayHandler
import app.wxpay.WxPayInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.VIPExtendedBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.AutoScrollCenterLayoutManager
import com.elvivan.module.common.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.module.common.widget.dialog.PaymentAgreementXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupVipOpenGuideBinding
import com.elvivan.module.function.widget.dialog.adapter.VIPOpenGuidePackageAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.rxjava.rxlife.life
import core.aop.SingleClick
import http.request.HttpApi
import me.charity.core.frame.decoration.SpacesItemDecoration
import navigation.navigateFromView
import navigation.pulse
import rxhttp.wrapper.param.toObservableResponse
import java.math.BigDecimal

class VIPOpenGuideXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * Null until onCreate binds the inflated view; helpers that use "?: return" tolerate calls
     * made before that point.
     */
    private var binding: XpopupVipOpenGuideBinding? = null

    /**
     * The package the next payment is for; the click handler and restoreSelectedPackage set it
     * from the adapter's checked item, and updatePackageDetails reads it.
     */
    private var selectedPackage: VIPPackageBean? = null
    private var onXPopupCloseListener: (() -> Unit)? = null
    private var onPaySuccessListener: (() -> Unit)? = null
    private var startPayAnimator: AnimatorSet? = null

    private val vipPackageList = mutableListOf<VIPPackageBean>()
    /**
     * The adapter owns the checked position; selectedPackage is always read back from it rather
     * than tracked separately.
     */
    private val packageAdapter by lazy { VIPOpenGuidePackageAdapter() }

    /**
     * 当前选中的支付方式，1微信支付，其他为支付宝支付
     */
    private var selectedPayType = MMKVUtil.alipayOrWechatPayChoice
    /**
     * Overwritten from the selected package in updatePackageDetails, so the defaults only apply
     * until a package is chosen.
     */
    private var subscribeAgreementMode = 1 // 支付协议勾选框，1隐藏，2默认勾选，3默认不勾选
    private var subscribeRuleMode = 1 // 支付前提示弹窗，1不显示，2显示

    /**
     * The next-step listener reads subscribeRuleMode when it is clicked, not when the popup is
     * built, so a package switched after the first show still decides whether the rule description
     * comes before payment.
     */
    private val paymentAgreementPopup by lazy {
        PaymentAgreementXPopup(ActivityUtils.getTopActivity()).apply {
            setOnStartNextStepClickListener {
                if (subscribeRuleMode == 2) {
                    showPaymentAgreementDescPopup()
                } else {
                    payBySelectedType()
                }
            }
        }
    }

    /**
     * Reached from the agreement popup, the start-pay button or the description link; its next
     * step always goes straight to payment.
     */
    private val paymentAgreementDescPopup by lazy {
        PaymentAgreementDescXPopup(ActivityUtils.getTopActivity()).apply {
            setOnStartNextStepClickListener {
                payBySelectedType()
            }
        }
    }

    /**
     * Shared by every request; because it dismisses on an outside touch, the user can close it
     * while the request keeps running and the callbacks still run.
     */
    private val loadingView by lazy {
        XPopup.Builder(context).apply {
            this.hasShadowBg(false)
            this.dismissOnTouchOutside(true)
        }.asLoading(null, me.charity.core.R.layout.xpopup_custom_center_loading, null)
    }

    override fun getImplLayoutId() = R.layout.xpopup_vip_open_guide

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    /**
     * Listeners are attached before the first refreshPackageList, so packages passed in earlier
     * through setVIPPackageList show up here.
     */
    override fun onCreate() {
        super.onCreate()
        binding = XpopupVipOpenGuideBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener(this@VIPOpenGuideXPopup)
            aliPayLayout.setOnClickListener(this@VIPOpenGuideXPopup)
            wxPayLayout.setOnClickListener(this@VIPOpenGuideXPopup)
            startPay.setOnClickListener(this@VIPOpenGuideXPopup)
            paymentAgreementCheckbox.setOnClickListener(this@VIPOpenGuideXPopup)
            paymentAgreementDesc.setOnClickListener(this@VIPOpenGuideXPopup)

            guideImage.load2(R.mipmap.ic_vip_open_guide)
            packageRecyclerView.apply {
                addItemDecoration(SpacesItemDecoration(context, 0).apply {
                    setParams(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_7,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                    )
                })
                layoutManager = AutoScrollCenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // Checks the tapped item, reads it back from the adapter, centers it and redraws
                // the button and agreement text for that package.
                packageAdapter.setOnItemClickListener { _, _, position ->
                    packageAdapter.setCheckedPosition(position)
                    selectedPackage = packageAdapter.getCheckedPackage()
                    packageRecyclerView.smoothScrollToPosition(position)
                    updateStartPayButton(selectedPackage?.extended_text)
                    updatePackageDetails()
                }
                adapter = packageAdapter
            }

            // Posted so the animation starts after the button is laid out; the returned
            // AnimatorSet is kept so onDestroy can cancel it.
            startPay.post {
                startPayAnimator = binding!!.startPay.pulse()
            }
        }
        updatePayTypeSelection()
        refreshPackageList()
    }

    /**
     * Cancelling the pulse and dropping the success callback stops the dismissed popup from
     * animating or calling out to its host.
     */
    override fun onDestroy() {
        super.onDestroy()
        startPayAnimator?.cancel()
        startPayAnimator = null
        setOnPaySuccessListener(null)
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            // The close callback runs only after the dismiss animation has finished.
            R.id.xpopup_close -> dismissWith {
                onXPopupCloseListener?.invoke()
            }

            // Tapping the channel that is already selected does nothing; otherwise the package
            // list is fetched again and the channel only switches if that fetch succeeds.
            R.id.wx_pay_layout -> {
                if (selectedPayType != 1) {
                    loadVipPackages(1)
                }
            }

            R.id.ali_pay_layout -> {
                if (selectedPayType != 2) {
                    loadVipPackages(2)
                }
            }

            // Order of gates for a subscription package: with a visible checkbox (modes 2 and 3)
            // an unticked box opens the agreement popup first; then rule mode 2 opens the
            // description popup; only after that is the order placed. Packages that are not
            // subscriptions go straight to payment.
            R.id.start_pay -> {
                val packageItem = selectedPackage
                if (packageItem == null) {
                    ToastUtils2.show("请选择套餐")
                    return
                }
                if (packageItem.isSubscribePackage()) {
                    when (subscribeAgreementMode) {
                        2, 3 -> {
                            if (binding!!.paymentAgreementCheckbox.isSelected) {
                                if (subscribeRuleMode == 2) {
                                    showPaymentAgreementDescPopup()
                                } else {
                                    payBySelectedType()
                                }
                            } else {
                                showPaymentAgreementPopup()
                            }
                        }

                        else -> {
                            if (subscribeRuleMode == 2) {
                                showPaymentAgreementDescPopup()
                            } else {
                                payBySelectedType()
                            }
                        }
                    }
                } else {
                    payBySelectedType()
                }
            }

            R.id.payment_agreement_checkbox -> {
                // The checkbox state is the view's selected flag, which the start-pay branch reads
                // directly.
                binding!!.paymentAgreementCheckbox.isSelected = !binding!!.paymentAgreementCheckbox.isSelected
            }

            R.id.payment_agreement_desc -> {
                showPaymentAgreementDescPopup()
            }
        }
    }

    /**
     * Requires a selected package; the start-pay path ensures one, and the description link is
     * only visible after updatePackageDetails has found one.
     */
    private fun showPaymentAgreementDescPopup() {
        paymentAgreementDescPopup.setVIPPackageInfo(selectedPackage!!)
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(paymentAgreementDescPopup).show()
    }

    private fun showPaymentAgreementPopup() {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(paymentAgreementPopup).show()
    }

    /**
     * Order request for WeChat: sends the goods id and optional equity code id, and the
     * subscription ends with the start-pay view's lifecycle.
     */
    private fun requestWechatPay() {
        showLoading("支付中")
        val packageBean = selectedPackage!!
        HttpApi.postForm("/index/order/wxpay")
            .add("goodsId", packageBean.id)
            .add("equity_code_id", packageBean.extended_text?.equity_code_id)
            .add("type", "")
            .toObservableResponse<WechatOrderInfoBean>()
            .life(binding!!.startPay)
            .subscribe({
                dismissLoading()
                // A response without a wxpay object is caught in launchWechatPay, which shows a
                // toast instead of launching.
                launchWechatPay(it.wxpay)
            },{
                dismissLoading()
                ToastUtils2.show(ApiErrorMapper.getErrorMessage(it))
            })
    }

    /**
     * Same request shape as the WeChat path against the Alipay endpoint; the response carries a
     * single order string.
     */
    private fun requestAlipayPay() {
        showLoading("支付中")
        val packageBean = selectedPackage!!
        HttpApi.postForm("/index/order/alipay")
            .add("goodsId", packageBean.id)
            .add("equity_code_id", packageBean.extended_text?.equity_code_id)
            .add("type", "")
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(binding!!.startPay)
            .subscribe({
                dismissLoading()
                launchAlipay(it.alipay)
            },{
                dismissLoading()
                ToastUtils2.show(ApiErrorMapper.getErrorMessage(it))
            })
    }

    /**
     * Copies the server's signing fields into the SDK request one to one; any field the server
     * leaves out is passed on as it is.
     */
    private fun launchWechatPay(wechatPayBean: WechatPayBean?) {
        if (wechatPayBean == null) {
            ToastUtils2.show("订单信息异常，请稍后再试")
            return
        }
        val wxPayInfo = WxPayInfo().apply {
            sign = wechatPayBean.sign
            timestamp = wechatPayBean.timestamp
            partnerId = wechatPayBean.partnerid
            packageValue = wechatPayBean.wxPackage
            appId = wechatPayBean.appid
            nonceStr = wechatPayBean.noncestr
            prepayId = wechatPayBean.prepayid
        }
        PayLauncher.launchPay(
            WxPayHandler,
            ActivityUtils.getTopActivity(),
            wxPayInfo,
            object : ShareListener {
                override fun onSuccess() {
                    // Dismisses first and only invokes the success listener once the dismissal is
                    // done; a failure keeps the popup open so the user can retry.
                    dismissWith {
                        onPaySuccessListener?.invoke()
                    }
                }

                override fun onFailed(code: Int, message: String?) {
                    ToastUtils2.show(message ?: "支付失败")
                }
            },
        )
    }

    /**
     * A null or empty order string stops here with a toast instead of opening the Alipay SDK.
     */
    private fun launchAlipay(alipay: String?) {
        if (alipay.isNullOrEmpty()) {
            ToastUtils2.show("订单信息异常，请稍后再试")
            return
        }
        PayLauncher.launchPay(
            AlipayPayRequest(),
            ActivityUtils.getTopActivity(),
            AlipayOrderString(alipay),
            object : ShareListener {
                override fun onSuccess() {
                    dismissWith {
                        onPaySuccessListener?.invoke()
                    }
                }

                override fun onFailed(code: Int, message: String?) {
                    ToastUtils2.show(message ?: "支付失败")
                }
            },
        )
    }

    /**
     * Reloads the package list for a channel switch; payType becomes the selected channel only on
     * success, and the list is replaced and refiltered only when the response's taocan is
     * non-empty.
     */
    private fun loadVipPackages(payType: Int) {
        showLoading("请稍后")
        HttpApi.get("/index/goods/getSVipPackageAndPeriodNew")
            .toObservable(VipCenterBean::class.java)
            .life(binding!!.packageRecyclerView)
            .subscribe({
                dismissLoading()
                selectedPayType = payType
                updatePayTypeSelection()
                val packageList = it.taocan
                if (!packageList.isNullOrEmpty()) {
                    setVIPPackageList(packageList)
                }
            }, {
                dismissLoading()
                ToastUtils2.show(ApiErrorMapper.getErrorMessage(it))
            })
    }

    /**
     * Any value other than 1 goes to Alipay.
     */
    private fun payBySelectedType() {
        if (selectedPayType == 1) {
            requestWechatPay()
        } else {
            requestAlipayPay()
        }
    }

    /**
     * With a positive equity code price, for example 5.00, the button reads 立即开通(已优惠¥5.00) with
     * the discount part in the highlight color; a null, zero or negative price gives the plain
     * white label.
     */
    private fun updateStartPayButton(extendedBean: VIPExtendedBean?) {
        val viewBinding = binding ?: return
        val equityCodePrice = extendedBean?.equity_code_price
        if (equityCodePrice != null && equityCodePrice > BigDecimal.ZERO) {
            SpanUtils.with(viewBinding.startPay)
                .append("立即开通(")
                .setForegroundColor(getViewColor(this, R.color.white))
                .append("已优惠\u00a5$equityCodePrice")
                .setForegroundColor(getViewColor(this, R.color.c_feff00))
                .append(")")
                .setForegroundColor(getViewColor(this, R.color.white))
                .create()
        } else {
            viewBinding.startPay.apply {
                text = "立即开通"
                setTextColor(getViewColor(this, R.color.white))
            }
        }
    }

    /**
     * A stored channel value other than 1 or 2 leaves both layouts unselected.
     */
    private fun updatePayTypeSelection() {
        binding!!.apply {
            wxPayLayout.isSelected = selectedPayType == 1
            aliPayLayout.isSelected = selectedPayType == 2
        }
    }

    /**
     * With no package, the checkbox, agreement text and description link are all hidden.
     */
    private fun updatePackageDetails() {
        val viewBinding = binding ?: return
        val packageItem = selectedPackage
        if (packageItem == null) {
            viewBinding.apply {
                paymentAgreementCheckbox.visibility = View.GONE
                paymentAgreement.visibility = View.GONE
                paymentAgreementDesc.visibility = View.GONE
            }
            return
        }

        viewBinding.apply {
            paymentAgreement.visibility = View.VISIBLE
            // The agreement name is a clickable span; it reads selectedPackage at click time, so
            // package id 12 opens the agreement screen with businessId "12" and that package's
            // agreement type.
            SpanUtils.with(paymentAgreement)
                .append("开通即同意")
                .setForegroundColor(getViewColor(this@VIPOpenGuideXPopup, R.color.c_cccccc))
                .append(packageItem.agreement_text.toString())
                .setClickSpan(getViewColor(this@VIPOpenGuideXPopup, R.color.c_cccccc), true) {
                    val pairs = arrayOf(
                        "type" to selectedPackage!!.agreement_type,
                        "businessId" to "${selectedPackage!!.id}",
                    )
                    this@VIPOpenGuideXPopup.navigateFromView("/common/UserAgreementActivity", bundleOf(*pairs))
                }
                .append("，" + packageItem.description)
                .setForegroundColor(getViewColor(this@VIPOpenGuideXPopup, R.color.c_cccccc))
                .create()
        }
        // These two fields drive the start-pay gating; a checkbox mode outside 1 to 3 leaves the
        // checkbox's visibility and state as they were.
        subscribeAgreementMode = packageItem.subscribe_agreement_popup
        subscribeRuleMode = packageItem.subscribe_rule_explain
        viewBinding.paymentAgreementCheckbox.apply {
            when (subscribeAgreementMode) {
                1 -> {
                    visibility = View.GONE
                    isSelected = false
                }

                2 -> {
                    visibility = View.VISIBLE
                    isSelected = true
                }

                3 -> {
                    visibility = View.VISIBLE
                    isSelected = false
                }
            }
        }
        viewBinding.paymentAgreementDesc.visibility = if (subscribeRuleMode != 1) View.VISIBLE else View.GONE
    }

    /**
     * The WeChat channel lists only subscription packages, and every other channel lists all of
     * them; restoring the selection is posted so that it runs after the new list has been applied.
     */
    private fun refreshPackageList() {
        val viewBinding = binding ?: return
        packageAdapter.setList(
            if (selectedPayType == 1) {
                vipPackageList.filter { it.isSubscribePackage() }
            } else {
                vipPackageList
            },
        )
        viewBinding.packageRecyclerView.post(::restoreSelectedPackage)
    }

    /**
     * Fallback order: keep the adapter's current check, otherwise the grade-two package, otherwise
     * the default VIP package; the list is scrolled only when something ended up checked.
     */
    private fun restoreSelectedPackage() {
        selectedPackage = packageAdapter.getCheckedPackage()
        if (selectedPackage == null) {
            packageAdapter.selectGradeTwoPackage()
            selectedPackage = packageAdapter.getCheckedPackage()
            if (selectedPackage == null) {
                packageAdapter.selectDefaultVipPackage()
                selectedPackage = packageAdapter.getCheckedPackage()
            }
        }
        if (packageAdapter.getCheckedIndex() != -1) {
            binding!!.packageRecyclerView.smoothScrollToPosition(packageAdapter.getCheckedIndex())
        }
        updateStartPayButton(selectedPackage?.extended_text)
        updatePackageDetails()
    }

    fun setOnPaySuccessListener(listener: (() -> Unit)? = null) {
        onPaySuccessListener = listener
    }

    fun setOnXPopupCloseListener(listener: (() -> Unit)? = null) {
        onXPopupCloseListener = listener
    }

    /**
     * Safe to call before onCreate: the list is stored, refreshPackageList returns early without a
     * binding, and onCreate shows the list later.
     */
    fun setVIPPackageList(vipPackageBeanList: List<VIPPackageBean>) {
        vipPackageList.clear()
        vipPackageList.addAll(vipPackageBeanList)
        refreshPackageList()
    }

    /**
     * Public so callers can show the same loading popup; each request hides it in both its success
     * and error callbacks.
     */
    fun showLoading(text: String) {
        loadingView.setTitle(text)
        loadingView.show()
    }

    private fun dismissLoading() {
        loadingView.dismiss()
    }
}
