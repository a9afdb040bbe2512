/*
 * Shows a dump of app, user, push and ad settings in one text view. Tapping the text copies all of
 * it to the clipboard. The title bar's right action opens an input dialog that saves a new
 * interface domain and then restarts the app. Every value is read once in onCreate, so the shown
 * text reflects the state at creation time.
 */
package com.elvivan.module.function.mine.activity

import com.lxj.xpopup.XPopup
import ToastHelper.ToastUtils2
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.hjq.bar.TitleBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityDebugInfoBinding
import ext.getContextString
import ext.getViewColor
import me.charity.core.base.activity.BaseBindingActivity
import app.network.AppPreferences
import app.network.HttpInitializer

@Route(path = "/function/mine/DebugInfoActivity")
class DebugInfoActivity : BaseBindingActivity<ActivityDebugInfoBinding>() {

    override fun onRightClick(titleBar: TitleBar?) {
        // The dialog starts with the current HttpInitializer.baseUrl filled in. On confirm, the
        // entered text is written to MMKVUtil.interfaceDomain, and a null result is stored as an
        // empty string.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .moveUpToKeyboard(true)
            .asInputConfirm("域名",
                "",
                HttpInitializer.baseUrl,
                "域名",
                {
                    MMKVUtil.interfaceDomain = it ?: ""
                    // Nothing here changes HttpInitializer.baseUrl. The relaunch is posted to the
                    // main looper and runs 500 ms later.
                    Handler(Looper.getMainLooper()).postDelayed({
                        AppUtils.relaunchApp(true)
                    }, 500L)
                })
            .show()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("调试信息")
        // titleBar can be null, so the right-side action label and its colour are set only when a
        // bar exists.
        val bar = titleBar
        if (bar != null) {
            bar.setRightTitle("修改域名")
            bar.setRightTitleColor(getViewColor(bar, R.color.c_333333))
        }

        // trimIndent removes the shared leading indentation, and the blank lines keep entries
        // apart. On each ad line, the value after the slash is true when the stored ID differs
        // from the literal it is compared with.
        mBinding.debugInfo.text = """应用名称：${getContextString(com.elvivan.module.res.R.string.build_app_name)}

应用包名：${AppUtils.getAppPackageName()}

应用版本：${AppUtils.getAppVersionName()}

当前安装包渠道：${AppPreferences.packageChannel}

当前用户id：${MMKVUtil.isStartGuideVIPActivityDelegate}

当前用户token：${AppPreferences.userToken}

当前用户手机：${MMKVUtil.userPhone}

游客账号绑定模式：${MMKVUtil.isPostTrackDelegate}（1：付费强绑定，2：付费非强绑定，3：启动强登录）

服务端下发设备标识：${AppPreferences.deviceNo}

推送设备标识：${JPushInterface.getRegistrationID(this)}

User_Agent：${AppPreferences.userAgent}

接口域名：${HttpInitializer.baseUrl}

极光appKey：${MetaDataUtils.getMetaDataInApp("JPUSH_APPKEY")}

穿山甲/GroMore appId：YOUR_GROMORE_APP_ID

开屏/是否云配：${MMKVUtil.userMobileDelegate}/${MMKVUtil.userMobileDelegate != "YOUR_SPLASH_AD_ID"}

插全屏/是否云配：${MMKVUtil.interstitialAdId}/${MMKVUtil.interstitialAdId != "YOUR_INTERSTITIAL_AD_ID"}

横屏信息流/是否云配：${MMKVUtil.isShareMember}/${MMKVUtil.isShareMember != "YOUR_LANDSCAPE_FEED_AD_ID"}

竖屏信息流/是否云配：${MMKVUtil.userNameDelegate}/${MMKVUtil.userNameDelegate != "YOUR_VERTICAL_FEED_AD_ID"}

draw信息流/是否云配：${MMKVUtil.isMember2}/${MMKVUtil.isMember2 != "YOUR_DRAW_FEED_AD_ID"}

激励视频/是否云配：${MMKVUtil.userMobile}/${MMKVUtil.userMobile != "YOUR_REWARD_AD_ID"}

彩铃商业化开关是否打开：${if (MMKVUtil.isRingCommercialOpen) "是" else "否"}

当前用户是否符合彩铃会员订购资格：${if (MMKVUtil.isAlriTiaQualified) "是" else "否"}
        """.trimIndent()

        // Without this registration, taps on the text would never reach onClick below.
        setOnClickListeners(mBinding.debugInfo)
    }

    override fun onClick(view: View) {
        // Copies the full text currently shown, which is the dump built in onCreate.
        ClipboardUtils.copyText(mBinding.debugInfo.text)
        ToastUtils2.show("已复制到剪切板")
    }
}
