/*
 * Connects the main screen with its presenter. The presenter fetches the member info, the startup
 * popups, the float ball, the VIP packages, the version and the shortcuts, and it pays for
 * upgrades. Upgrade popups at startup go through onHomeUpgradePopup, where a null bean moves on to
 * the next popup. The float ball asks through onHomeUpgradeBean instead. The payment calls end in
 * onMemberUpgradeSuccess, and handleNotifyPop ends in onNotifyPopJump.
 */
package contract

import android.content.pm.ShortcutInfo
import app.mvp.BaseView
import com.bralevex.action.bean.NewUserEnjoyXPopupBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.HomeMemberUpgradeFloatBean
import com.elvivan.module.function.bean.HomeMemberUpgradePopupBean
import com.elvivan.module.function.bean.NotifyPopDetailsBean

/** Main screen: member info, home popups (upgrade, new user, recall), float ball, version, shortcuts, pay. */
interface MainContract {
    interface MainView : BaseView {
        fun onUserInfoLoaded(userInfo: UserInfoBean)

        /** Upgrade popup of the startup chain; null (or no coupon) moves on to the next popup. */
        fun onHomeUpgradePopup(homeMemberUpgradePopupBean: HomeMemberUpgradePopupBean?)

        /** Upgrade popup asked for by the float ball. */
        fun onHomeUpgradeBean(homeMemberUpgradePopupBean: HomeMemberUpgradePopupBean)

        fun onNewUserEnjoyPopup(newUserEnjoyXPopupBean: NewUserEnjoyXPopupBean)

        /**
         * Unlike onHomeUpgradeBean, this callback accepts a null bean.
         */
        fun showMemberUpgradeFloat(memberUpgradeFloatBean: HomeMemberUpgradeFloatBean?)

        /**
         * The VIP package data may be null, while the user info never is.
         */
        fun onVipCenterLoaded(vipCenterBean: VipCenterBean?)

        fun showAppUpdate(appVersionBean: AppVersionBean)

        fun showRecallEquityPopup(equityImage: String?)

        fun onShortcutsReady(shortCutInfoList: List<ShortcutInfo>)

        /** The notice's equity was received: its link is opened. */
        fun onNotifyPopJump(notifyPopDetailsBean: NotifyPopDetailsBean)

        fun onMemberUpgradeSuccess()
    }

    interface Presenter {
        fun fetchUserInfo()
        fun fetchMemberPopup()
        fun fetchNewUserPopup()
        fun fetchMemberFloat()
        fun fetchHomePopup()
        fun fetchVipPackage()
        fun checkVersion()
        fun checkRecallMember()
        fun fetchShortcuts()
        fun updateLoginTime()
        /**
         * The Long names the upgrade to buy; alipayUpgrade takes the same kind of value.
         */
        fun wechatPayUpgrade(upgrade: Long)
        fun alipayUpgrade(upgrade: Long)
        fun handleNotifyPop(bean: NotifyPopDetailsBean)
        fun alipayNewUserEnjoy(goodsId: Long)
        /**
         * link may be null.
         */
        fun recordRetentionMenu(link: String?)
    }
}
