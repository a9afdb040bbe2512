/*
 * Drives a partner-center screen that shows the user's profile, invite code, membership status,
 * team and profit figures, and starts withdrawals. On create it wires click listeners, then asks
 * the presenter for team data, profit for the selected period and head counts for the selected
 * period. The show methods from UserProfileView take the results and write them into the view
 * binding. Two period fields hold the selected tab of each statistics block, and clicks update
 * them before re-querying. A reported level of 0 leads to a WeChat binding prompt, and the WeChat
 * token goes back to the presenter.
 */
package com.elvivan.module.function.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import core.aop.SingleClick
import app.pay.listener.TokenShareCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.PartnerProfitBean
import com.elvivan.module.function.bean.PartnerTeamBean
import com.elvivan.module.function.databinding.ActivityPartnerCenterBinding
import com.lxj.xpopup.XPopup
import app.feature.UserProfileContract
import dagger.hilt.android.AndroidEntryPoint
import ext.getContextDimenPixel
import ext.load2
import ext.navigateTo
import app.launcher.LoginLauncher
import app.mine.presenter.PartnerCenterPresenter
import wechat.login.WechatLoginHelper
import wechat.login.WxLoginInfo

/**
 * Implements UserProfileView itself, so the presenter typed on that view can call back into this
 * activity.
 */
@AndroidEntryPoint
@Route(path = "/function/mine/PartnerCenterActivity")
class PartnerCenterActivity :
    Hilt_PartnerCenterActivity<ActivityPartnerCenterBinding, UserProfileContract.UserProfileView, PartnerCenterPresenter>(),
    UserProfileContract.UserProfileView {
    // 用户权益码，点击可复制
    private var inviteCode: String? = null

    /** 1=今日，2=昨日，3=最近7天，4=最近30天 */
    private var profitPeriod: Int = 1
    /**
     * Same 1–4 encoding as profitPeriod, but for the head-count block; the two are independent, so
     * switching one tab set leaves the other untouched.
     */
    private var personPeriod: Int = 1

    /**
     * 微信授权监听器
     */
    private val authListener = object : TokenShareCallback {
        // The token may be null; it is passed unchanged to the presenter's copyPartnerCode with no
        // check here.
        override fun onSuccess(token: String?) {
            // 获取到授权码后交给 Presenter 绑定微信
            presenter.copyPartnerCode(token)
        }

        // Cancelling does nothing: no toast and no presenter call.
        override fun onCancel() {
        }

        override fun onFailed(code: Int, msg: String?) {
            showToast("授权失败，请稍后再试")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showUserInfo(userInfoBean: UserInfoBean) {
        // 显示头像
        mBinding.userAvatar.load2(userInfoBean.avatar)
        // 用户昵称
        mBinding.userName.text = userInfoBean.username
        // 权益码
        inviteCode = userInfoBean.invite_code
        // With a null or empty code the equity-code view keeps whatever text it had, and the copy
        // click later does nothing.
        if (!inviteCode.isNullOrEmpty()) {
            // 构建 SpannableString 并应用到 TextView
            SpanUtils.with(mBinding.userEquityCode)
                .append("权益码：$inviteCode")
                .setFontSize(getContextDimenPixel(me.charity.core.R.dimen.dp_13))
                .append("复制")
                .setUnderline()
                .create()
        }

        mBinding.withdrawalAmount.text = userInfoBean.rebate_money
        // 会员到期时间
        if (userInfoBean.is_expired == 3) {
            // Only is_expired == 3 shows the end date and hides the renew button; every other
            // value, such as 0 or 1, shows renew and hides the date.
            mBinding.renewVip.visibility = View.GONE
            mBinding.vipEndTime.visibility = View.VISIBLE
            mBinding.vipEndTime.text = "会员有效期：${userInfoBean.end_date}"
        } else {
            mBinding.renewVip.visibility = View.VISIBLE
            mBinding.vipEndTime.visibility = View.GONE
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    // 微信授权获取授权码
    private fun authorizeWechat() {
        val appId = "YOUR_WECHAT_APP_ID"
        // The app id goes into a WxLoginInfo, which LoginLauncher receives together with
        // authListener, so the outcome returns through that listener.
        val preferences = WxLoginInfo()
        preferences.appId = appId
        LoginLauncher.launchLogin(
            WechatLoginHelper,
            this,
            preferences,
            authListener
        )
    }

    /**
     * 个人统计
     * 日为单位：今日/昨日/最近7天/最近30天
     */
    private fun refreshPersonStats() {
        // Exactly one of the four tabs is selected for values 1–4; for example personPeriod = 3
        // selects only the seven-day tab.
        mBinding.todayPerson.isSelected = personPeriod == 1
        mBinding.yesterdayPerson.isSelected = personPeriod == 2
        mBinding.sevenDaysPerson.isSelected = personPeriod == 3
        mBinding.thirtyDaysPerson.isSelected = personPeriod == 4

        // 按所选时间段拉取人数统计
        presenter.loadPartnerPage(personPeriod)
    }

    // 刷新页面用户信息
    private fun refreshAll() {
        // Fires three separate presenter requests: team data, profit for profitPeriod and counts
        // for personPeriod; on first open both periods are 1, today.
        presenter.loadPartnerTeam()

        // 团队收益统计
        refreshProfitTabs()
        // 个人旗下人数统计
        refreshPersonStats()
    }

    override fun showPartnerLevel(level: Int) {
        // For level 0 the WeChat binding prompt is shown instead of a confirmation; any other
        // level, including negatives, reloads team data and shows the withdrawal-received toast.
        if (level == 0) {
            showBindWechatDialog()
        } else {
            presenter.loadPartnerTeam()
            showToast("我们已收到你的提现申请，工作日T+1到账，节假日及周末顺延")
        }
    }

    override fun showPartnerEmpty() {
        // An empty partner result is answered by requesting the user info again.
        presenter.loadUserInfo()
    }

    @SingleClick
    override fun onClick(v: View) {
        // Period clicks set the field first and then refresh, because the refresh methods read the
        // field for both tab selection and the query; ids with no branch here fall through with no
        // action.
        when (v.id) {
            R.id.renew_vip -> {
                navigateTo("/common/VIPCenterActivity", bundleOf("orderFrom" to "mine"))
            }

            R.id.user_equity_code -> {
                // StringUtils.isEmpty treats null and empty alike, so nothing is copied or toasted
                // before showUserInfo has set a code.
                if (!StringUtils.isEmpty(inviteCode)) {
                    ClipboardUtils.copyText(inviteCode)
                    showToast("已复制到剪切板")
                }
            }

            R.id.today_profit -> {
                profitPeriod = 1
                refreshProfitTabs()
            }

            R.id.yesterday_profit -> {
                profitPeriod = 2
                refreshProfitTabs()
            }

            R.id.seven_days_profit -> {
                profitPeriod = 3
                refreshProfitTabs()
            }

            R.id.thirty_days_profit -> {
                profitPeriod = 4
                refreshProfitTabs()
            }

            R.id.today_person -> {
                personPeriod = 1
                refreshPersonStats()
            }

            R.id.yesterday_person -> {
                personPeriod = 2
                refreshPersonStats()
            }

            R.id.seven_days_person -> {
                personPeriod = 3
                refreshPersonStats()
            }

            R.id.thirty_days_person -> {
                personPeriod = 4
                refreshPersonStats()
            }

            R.id.start_withdrawal -> {
                // The withdrawal click only requests the user info again here; no amount is sent
                // from this screen.
                presenter.loadUserInfo()
            }

            R.id.my_profit_title, R.id.my_team_title -> {
                navigateTo("/function/mine/MyTeamActivity")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both checks are false, meaning capture is not allowed and
        // secure mode is not switched off; either check being true leaves the window unflagged.
        if (!MMKVUtil.isCaptureAllowed() && !MMKVUtil.isSecureModeOff()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // 适应顶部状态栏
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        // 设置 ToolBar
        mBinding.titleBar.setOnTitleBarListener(this)

        // 初始化点击事件
        initView()
        // 刷新页面用户信息
        refreshAll()
    }

    override fun showPartnerTeam(partnerTeamBean: PartnerTeamBean) {
        mBinding.newlyAddedPersonAll.text = partnerTeamBean.total_user
        mBinding.newlyAddedPersonDirect.text = partnerTeamBean.my_sub
        mBinding.newlyAddedPersonIndirect.text = partnerTeamBean.my_sub_sub
    }

    override fun showPartnerProfit(partnerProfitBean: PartnerProfitBean) {
        mBinding.profitAllAmount.text = partnerProfitBean.total_rebate
        mBinding.profitSelfPushAmount.text = partnerProfitBean.my_rebate
        mBinding.profitTeamAmount.text = partnerProfitBean.team_rebate
    }

    /**
     * 为页面中的可点击控件设置点击监听
     */
    private fun initView() {
        // Registers one listener for all thirteen views; each id here needs a branch in onClick,
        // or its click is ignored.
        mBinding.apply {
            setClickListeners(
                todayProfit,
                yesterdayProfit,
                sevenDaysProfit,
                thirtyDaysProfit,
                todayPerson,
                yesterdayPerson,
                sevenDaysPerson,
                thirtyDaysPerson,
                startWithdrawal,
                userEquityCode,
                renewVip,
                myProfitTitle,
                myTeamTitle
            )
        }
    }

    /**
     * 团队收益统计
     * 日为单位：今日/昨日/最近7天/最近30天
     */
    private fun refreshProfitTabs() {
        // Tab selection is updated before the request, so the chosen tab shows at once whatever
        // the request returns.
        mBinding.todayProfit.isSelected = profitPeriod == 1
        mBinding.yesterdayProfit.isSelected = profitPeriod == 2
        mBinding.sevenDaysProfit.isSelected = profitPeriod == 3
        mBinding.thirtyDaysProfit.isSelected = profitPeriod == 4

        // 切换日期重新从接口拉取收益数据
        presenter.loadPartnerProfit(profitPeriod)
    }

    /**
     * 展示绑定微信弹窗
     */
    private fun showBindWechatDialog() {
        // The dialog is destroyed on dismiss, so each level-0 report builds a fresh MessageXPopup.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(MessageXPopup(this).apply {
                setDialogContent(
                    "提示",
                    "提现需要先绑定微信，是否现在去绑定？",
                    "取消",
                    "去绑定"
                )
                // Only a true result from the message listener starts WeChat authorization; false
                // does nothing further.
                setFocusButton(false)
                setOnMessageClickListener {
                    if (it) authorizeWechat()
                }
            }).show()
    }

    /**
     * Forwards the view to onClick on the given activity; the joinPoint argument is not used.
     */
    companion object {
        /** What the click aspect's closure (PartnerCenterClickInvoker) runs. */
        @JvmStatic
        fun handleClick(target: PartnerCenterActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = target.onClick(view)
    }
}
