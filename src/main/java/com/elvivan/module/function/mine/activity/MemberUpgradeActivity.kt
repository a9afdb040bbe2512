/*
 * Drives a member-upgrade screen: the presenter answers requests through the view callbacks here,
 * and those callbacks decide whether the screen shows the price, opens a popup, moves on to mobile
 * binding or closes. upgradeId starts at 0 and changes only in showUpgradeDetails, so it marks
 * whether details have arrived; the back key and the start button both read it. payType chooses
 * between the two payment requests and which pay row is highlighted. The back key, the title bar's
 * left button and the coupon popup's close button all lead to loadUpgradeRetain, whose answer
 * arrives in showUpgradeRetain.
 */
package com.elvivan.module.function.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.MemberUpgradeRetainBean
import com.elvivan.module.function.databinding.ActivityMemberUpgradeBinding
import com.elvivan.module.function.widget.dialog.MemberUpgradeDetailsCouponXPopup
import com.elvivan.module.function.widget.dialog.MemberUpgradeDetailsRetainXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint
import ext.load2
import ext.applyGradientColors
import ext.clearGradient
import app.feature.MemberUpgradeContract
import app.mine.presenter.MemberUpgradePresenter
import toast.ToastUtils2
import core.aop.SingleClick
import popup.EmptyPopupListener

@AndroidEntryPoint
@Route(path = "/function/mine/MemberUpgradeActivity")
class MemberUpgradeActivity :
    Hilt_MemberUpgradeActivity<ActivityMemberUpgradeBinding, MemberUpgradeContract.MemberUpgradeView, MemberUpgradePresenter>(),
    MemberUpgradeContract.MemberUpgradeView {

    /**
     * Stays 0 until showUpgradeDetails stores a bean's id; onBackPressed treats 0 as nothing to
     * keep the user for and closes at once.
     */
    private var upgradeId: Long = 0
    /**
     * Value 1 selects the first pay row and loadUpgradeDetails; any other value, including an
     * initial stored value other than 1, selects the second row and loadUpgradeStatus.
     */
    private var payType: Int = MMKVUtil.isRecallMemberChangeFaceWithADPopupShowDelegate

    override fun isSwipeBackEnabled(): Boolean {
        // Inverts the base class setting, so swipe-back is on here exactly when the base class
        // would turn it off.
        return super.isSwipeBackEnabled().not()
    }

    /**
     * Runs after a successful opening: it sets the cached flag and shows a toast, then either
     * hands over to mobile binding or closes.
     */
    override fun showUpgradeEmpty() {
        MMKVUtil.isPostSplashADECPMCache = true
        ToastUtils2.showShort("开通成功")
        if (MMKVUtil.isNeedBindMobile) {
            // This screen stays open under the binding screen and closes only if that screen
            // returns RESULT_OK.
            launchBindMobileLogin()
        } else {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showUpgradeDetails(bean: MemberUpgradeDetailsBean?) {
        // A null bean changes nothing, so upgradeId keeps its value and the tip stays visible.
        bean?.let { it ->
            upgradeId = it.id
            mBinding.memberUpgradeTip.visibility = View.GONE
            mBinding.groupUpgrade.visibility = View.VISIBLE
            // The price gets a space on each side, so a discount_price of 19.9 shows as " 19.9元 ".
            mBinding.memberUpgradePrice.text = " " + it.discount_price + "元 "
        }
    }

    /**
     * Picks one exit path: a null bean closes the screen, a coupon opens the coupon popup, a
     * non-empty remind image opens the remind dialog, and an empty remind closes the screen.
     */
    override fun showUpgradeRetain(bean: MemberUpgradeRetainBean?) {
        if (bean==null) {
            finish()
        } else {
            if (bean.coupon != null) {
                // Sets the same flag that showUpgradeEmpty sets on success, before the coupon
                // popup appears.
                MMKVUtil.isPostSplashADECPMCache = true
                showCouponPopup(bean.coupon!!)
            } else {
                if (bean.remind.isNotEmpty()) {
                    showRemindDialog(bean.remind)
                } else {
                    finish()
                }
            }
        }
    }

    private fun launchBindMobileLogin() {
        // mIsCanGoBack is passed as false, and any result other than RESULT_OK leaves this screen
        // open.
        startActivityLauncher.launch(
            BindMobileLoginActivity::class.java, bundleOf(Pair("mIsCanGoBack", false)),
            callback = { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    finish()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is marked FLAG_SECURE, which blocks screenshots, only when both stored flags
        // are false.
        if (!MMKVUtil.isSecureMode && !MMKVUtil.isProtectScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        mBinding.titleBar.setOnTitleBarListener(this)
        initView()
        presenter.onUpgradeConfirmed()
    }

    private fun initView() {
        load2(mBinding.memberUpgradeImage, R.mipmap.ic_new_member_upgrade_bg)
        load2(mBinding.memberUpgradeEquity, R.mipmap.ic_new_member_upgrade_equity)
        load2(mBinding.memberUpgradeComment, R.mipmap.ic_member_upgrade_comment)

        mBinding.memberUpgradePriceLeft.applyGradientColors(R.color.c_eccec3, R.color.c_a0704a)
        mBinding.memberUpgradePriceRight.applyGradientColors(R.color.c_eccec3, R.color.c_a0704a)
        mBinding.memberUpgradePrice.applyGradientColors(R.color.c_eccec3, R.color.c_a0704a)
        mBinding.memberUpgradeTip.applyGradientColors(R.color.c_eccec3, R.color.c_a0704a)
        setClickListeners(mBinding.startUpgrade, mBinding.wxPayLayout, mBinding.aliPayLayout)
        // Draws the starting pay-row highlight from the stored payType before any click.
        updatePayTypeSelection()
    }

    override fun onBackPressed() {
        // 0 means no details have been shown yet, so there is nothing to keep the user with.
        if (upgradeId == 0L) {
            finish()
        } else {
            // Instead of closing, this asks for retain data; showUpgradeRetain then shows a popup
            // or finishes.
            presenter.loadUpgradeRetain()
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        // Only the three views registered in initView reach this method; any other id matches no
        // branch and does nothing.
        when (view.id) {
            R.id.wx_pay_layout -> {
                payType = 1
                updatePayTypeSelection()
            }

            R.id.ali_pay_layout -> {
                payType = 2
                updatePayTypeSelection()
            }

            R.id.start_upgrade -> {
                // Example: after a tap on the first pay row, payType is 1 and the stored upgradeId
                // goes to loadUpgradeDetails; if details never arrived, that id is still 0.
                if (payType == 1) {
                    presenter.loadUpgradeDetails(upgradeId)
                } else {
                    presenter.loadUpgradeStatus(upgradeId)
                }
            }
        }
    }

    private fun showCouponPopup(details: MemberUpgradeDetailsBean) {
        // The back key and outside touches cannot dismiss this popup, so the user leaves only
        // through its close or upgrade buttons.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onShow(popupView: BasePopupView?) {
                    presenter.onUpgradeConfirmed()
                }
            })
            .asCustom(MemberUpgradeDetailsCouponXPopup(this).apply {
                this.setOnUpgradeXPopupClickListener(object :
                    MemberUpgradeDetailsCouponXPopup.UpgradeClickListener {
                    override fun onClose() {
                        // Closing asks for retain data again, which may open another popup or
                        // finish the screen.
                        presenter.loadUpgradeRetain()
                    }

                    override fun onUpgrade(index: Int, details: MemberUpgradeDetailsBean) {
                        // Uses the same mapping as onClick, index 1 to loadUpgradeDetails and any
                        // other index to loadUpgradeStatus, but sends the coupon's own id instead
                        // of upgradeId.
                        if (index == 1) {
                            presenter.loadUpgradeDetails(details.id)
                        } else {
                            presenter.loadUpgradeStatus(details.id)
                        }
                    }
                })
                setMemberUpgradeInfo(details)
            })
            .show()
    }

    private fun showRemindDialog(image: String) {
        // Locked down like the coupon popup, but it only shows the remind image and sets no click
        // handling here.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : EmptyPopupListener() {
                override fun onShow(popupView: BasePopupView?) {
                    super.onShow(popupView)
                    presenter.onUpgradeConfirmed()
                }
            })
            .asCustom(MemberUpgradeDetailsRetainXPopup(this).apply {
                setMemberUpgradeImage(image)
            })
            .show()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        // The title bar's back arrow takes the same retain path as the system back key.
        onBackPressed()
    }

    private fun updatePayTypeSelection() {
        // Exactly one row is selected and gradient-coloured at a time; the other row is cleared so
        // an earlier highlight does not remain.
        if (payType == 1) {
            mBinding.wxPayLayout.isSelected = true
            mBinding.wxPay.applyGradientColors(R.color.c_eccec3, R.color.c_a0704a)
            mBinding.aliPayLayout.isSelected = false
            mBinding.aliPay.clearGradient()
        } else {
            mBinding.aliPayLayout.isSelected = true
            mBinding.aliPay.applyGradientColors(R.color.c_eccec3, R.color.c_a0704a)
            mBinding.wxPayLayout.isSelected = false
            mBinding.wxPay.clearGradient()
        }
    }

    companion object {
        /** What the click aspect's closure (MemberUpgradeActivityClickInvoker) runs. */
        @JvmStatic
        fun handlePayClick(activity: MemberUpgradeActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = activity.onClick(view)
    }
}
