/*
 * Builds three variants of the one-key phone-number login page for JVerificationInterface and
 * starts authorization from each one, and also offers pre-login helpers. Each show method fills a
 * fresh JVerifyUIConfig.Builder with offsets, privacy entries and hand-made views, installs it
 * with setCustomUIWithConfig, and only then calls loginAuth. Authorization results and page events
 * are posted through ThreadUtils.runOnUiThread before they reach the caller's
 * OneKeyLoginResultListener. Taps on the custom views call that same listener directly from the
 * tap callback. The shared preLoginSucceeded flag is written by the preLogin callback and cleared
 * by resetPreLogin.
 */
package com.elvivan.module.common.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import ext.getContextColor
import ext.getContextDimen
import ext.getContextDimenPixel
import ext.getViewColor
import ext.getViewDimen
import ext.getViewString
import ext.pxToDp
import ext.pxToSp

import app.network.AppPreferences

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.elvivan.module.res.R
import com.elvivan.module.common.R as cR

import me.charity.core.frame.RoundImageView

import org.json.JSONObject

/**
 * Holds no state besides preLoginSucceeded; each show call creates its own builder, privacy list
 * and views from the Context it is given.
 */
object OneKeyLoginUtil {

    @JvmStatic
    var preLoginSucceeded: Boolean = false

    /**
     * One listener serves every entry point here. loginAuth results, custom-view taps and
     * preLoginWithCallback all arrive through onLoginResult, and page events arrive through
     * onAuthResult.
     */
    interface OneKeyLoginResultListener {
        /**
         * Codes come from several sources: the SDK's loginAuth or preLogin result, -1 with an
         * empty message from a change-account view, and 6002 from the close view in
         * showBindOrLoginPage.
         */
        fun onLoginResult(code: Int, msg: String?)
        /**
         * The empty default body means implementers that only need login results can omit it. Each
         * show method calls it inside ThreadUtils.runOnUiThread.
         */
        fun onAuthResult(code: Int, msg: String?) {}
    }


    /**
     * A full-screen page whose custom views and SDK offsets read the same dimension set. From top
     * to bottom: the logo margin is dp_124, the app name dp_224, the number field dp_283, the
     * login button dp_353, the change-account text dp_432 and the privacy row dp_495. Custom views
     * take pixel margins straight from getContextDimenPixel. Builder values go through
     * getContextDimen, pxToDp and toInt, so moving one element means checking its neighbours on
     * the other side.
     */
    @JvmStatic
    fun showCustomLoginPage(context: Context, oneKeyLoginResultListener: OneKeyLoginResultListener) {
        // App自定义的布局
        val builder = JVerifyUIConfig.Builder()

        // App的协议隐私条款url
        val list = ArrayList<PrivacyBean>()
        // The channel query value is read from AppPreferences.packageChannel each time this method
        // runs, so a changed channel shows up on the next page build.
        list.add(PrivacyBean("隐私政策", "https://action.example/rule?channel=" + AppPreferences.packageChannel, "、"))
        list.add(PrivacyBean("用户协议", "https://action.example/rule?channel=" + AppPreferences.packageChannel, "、"))

        val ivLogo = RoundImageView(context)
        ivLogo.setImageResource(R.mipmap.ic_launcher)
        ivLogo.scaleType = ImageView.ScaleType.FIT_XY
        // The corner radius uses getViewDimen on dp_12, a float pixel value, while the size below
        // uses getContextDimenPixel for whole pixels.
        ivLogo.setCornerRadius(ivLogo.getViewDimen(me.charity.core.R.dimen.dp_12))
        val ivLogoParams = RelativeLayout.LayoutParams(context.getContextDimenPixel(me.charity.core.R.dimen.dp_74), context.getContextDimenPixel(me.charity.core.R.dimen.dp_74))
        ivLogoParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        ivLogoParams.setMargins(
            0,
            context.getContextDimenPixel(me.charity.core.R.dimen.dp_124),
            0,
            0
        )
        ivLogo.layoutParams = ivLogoParams

        val tvAppName = AppCompatTextView(context)
        tvAppName.setTextColor(tvAppName.getViewColor(cR.color.c_999999))
        // The unit is COMPLEX_UNIT_PX, so the value from getViewDimen is applied as pixels with no
        // further scaling by TypedValue.
        tvAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvAppName.getViewDimen(me.charity.core.R.dimen.sp_16))
        tvAppName.gravity = Gravity.CENTER
        tvAppName.text = tvAppName.getViewString(R.string.build_app_name)
        val tvAppNameParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        tvAppNameParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tvAppNameParams.setMargins(0, context.getContextDimenPixel(me.charity.core.R.dimen.dp_224), 0, 0)
        tvAppName.layoutParams = tvAppNameParams

        val tvChangeAccount = AppCompatTextView(context)
        tvChangeAccount.setTextColor(tvChangeAccount.getViewColor(cR.color.c_999999))
        tvChangeAccount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvChangeAccount.getViewDimen(me.charity.core.R.dimen.sp_16))
        tvChangeAccount.gravity = Gravity.CENTER
        tvChangeAccount.text = "其他账号登录"
        val changeAccountParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        changeAccountParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // This margin sits below the login button offset dp_353 set on the builder further down.
        // The custom view and the SDK button share the page, so changing either value can make
        // them overlap.
        changeAccountParams.setMargins(0, context.getContextDimenPixel(me.charity.core.R.dimen.dp_432), 0, 0)
        tvChangeAccount.layoutParams = changeAccountParams

        // This arrow is not placed on the login page itself; setPrivacyNavReturnBtn uses it as the
        // return button of the privacy page.
        val ivNavBack = AppCompatImageView(context)
        ivNavBack.setImageResource(me.charity.core.R.mipmap.ic_black_finish)
        val ivNavBackParams = RelativeLayout.LayoutParams(context.getContextDimenPixel(me.charity.core.R.dimen.dp_23), context.getContextDimenPixel(me.charity.core.R.dimen.dp_23))
        ivNavBackParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        ivNavBackParams.setMargins(
            context.getContextDimenPixel(me.charity.core.R.dimen.dp_12),
            context.getContextDimenPixel(me.charity.core.R.dimen.dp_12),
            0,
            0
        )
        ivNavBack.layoutParams = ivNavBackParams


        //UI配置
        builder.setNavHidden(true) //隐藏导航栏
        builder.setStatusBarColorWithNav(true)
        builder.setNavColor(context.getContextColor(cR.color.white))
        builder.setStatusBarDarkMode(true)
        builder.setNeedStartAnim(false)
        builder.setLogoHidden(true)

        // "one_key_login" is a drawable name string, not a resource id, so renaming that drawable
        // requires changing this string too. The same applies to the checkbox image names below.
        builder.setLogBtnImgPath("one_key_login")
        builder.setLogoHidden(true) //隐藏logo
        builder.setNumberColor(context.getContextColor(cR.color.c_333333))
        // After getContextDimen and pxToDp, toInt() truncates rather than rounds. For example,
        // 25.99 becomes 25, not 26. Every builder size and offset on this page takes that path.
        builder.setNumberSize(context.getContextDimen(me.charity.core.R.dimen.dp_26).pxToDp.toInt())
        builder.setNumberTextBold(true)
        builder.setNumFieldOffsetY(context.getContextDimen(me.charity.core.R.dimen.dp_283).pxToDp.toInt())

        builder.setSloganHidden(true)
        builder.setLogBtnOffsetY(context.getContextDimen(me.charity.core.R.dimen.dp_353).pxToDp.toInt())
        builder.setLogBtnTextColor(context.getContextColor(cR.color.white))
        builder.setLogBtnText("本机号码一键登录")
        // Text sizes go through pxToSp instead of pxToDp, matching the sp_ dimensions they read.
        builder.setLogBtnTextSize(context.getContextDimen(me.charity.core.R.dimen.sp_16).pxToSp.toInt())
        builder.setLogBtnWidth(context.getContextDimen(me.charity.core.R.dimen.dp_343).pxToDp.toInt())
        builder.setLogBtnHeight(context.getContextDimen(me.charity.core.R.dimen.dp_54).pxToDp.toInt())
        builder.setPrivacyNameAndUrlBeanList(list)
        builder.setVirtualButtonTransparent(false)
        builder.setVirtualButtonColor(context.getContextColor(cR.color.black))

        //协议栏属性
        builder.setAppPrivacyColor(context.getContextColor(cR.color.c_666666), context.getContextColor(R.color.theme_color))
        builder.setPrivacyTopOffsetY(context.getContextDimen(me.charity.core.R.dimen.dp_495).pxToDp.toInt())
        builder.setPrivacyMarginL(context.getContextDimen(me.charity.core.R.dimen.dp_16).pxToDp.toInt())
        builder.setPrivacyMarginR(context.getContextDimen(me.charity.core.R.dimen.dp_16).pxToDp.toInt())
        builder.setCheckedImgPath("ic_gray_agreement_checked")
        builder.setUncheckedImgPath("ic_gray_agreement_normal")
        builder.setNavReturnBtnHeight(context.getContextDimen(me.charity.core.R.dimen.dp_35).pxToDp.toInt())
        builder.setNavReturnBtnWidth(context.getContextDimen(me.charity.core.R.dimen.dp_35).pxToDp.toInt())
        builder.setNavReturnBtnOffsetX(context.getContextDimen(me.charity.core.R.dimen.dp_12).pxToDp.toInt())
        builder.setPrivacyTextSize(context.getContextDimen(me.charity.core.R.dimen.sp_14).pxToSp.toInt())
        builder.setPrivacyCheckboxSize(context.getContextDimen(me.charity.core.R.dimen.dp_14).pxToDp.toInt())
        builder.setPrivacyNavColor(context.getContextColor(cR.color.white))
        builder.setPrivacyNavTitleTextColor(context.getContextColor(cR.color.c_333333))
        builder.setPrivacyNavTitleTextSize(context.getContextDimen(me.charity.core.R.dimen.sp_18).pxToSp.toInt())
        builder.setPrivacyNavReturnBtn(ivNavBack)
        builder.setAppPrivacyNavTitle1("隐私政策")
        builder.setAppPrivacyNavTitle2("用户协议")
        builder.setPrivacyStatusBarDarkMode(true)
        builder.setPrivacyVirtualButtonColor(context.getContextColor(cR.color.black))
        // The Toast is built here from the given Context and handed to the SDK ready-made; this
        // method never calls show on it.
        builder.enableHintToast(true, Toast.makeText(context, "请同意并勾选用户协议", Toast.LENGTH_SHORT))
        // The change-account tap reports -1 with an empty message from inside the click callback,
        // without ThreadUtils.runOnUiThread.
        builder.addCustomView(tvChangeAccount, true) { cxt, _ ->
            oneKeyLoginResultListener.onLoginResult(-1, "")
        }
        // Views added with false and a null callback are decoration only and never report to the
        // listener.
        builder.addCustomView(ivLogo, false, null)
        builder.addCustomView(tvAppName, false, null)
        // Installed before loginAuth, so the page that loginAuth opens is built from this
        // configuration.
        JVerificationInterface.setCustomUIWithConfig(builder.build()) //自定义授权页面


        // Each show method ends with this call, and each routes the result to a different private
        // helper: postLoginAuthResultForPage, postLoginAuthResult or forwardLoginAuthResult. All
        // three helpers post listener.onLoginResult(code, msg) through ThreadUtils.runOnUiThread.
        JVerificationInterface.loginAuth(
            context,
            false,
            { code: Int, msg: String?, token: String?, json: JSONObject? ->
                postLoginAuthResultForPage(oneKeyLoginResultListener, code, msg, token, json)
            },
            object : AuthPageEventListener {
                // Page events are forwarded through ThreadUtils.runOnUiThread, the same path used for
                // login results.
                override fun onEvent(cp: Int, event: String?) {
                    ThreadUtils.runOnUiThread { oneKeyLoginResultListener.onAuthResult(cp, event) }
                }

            })
    }

    /**
     * A bottom-dialog variant. isLogin changes only the title text and the login button label, so
     * login and binding otherwise share the same layout. Sizes here are literal dp values
     * converted with TypedValue.applyDimension, not resource dimensions.
     */
    @JvmStatic
    fun showBindOrLoginPage(context: Context, isLogin: Boolean, oneKeyLoginResultListener: OneKeyLoginResultListener) {
        // App自定义的布局
        val builder = JVerifyUIConfig.Builder()

        // App的协议隐私条款url
        val list = ArrayList<PrivacyBean>()
        // Unlike the other two pages, these entries carry no channel query parameter.
        list.add(PrivacyBean("隐私政策", "https://action.example/rule", "、"))
        list.add(PrivacyBean("用户协议", "https://action.example/rule", "、"))

        val tvBindOrLogin = AppCompatTextView(context)
        tvBindOrLogin.setTextColor(tvBindOrLogin.getViewColor(cR.color.c_333333))
        tvBindOrLogin.paint.isFakeBoldText = true
        // COMPLEX_UNIT_SP scales 19 by the scaled density of Resources.getSystem(), not of the
        // given context. For example, 19 × 3.0 gives 57 px at density 3 with font scale 1, and
        // that result is then applied as pixels.
        tvBindOrLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19f, Resources.getSystem().displayMetrics))
        tvBindOrLogin.gravity = Gravity.CENTER
        tvBindOrLogin.text = if (isLogin) "登录体验更多精彩视频" else "为防止账号丢失，请绑定手机"
        val tvBindOrLoginParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        tvBindOrLoginParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        // At density 2.75, 23 dp gives 63.25, which toInt() truncates to 63 px. The 23 dp left
        // margin matches setNumFieldOffsetX(23) below, which lines the title up with the number
        // field.
        tvBindOrLoginParams.setMargins(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt(),
            0,
            0
        )
        tvBindOrLogin.layoutParams = tvBindOrLoginParams

        val ivClose = AppCompatImageView(context)
        ivClose.setImageResource(cR.mipmap.ic_one_key_login_close)
        val ivCloseParams = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23f, Resources.getSystem().displayMetrics).toInt()
        )
        ivCloseParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        ivCloseParams.setMargins(
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(),
            0
        )
        ivClose.layoutParams = ivCloseParams

        val tvChangeAccount = AppCompatTextView(context)
        tvChangeAccount.setTextColor(tvChangeAccount.getViewColor(R.color.theme_color))
        tvChangeAccount.paint.isFakeBoldText = true
        tvChangeAccount.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, Resources.getSystem().displayMetrics))
        tvChangeAccount.gravity = Gravity.CENTER
        tvChangeAccount.text = "换号"
        val changeAccountParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        changeAccountParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        // The 150 dp left and 68 dp top margins place this text to the right of the number field,
        // which sits at X 23 and Y 63.
        changeAccountParams.setMargins(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68f, Resources.getSystem().displayMetrics).toInt(),
            0,
            0
        )
        tvChangeAccount.layoutParams = changeAccountParams

        // As in showCustomLoginPage, this arrow becomes the privacy page's return button rather
        // than a view on the dialog.
        val ivNavBack = AppCompatImageView(context)
        ivNavBack.setImageResource(me.charity.core.R.mipmap.ic_black_finish)
        val ivNavBackParams = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23f, Resources.getSystem().displayMetrics).toInt()
        )
        ivNavBackParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        ivNavBackParams.setMargins(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt(),
            0,
            0
        )
        ivNavBack.layoutParams = ivNavBackParams

        //UI配置
        builder.setDialogTheme(ScreenUtils.getScreenWidth().pxToDp, 262, 0, 0, true)
        builder.setNeedStartAnim(false)
        // Only this dialog variant also turns off the closing animation.
        builder.setNeedCloseAnim(false)
        builder.setNavHidden(true) //隐藏导航栏

        builder.setLogoHidden(true)

        builder.setLogBtnImgPath("one_key_login")
        builder.setLogoHidden(true) //隐藏logo
        builder.setNumberColor(context.getContextColor(cR.color.c_333333))
        // From here on, literal values go to the builder unchanged, with no pxToDp step.
        builder.setNumberSize(21)
        builder.setNumberTextBold(true)
        builder.setNumFieldOffsetY(63)
        builder.setNumFieldOffsetX(23)

        builder.setSloganHidden(true)
        builder.setLogBtnOffsetY(105)
        builder.setLogBtnTextColor(context.getContextColor(cR.color.white))
        builder.setLogBtnText(if (isLogin) "一键登录" else "立即绑定")
        builder.setLogBtnTextSize(17)
        // The width is the dialog width minus 46, which is twice the 23 used for the number
        // field's X offset. If pxToDp yields 360, the button is 314 wide.
        builder.setLogBtnWidth(ScreenUtils.getScreenWidth().pxToDp - 46)
        builder.setLogBtnHeight(47)
        builder.setPrivacyNameAndUrlBeanList(list)
        builder.setVirtualButtonTransparent(false)
        builder.setVirtualButtonColor(context.getContextColor(cR.color.black))

        //协议栏属性
        builder.setAppPrivacyColor(context.getContextColor(cR.color.c_666666), context.getContextColor(R.color.theme_color))
        builder.setPrivacyTopOffsetY(170)
        builder.setPrivacyOffsetX(20)
        builder.setCheckedImgPath("ic_gray_agreement_checked")
        builder.setUncheckedImgPath("ic_gray_agreement_normal")
        builder.setNavReturnBtnHeight(23)
        builder.setNavReturnBtnWidth(23)
        builder.setNavReturnBtnOffsetX(12)
        builder.setPrivacyTextSize(13)
        builder.setPrivacyCheckboxSize(19)
        builder.setPrivacyNavColor(context.getContextColor(cR.color.white))
        builder.setPrivacyNavTitleTextColor(context.getContextColor(cR.color.c_333333))
        builder.setPrivacyNavTitleTextSize(18)
        builder.setPrivacyNavReturnBtn(ivNavBack)
        builder.setAppPrivacyNavTitle1("隐私政策")
        builder.setAppPrivacyNavTitle2("用户协议")
        builder.setPrivacyStatusBarDarkMode(true)
        builder.setPrivacyVirtualButtonColor(context.getContextColor(cR.color.black))
        builder.enableHintToast(true, Toast.makeText(context, "请同意并勾选用户协议", Toast.LENGTH_SHORT))
        // The title view is added without a callback, so it only labels the dialog.
        builder.addCustomView(tvBindOrLogin, false, null)
        // The close view reports 6002 with the "fetch loginToken canceled" message, so callers can
        // treat it like a cancel. This callback runs straight from the tap, not through
        // ThreadUtils.runOnUiThread.
        builder.addCustomView(ivClose, true) { cxt, _ ->
            oneKeyLoginResultListener.onLoginResult(6002, "fetch loginToken canceled")
        }
        // Reports the same -1 as the other pages, called straight from the tap.
        builder.addCustomView(tvChangeAccount, true) { cxt, _ ->
            oneKeyLoginResultListener.onLoginResult(-1, "")
        }
        JVerificationInterface.setCustomUIWithConfig(builder.build()) //自定义授权页面


        JVerificationInterface.loginAuth(
            context,
            false,
            { code: Int, msg: String?, token: String?, json: JSONObject? ->
                postLoginAuthResult(oneKeyLoginResultListener, code, msg, token, json)
            },
            object : AuthPageEventListener {
                override fun onEvent(cp: Int, event: String?) {
                    ThreadUtils.runOnUiThread { oneKeyLoginResultListener.onAuthResult(cp, event) }
                }

            })
    }

    /**
     * Calls onLoginResult on whichever thread invokes it. Its only caller is
     * postLoginAuthResultForPage, from inside that method's runOnUiThread block.
     */
    private fun deliverAuthResult(
        listener: OneKeyLoginResultListener,
        code: Int,
        msg: String?
    ) {
        listener.onLoginResult(code, msg)
    }

    /**
     * Used only by showCustomLoginPage. Its effect matches postLoginAuthResult and
     * forwardLoginAuthResult, with one extra call through deliverAuthResult.
     */
    private fun postLoginAuthResultForPage(
        listener: OneKeyLoginResultListener,
        code: Int,
        msg: String?,
        token: String?,
        json: JSONObject?,
    ) {
        // Only code and msg reach the listener, and only through ThreadUtils.runOnUiThread.
        ThreadUtils.runOnUiThread {
            deliverAuthResult(listener, code, msg)
        }
    }

    /**
     * A full-screen variant with bottom-anchored controls. The number field, login button and
     * privacy row use bottom offsets of 225, 169 and 85, and the change-account text hangs from
     * the bottom-right corner.
     */
    @JvmStatic
    fun showOneKeyLoginPage(context: Context, oneKeyLoginResultListener: OneKeyLoginResultListener) {
        // App自定义的布局
        val builder = JVerifyUIConfig.Builder()

        // App的协议隐私条款url
        val list = ArrayList<PrivacyBean>()
        // The same channel-tagged privacy URLs as showCustomLoginPage, read from
        // AppPreferences.packageChannel at call time.
        list.add(PrivacyBean("隐私政策", "https://action.example/rule?channel=" + AppPreferences.packageChannel, "、"))
        list.add(PrivacyBean("用户协议", "https://action.example/rule?channel=" + AppPreferences.packageChannel, "、"))

        val ivLogo = AppCompatImageView(context)
        ivLogo.setImageResource(R.mipmap.ic_login_title)
        ivLogo.scaleType = ImageView.ScaleType.FIT_XY
        // The title image is 200 × 101 dp, placed 19 dp from the left and 84 dp from the top. The
        // 19 dp matches setPrivacyMarginL(19) and setPrivacyMarginR(19) below.
        val ivLogoParams = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 101f, Resources.getSystem().displayMetrics).toInt()
        )
        ivLogoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        ivLogoParams.setMargins(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 84f, Resources.getSystem().displayMetrics).toInt(),
            0,
            0
        )
        ivLogo.layoutParams = ivLogoParams

        val tvChangeAccount = AppCompatTextView(context)
        tvChangeAccount.setTextColor(tvChangeAccount.getViewColor(R.color.theme_color))
        tvChangeAccount.paint.isFakeBoldText = true
        tvChangeAccount.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, Resources.getSystem().displayMetrics))
        tvChangeAccount.gravity = Gravity.CENTER
        tvChangeAccount.text = "换号"
        val changeAccountParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // With both rules set, the 98 dp right margin and 227 dp bottom margin count from the
        // bottom-right corner. The 227 is close to the number field's bottom offset of 225.
        changeAccountParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        changeAccountParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        changeAccountParams.setMargins(
            0,
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 98f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 227f, Resources.getSystem().displayMetrics).toInt()
        )
        tvChangeAccount.layoutParams = changeAccountParams

        val ivNavBack = AppCompatImageView(context)
        ivNavBack.setImageResource(me.charity.core.R.mipmap.ic_black_finish)
        val ivNavBackParams = RelativeLayout.LayoutParams(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 23f, Resources.getSystem().displayMetrics).toInt()
        )
        ivNavBackParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        ivNavBackParams.setMargins(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt(),
            0,
            0
        )
        ivNavBack.layoutParams = ivNavBackParams


        //UI配置
        builder.setNavHidden(true) //隐藏导航栏
        builder.setNeedStartAnim(false)
        builder.setLogoHidden(true)

        builder.setLogBtnImgPath("one_key_login")
        // StorageUtil.copyRawFile is called every time this page is built, before the config is
        // installed. Its return value is passed to the SDK as the video path, together with a null
        // second argument.
        builder.setAuthBGVideoPath(StorageUtil.copyRawFile(R.raw.one_key_login, "one_key_login.mp4"), null)
        builder.setLogoHidden(true) //隐藏logo
        // The white number text and white privacy text differ from the dark c_333333 and c_666666
        // used on the other pages.
        builder.setNumberColor(context.getContextColor(cR.color.white))
        builder.setNumberSize(21)
        builder.setNumberTextBold(true)
        builder.setNumberFieldOffsetBottomY(225)
        builder.setNumFieldOffsetX(105)

        builder.setSloganHidden(true)
        builder.setLogBtnOffsetY(-1)
        builder.setLogBtnBottomOffsetY(169)
        builder.setLogBtnTextColor(context.getContextColor(cR.color.white))
        builder.setLogBtnText("一键登录")
        builder.setLogBtnTextSize(17)
        builder.setLogBtnWidth(322)
        builder.setLogBtnHeight(42)
        builder.setPrivacyNameAndUrlBeanList(list)
        builder.setVirtualButtonTransparent(false)
        builder.setVirtualButtonColor(context.getContextColor(cR.color.black))

        //协议栏属性
        builder.setAppPrivacyColor(context.getContextColor(cR.color.white), context.getContextColor(R.color.theme_color))
        builder.setPrivacyMarginL(19)
        builder.setPrivacyMarginR(19)
        builder.setPrivacyMarginB(85)
        // The white checkbox images pair with the white privacy text; the other two pages use the
        // gray set.
        builder.setCheckedImgPath("ic_white_agreement_checked")
        builder.setUncheckedImgPath("ic_white_agreement_normal")
        builder.setNavReturnBtnHeight(35)
        builder.setNavReturnBtnWidth(35)
        builder.setNavReturnBtnOffsetX(12)
        builder.setPrivacyTextSize(14)
        builder.setPrivacyCheckboxSize(19)
        builder.setPrivacyNavColor(context.getContextColor(cR.color.white))
        builder.setPrivacyNavTitleTextColor(context.getContextColor(cR.color.c_333333))
        builder.setPrivacyNavTitleTextSize(18)
        builder.setPrivacyNavReturnBtn(ivNavBack)
        builder.setAppPrivacyNavTitle1("隐私政策")
        builder.setAppPrivacyNavTitle2("用户协议")
        builder.setPrivacyStatusBarDarkMode(true)
        builder.setPrivacyVirtualButtonColor(context.getContextColor(cR.color.black))
        builder.enableHintToast(true, Toast.makeText(context, "请同意并勾选用户协议", Toast.LENGTH_SHORT))
        // This is the only custom view with a callback on this page, and it reports -1 directly
        // from the tap.
        builder.addCustomView(tvChangeAccount, true) { cxt, _ ->
            oneKeyLoginResultListener.onLoginResult(-1, "")
        }
        builder.addCustomView(ivLogo, false, null)
        JVerificationInterface.setCustomUIWithConfig(builder.build()) //自定义授权页面


        JVerificationInterface.loginAuth(
            context,
            false,
            { code: Int, msg: String?, token: String?, json: JSONObject? ->
                forwardLoginAuthResult(oneKeyLoginResultListener, code, msg, token, json)
            },
            object : AuthPageEventListener {
                override fun onEvent(cp: Int, event: String?) {
                    ThreadUtils.runOnUiThread { oneKeyLoginResultListener.onAuthResult(cp, event) }
                }

            })
    }

    /**
     * Used only by showOneKeyLoginPage; its body is the same as postLoginAuthResult.
     */
    private fun forwardLoginAuthResult(
        listener: OneKeyLoginResultListener,
        code: Int,
        msg: String?,
        token: String?,
        json: JSONObject?,
    ) {
        ThreadUtils.runOnUiThread {
            listener.onLoginResult(code, msg)
        }
    }

    /**
     * Used only by showBindOrLoginPage; it posts onLoginResult(code, msg) to the main thread.
     */
    private fun postLoginAuthResult(
        listener: OneKeyLoginResultListener,
        code: Int,
        msg: String?,
        token: String?,
        json: JSONObject?,
    ) {
        ThreadUtils.runOnUiThread {
            listener.onLoginResult(code, msg)
        }
    }

    /**
     * 预取号（超时 5000ms），结果直接回调给 oneKeyLoginResultListener
     */
    @JvmStatic
    fun preLoginWithCallback(context: Context, oneKeyLoginResultListener: OneKeyLoginResultListener) {
        // The result reaches onLoginResult straight from the SDK callback, without
        // ThreadUtils.runOnUiThread. It never writes preLoginSucceeded, so a success here leaves
        // that flag as it was.
        JVerificationInterface.preLogin(context, 5000) { i: Int, s: String?, _: JSONObject? ->
            oneKeyLoginResultListener.onLoginResult(i, s)
        }
    }

    /**
     * Has no listener, so callers learn the outcome only by reading preLoginSucceeded once the
     * callback has run.
     */
    @JvmStatic
    fun preLogin(context: Context) {
        // The timeout is 5000ms. The result only passes to LogUtils.d and updates
        // preLoginSucceeded.
        JVerificationInterface.preLogin(context, 5000) { i: Int, s: String?, json: JSONObject? ->
            onPreLoginResult(i, s, json)
        }
    }

    // code 为 7000 时预取号成功
    private fun onPreLoginResult(i: Int, s: String?, json: JSONObject?) {
        LogUtils.d(i, s)
        // Only an exact 7000 sets the flag to true. Any other value, such as 6001, sets it to
        // false even if a previous call had set it to true.
        preLoginSucceeded = i == 7000
    }


    @JvmStatic
    fun init() {

    }

    /**
     * The steps run in order. The SDK cache is cleared first, then the flag is forced to false so
     * readers do not see the earlier result. The flag stays false until the new preLogin callback
     * reaches onPreLoginResult.
     */
    @JvmStatic
    fun resetPreLogin(context: Context) {
        JVerificationInterface.clearPreLoginCache()
        preLoginSucceeded = false
        preLogin(context)
    }

}
