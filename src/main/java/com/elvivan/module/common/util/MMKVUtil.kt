/*
 * Keeps the app's settings and state in one MMKV store in multi-process mode, so every process
 * reads the same values. All access goes through the typed helpers bool, int, long, str, put, obj
 * and putObj. The delegate classes wrap those helpers so that Kotlin properties and the @JvmStatic
 * functions reach the same keys. Many public names are aliases over a single key, so writing
 * through one changes what all its siblings return. Strings and objects set to null are removed,
 * which brings the default back, and objects are stored as Gson JSON. saveAppConfig rewrites the
 * server configuration in one pass, saveUserInfo fills the user and membership keys, and
 * clearMakeState drops the face-swap task keys together.
 */
package com.elvivan.module.common.util

import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import alritia.AlriTiaConfigStore
import app.network.AppPreferences
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's settings and state kept in MMKV (store "com.elvivan.module.common"). Each value has its
 * own key; a value that the callers read under several names is kept once and read by all of them.
 * Ad unit ids default to the placeholders that DebugInfoActivity compares against ("not configured").
 */
object MMKVUtil {

    /**
     * Also handed out by mmapID(), so AppConfig and ExperienceMemberHelper open this same store;
     * values written under one id are not seen under another.
     */
    private const val MMAP_ID = "com.elvivan.module.common"

    /**
     * Looked up again on every access; MMKV.initialize has to have run before the first read or
     * write through this object.
     */
    private val kv: MMKV get() = MMKV.mmkvWithID(MMAP_ID, MMKV.MULTI_PROCESS_MODE)
    /**
     * Objects are stored as Gson JSON keyed by the bean's field names, so renaming a bean field
     * means values already stored for it are not read back.
     */
    private val gson = Gson()

    /**
     * The store id for other objects that must share these values.
     */
    @JvmStatic
    fun mmapID(): String = MMAP_ID

    // ---------------------------------------------------------------- storage helpers

    private fun bool(key: String, def: Boolean = false) = kv.decodeBool(key, def)
    /**
     * A missing key reads as the given default: false, 0 or 0L unless the caller passes another.
     */
    private fun int(key: String, def: Int = 0) = kv.decodeInt(key, def)
    private fun long(key: String, def: Long = 0L) = kv.decodeLong(key, def)
    /**
     * Returns def, which is null unless given, when the key is absent.
     */
    private fun str(key: String, def: String? = null): String? = kv.decodeString(key, def)
    private fun put(key: String, value: Boolean) { kv.encode(key, value) }
    private fun put(key: String, value: Int) { kv.encode(key, value) }
    private fun put(key: String, value: Long) { kv.encode(key, value) }
    /**
     * Storing null removes the key instead of writing an empty value, so later reads return their
     * own default.
     */
    private fun put(key: String, value: String?) {
        if (value == null) kv.removeValueForKey(key) else kv.encode(key, value)
    }
    /**
     * Returns null when the key is absent; a stored string that is not valid JSON for the type
     * makes Gson throw.
     */
    private fun <T> obj(key: String, type: Class<T>): T? =
        kv.decodeString(key)?.let { gson.fromJson(it, type) }
    /**
     * Null removes the key, so obj then returns null.
     */
    private fun putObj(key: String, value: Any?) {
        if (value == null) kv.removeValueForKey(key) else kv.encode(key, gson.toJson(value))
    }

    /**
     * Lets a Kotlin property read and write a Boolean key with its own default; several properties
     * may name the same key and then always agree.
     */
    private class BoolKey(val key: String, val def: Boolean = false) : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = bool(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = put(key, value)
    }
    /**
     * Int counterpart of BoolKey; a missing key reads as def.
     */
    private class IntKey(val key: String, val def: Int = 0) : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = int(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) = put(key, value)
    }
    /**
     * Long counterpart of BoolKey; a missing key reads as def.
     */
    private class LongKey(val key: String, val def: Long = 0L) : ReadWriteProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = long(key, def)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) = put(key, value)
    }
    /**
     * Non-null String property: a missing key gives def, and the trailing elvis guards the type,
     * so the property never reads as null.
     */
    private class StrKey(val key: String, val def: String = "") : ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = str(key, def) ?: def
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) = put(key, value)
    }
    /**
     * Nullable String property: absent reads as null, and setting null removes the key.
     */
    private class NStrKey(val key: String) : ReadWriteProperty<Any?, String?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = str(key)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) = put(key, value)
    }
    /**
     * Object property stored as JSON: absent reads as null, and setting null removes the key.
     */
    private class ObjKey<T>(val key: String, val type: Class<T>) : ReadWriteProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = obj(key, type)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) = putObj(key, value)
    }

    // ---------------------------------------------------------------- keys
    private const val K_SERVER_URL = "server_base_url"
    /**
     * These strings are the keys already written to devices; changing one makes earlier values
     * unreadable under the new key.
     */
    private const val K_AGREEMENT = "user_agreement_accepted"
    private const val K_AGREEMENT_SHOWN = "agreement_shown"
    private const val K_USER_INFO = "user_info"
    private const val K_USER_ID = "user_id"
    private const val K_USER_NAME = "user_name"
    private const val K_USER_AVATAR = "user_avatar"
    private const val K_USER_MOBILE = "user_mobile"
    private const val K_IS_TOURIST = "is_tourist"
    private const val K_IS_MEMBER = "is_member"
    private const val K_MEMBER_STATUS = "member_status"
    private const val K_MEMBER_LEVEL = "member_level"
    private const val K_MEMBER_TYPE = "member_type"
    private const val K_REGISTER_TIME = "register_time"
    private const val K_LOGIN_TYPE = "login_type"
    private const val K_USER_TYPE = "user_type"
    private const val K_TOURIST_BIND_MODE = "tourist_bind_mode"
    private const val K_ALRITIA_TYPE = "all_alritia_type"
    private const val K_PUSH_ALIAS = "push_alias"
    private const val K_CHANNEL = "channel"

    /**
     * Ad unit id keys; their getters fall back to the placeholder ids below when nothing is
     * stored.
     */
    private const val K_AD_SPLASH = "ad_splash_id"
    private const val K_AD_INTERSTITIAL = "ad_interstitial_id"
    private const val K_AD_FEED_H = "ad_landscape_feed_id"
    private const val K_AD_FEED_V = "ad_vertical_feed_id"
    private const val K_AD_DRAW = "ad_draw_feed_id"
    private const val K_AD_REWARD = "ad_reward_id"
    private const val K_LIST_AD_ON = "list_ad_enabled"
    private const val K_LIST_AD_POS = "list_ad_position"
    private const val K_LIST_AD_STEP = "list_ad_interval"
    private const val K_PAGE_AD_ON = "page_interstitial_enabled"
    private const val K_PAGE_AD_STEP = "page_interstitial_interval"
    private const val K_NO_AD_MODE = "no_ad_mode"
    private const val K_ALLOW_SCREENSHOT = "allow_screenshot"
    private const val K_ALLOW_RECORD = "allow_screen_record"
    private const val K_PAY_TYPE = "default_pay_type"
    private const val K_FACE_TAB = "reloading_show"

    /**
     * The keys of the task in progress; clearMakeState removes exactly these plus has_making_task,
     * so a new task key belongs in that list too.
     */
    private const val K_TASK_BEAN = "make_reloading_bean"
    private const val K_TASK = "make_change_face_task"
    private const val K_TASK_STATE = "make_state"
    private const val K_TASK_PAGE_FROM = "make_page_start_from"
    private const val K_TASK_ORDER_FROM = "make_order_from"
    private const val K_TASK_ERROR = "make_error_code"

    /**
     * Placeholder values returned while no unit id is stored; saveAppConfig removes the key when
     * the configuration sends none, which brings these back.
     */
    private const val AD_SPLASH_DEF = "YOUR_SPLASH_AD_ID"
    private const val AD_INTERSTITIAL_DEF = "YOUR_INTERSTITIAL_AD_ID"
    private const val AD_FEED_H_DEF = "YOUR_LANDSCAPE_FEED_AD_ID"
    private const val AD_FEED_V_DEF = "YOUR_VERTICAL_FEED_AD_ID"
    private const val AD_DRAW_DEF = "YOUR_DRAW_FEED_AD_ID"
    private const val AD_REWARD_DEF = "YOUR_REWARD_AD_ID"

    // ---------------------------------------------------------------- server, agreement, login

    /** Base URL of the app's server; DebugInfoActivity edits it as interfaceDomain. */
    @get:JvmName("serverBaseUrlProp") @set:JvmName("serverBaseUrlProp")
    var serverBaseUrl: String by StrKey(K_SERVER_URL)
    /**
     * Same key as serverBaseUrl, so both names read and write one value, "" when none is stored.
     */
    @get:JvmName("interfaceDomainProp") @set:JvmName("interfaceDomainProp")
    var interfaceDomain: String by StrKey(K_SERVER_URL)

    /**
     * All agreement functions and properties down to isAgreementReady read or write the one
     * user_agreement_accepted flag, false until set, so accepting through any name accepts for all
     * of them.
     */
    @JvmStatic fun isUserAgreementAccepted(): Boolean = bool(K_AGREEMENT)
    @JvmStatic fun setUserAgreementAccepted(accepted: Boolean) = put(K_AGREEMENT, accepted)
    @JvmStatic fun setAcceptAgreement(accepted: Boolean) = put(K_AGREEMENT, accepted)
    @JvmStatic fun isAcceptAgreement(): Boolean = bool(K_AGREEMENT)
    @JvmStatic fun agreeRules(): Boolean = bool(K_AGREEMENT)
    @JvmStatic fun isPrivacyAgreed(): Boolean = bool(K_AGREEMENT)
    @get:JvmName("isAcceptedAgreementCacheProp") @set:JvmName("isAcceptedAgreementCacheProp")
    var isAcceptedAgreementCache: Boolean by BoolKey(K_AGREEMENT)
    @get:JvmName("isAgreementReadyProp") @set:JvmName("isAgreementReadyProp")
    var isAgreementReady: Boolean by BoolKey(K_AGREEMENT)
    /**
     * agreement_shown is a separate flag from the acceptance above.
     */
    @get:JvmName("isAgreementShownProp") @set:JvmName("isAgreementShownProp")
    var isAgreementShown: Boolean by BoolKey(K_AGREEMENT_SHOWN)
    @JvmStatic fun isInitialized(): Boolean = bool(K_AGREEMENT)

    /** Stores the logged-in user; membership follows is_expired (3 = member in force). */
    @JvmStatic
    fun saveUserInfo(user: UserInfoBean?) {
        // The whole bean is kept as JSON; the separate keys below copy some of its fields for the
        // simple getters.
        putObj(K_USER_INFO, user)
        if (user == null) {
            // Signing out removes only user_info, user_id and is_tourist; name, avatar, mobile,
            // membership and register time keep their last values until the next user is saved.
            kv.removeValuesForKeys(arrayOf(K_USER_ID, K_IS_TOURIST))
            return
        }
        put(K_USER_ID, user.id)
        put(K_USER_NAME, user.username)
        put(K_USER_AVATAR, user.avatar)
        put(K_USER_MOBILE, user.mobile)
        // Stored as a Boolean: a value of 1 marks a tourist, and any other value does not.
        put(K_IS_TOURIST, user.is_tourist == 1)
        // Membership is written twice: as the is_member flag (true only for status 3, e.g. status
        // 1 gives false) and as the raw status that getMemberStatus returns.
        put(K_IS_MEMBER, user.is_expired == 3)
        put(K_MEMBER_STATUS, user.is_expired)
        put(K_REGISTER_TIME, user.createtime)
        // Same key that saveAllAlriTiaType and setAlriTiaType write; whichever runs last decides.
        put(K_ALRITIA_TYPE, user.allringmembertype)
    }

    /**
     * Null when no user is stored or after sign-out.
     */
    @JvmStatic fun getUserInfo(): UserInfoBean? = obj(K_USER_INFO, UserInfoBean::class.java)

    /**
     * The userId property and the functions below all read user_id, which is 0 when no user has
     * been saved or after sign-out.
     */
    @get:JvmName("userIdProp") @set:JvmName("userIdProp")
    var userId: Long by LongKey(K_USER_ID)
    @JvmStatic fun userId(): Long = long(K_USER_ID)
    @JvmStatic fun getUserId(): Long = long(K_USER_ID)
    @JvmStatic fun getDeviceNo(): Long = long(K_USER_ID)
    @JvmStatic fun getAdUserId(): Long = long(K_USER_ID)
    @JvmStatic fun isStartGuideVIPActivity(): Long = long(K_USER_ID)
    @get:JvmName("isStartGuideVIPActivityDelegateProp") @set:JvmName("isStartGuideVIPActivityDelegateProp")
    var isStartGuideVIPActivityDelegate: Long by LongKey(K_USER_ID)
    @JvmStatic fun isStartGuideVIPActivityDelegate(): Long = long(K_USER_ID)

    @get:JvmName("userNameProp") @set:JvmName("userNameProp")
    var userName: String by StrKey(K_USER_NAME)
    @get:JvmName("lastReviewFaceIdProp") @set:JvmName("lastReviewFaceIdProp")
    var lastReviewFaceId: String by StrKey(K_USER_AVATAR)
    @JvmStatic fun getLastReviewFaceIdDelegate(): String = str(K_USER_AVATAR) ?: ""

    /**
     * These read the mobile saved by saveUserInfo, "" when absent.
     */
    @JvmStatic fun getUserMobile(): String = str(K_USER_MOBILE) ?: ""
    @JvmStatic fun userMobileNumber(): String = str(K_USER_MOBILE) ?: ""
    @JvmStatic fun getUserNumber(): String = str(K_USER_MOBILE) ?: ""
    @JvmStatic fun getAccountId(): String = str(K_USER_MOBILE) ?: ""
    @JvmStatic fun getWallpaperDir(): String = str(K_USER_MOBILE) ?: ""
    @get:JvmName("userPhoneProp") @set:JvmName("userPhoneProp")
    var userPhone: String by StrKey(K_USER_MOBILE)

    @JvmStatic fun homeMenuClickedIdsDelegate(): String = str(K_REGISTER_TIME) ?: ""

    /**
     * The token is not in this store; it lives in AppPreferences, where LoginInfoUtils empties it
     * on sign-out.
     */
    @JvmStatic fun getToken(): String = AppPreferences.userToken
    @JvmStatic fun getUserToken(): String = AppPreferences.userToken

    // login state: logged in once a user was stored; tourist from the stored user
    @get:JvmName("isLoggedInProp") @set:JvmName("isLoggedInProp")
    var isLoggedIn: Boolean
        get() = kv.containsKey(K_USER_INFO)
        set(value) { if (!value) kv.removeValueForKey(K_USER_INFO) }
    /**
     * Every login check here and below only tests whether user_info is present. The isLoggedIn
     * setter above ignores true, and on false removes only user_info, not user_id or the other
     * user keys.
     */
    @JvmStatic fun isLoggedIn(): Boolean = kv.containsKey(K_USER_INFO)
    @get:JvmName("isLoginProp")
    val isLogin: Boolean get() = kv.containsKey(K_USER_INFO)
    @JvmStatic fun isLogin(): Boolean = kv.containsKey(K_USER_INFO)
    @JvmStatic fun getIsLogin(): Boolean = kv.containsKey(K_USER_INFO)
    @get:JvmName("isLoggedOutProp")
    val isLoggedOut: Boolean get() = !kv.containsKey(K_USER_INFO)

    /**
     * All tourist checks read the is_tourist flag that saveUserInfo writes, false when absent.
     */
    @JvmStatic fun isTourist(): Boolean = bool(K_IS_TOURIST)
    @JvmStatic fun getIsTourist(): Boolean = bool(K_IS_TOURIST)
    @JvmStatic fun isGuestLogin(): Boolean = bool(K_IS_TOURIST)
    @JvmStatic fun isVisitorLogin(): Boolean = bool(K_IS_TOURIST)
    @JvmStatic fun isWxLogin(): Boolean = bool(K_IS_TOURIST)
    @get:JvmName("isAgreementPendingProp")
    val isAgreementPending: Boolean get() = bool(K_IS_TOURIST)

    /** Tourist binding mode from the config: 1 pay then must bind, 2 pay may bind, 3 login at start. */
    @get:JvmName("isPostTrackDelegateProp") @set:JvmName("isPostTrackDelegateProp")
    var isPostTrackDelegate: Int by IntKey(K_TOURIST_BIND_MODE)
    /**
     * Writes the same tourist_bind_mode key as isPostTrackDelegate and saveAppConfig, and the next
     * saveAppConfig overwrites it.
     */
    @JvmStatic fun setTouristLoginMethod(mode: Int) = put(K_TOURIST_BIND_MODE, mode)
    /** A tourist must bind a phone number when the binding mode asks for it (1 or 3). */
    private fun bindRequired(): Boolean = bool(K_IS_TOURIST) && int(K_TOURIST_BIND_MODE).let { it == 1 || it == 3 }
    /**
     * Every alias down to isNeedLogin calls bindRequired. Example: a tourist with mode 3 gives
     * true, a tourist with mode 2 gives false, and a non-tourist with mode 1 gives false.
     */
    @JvmStatic fun needBindMobile(): Boolean = bindRequired()
    @JvmStatic fun needsBindMobile(): Boolean = bindRequired()
    @JvmStatic fun isNeedBindMobile(): Boolean = bindRequired()
    @get:JvmName("isNeedBindMobileProp")
    val isNeedBindMobile: Boolean get() = bindRequired()
    @JvmStatic fun isBindMobileRequired(): Boolean = bindRequired()
    @get:JvmName("isBindMobileRequiredProp")
    val isBindMobileRequired: Boolean get() = bindRequired()
    @JvmStatic fun isBindMobile(): Boolean = bindRequired()
    @get:JvmName("isBindMobileProp")
    val isBindMobile: Boolean get() = bindRequired()
    @JvmStatic fun isPhoneBound(): Boolean = bindRequired()
    @JvmStatic fun isMobileBound(): Boolean = bindRequired()
    @JvmStatic fun isNeedLogin(): Boolean = bindRequired()
    /**
     * Looks only at the mode, not at whether the user is a tourist: true for mode 1 alone.
     */
    @JvmStatic fun isLoginBeforePay(): Boolean = int(K_TOURIST_BIND_MODE) == 1
    /**
     * True for any stored mode; a configuration without tourist_bind_mode removes the key, which
     * reads as 0 and gives false.
     */
    @JvmStatic fun isBindMobileEnabled(): Boolean = int(K_TOURIST_BIND_MODE) != 0
    @JvmStatic fun isBindMobileLoginEnabled(): Boolean = int(K_TOURIST_BIND_MODE) != 0

    /** 1 SMS code, 2 one-key login. */
    @JvmStatic fun setLoginType(type: Int) = put(K_LOGIN_TYPE, type)
    /**
     * All login-type names share login_type, 0 until set.
     */
    @JvmStatic fun getLoginType(): Int = int(K_LOGIN_TYPE)
    @get:JvmName("loginTypeProp") @set:JvmName("loginTypeProp")
    var loginType: Int by IntKey(K_LOGIN_TYPE)
    @JvmStatic fun getUserLoginType(): Int = int(K_LOGIN_TYPE)
    @JvmStatic fun setUserLoginType(type: Int) = put(K_LOGIN_TYPE, type)
    @get:JvmName("userLoginTypeProp") @set:JvmName("userLoginTypeProp")
    var userLoginType: Int by IntKey(K_LOGIN_TYPE)
    /**
     * Defaults to true; saveAppConfig stores the server's value, and a configuration without it
     * removes the key, bringing true back.
     */
    @JvmStatic fun isOneKeyLoginEnabled(): Boolean = bool("one_key_login_enabled", true)
    @JvmStatic fun isOneClickLoginSupported(): Boolean = bool("one_key_login_enabled", true)

    @get:JvmName("userTypeProp") @set:JvmName("userTypeProp")
    var userType: Int by IntKey(K_USER_TYPE)

    /**
     * Keeps the server's app configuration, each setting under the key its getters read; a setting
     * left out (or no configuration at all) goes back to the getters' default.
     */
    @JvmStatic
    fun saveAppConfig(config: ConfigBean?) {
        // A null configuration is treated as an empty ConfigBean, so it goes through the same
        // removal path as a configuration with every setting left out.
        val c = config ?: ConfigBean()
        // flag stores 1 as true and any other number as false, and removes the key on null.
        // Example: reloading_show 0 hides the face tab, while null removes the key and
        // isReloadingShow falls back to true.
        flag(K_FACE_TAB, c.reloading_show)
        flag("template_tab_show", c.template_tab_show)
        flag("quick_start", c.quick_start)
        flag("vip_center_hidden", c.vip_center_hidden)
        flag("guide_page_ad_show", c.guide_page_ad_show)
        flag("one_key_login_enabled", c.one_key_login_enabled)
        flag("kpi_report", c.kpi_report)
        // num removes the key on null, so hotSplashADShowTime goes back to its default of 30.
        num("hot_splash_ad_show_time", c.hot_splash_ad_show_time)
        flag("track_enabled", c.track_enabled)
        flag("ad_debug", c.ad_debug)
        // allow_screenshot and allow_screen_record are written only here in this object; every
        // screenshot and recording getter below reads one of them.
        flag(K_ALLOW_SCREENSHOT, c.allow_screenshot)
        flag(K_ALLOW_RECORD, c.allow_screen_record)
        // A null id removes the key so the getters return the placeholder; an empty string from
        // the server is stored and returned as "".
        put(K_AD_SPLASH, c.ad_splash_id)
        put(K_AD_INTERSTITIAL, c.ad_interstitial_id)
        put(K_AD_FEED_H, c.ad_landscape_feed_id)
        put(K_AD_FEED_V, c.ad_vertical_feed_id)
        put(K_AD_DRAW, c.ad_draw_feed_id)
        put(K_AD_REWARD, c.ad_reward_id)
        // Slot lists are stored as JSON text; null removes them, and the getters then return "".
        put("ad_slot_interstitial_full_list", c.ad_slot_interstitial_full_list?.let { gson.toJson(it) })
        put("ad_slot_horizontal_native_list", c.ad_slot_horizontal_native_list?.let { gson.toJson(it) })
        put("ad_slot_vertical_native_list", c.ad_slot_vertical_native_list?.let { gson.toJson(it) })
        flag(K_LIST_AD_ON, c.list_ad_enabled)
        // When absent, the list ad position reads as 3 and the interval as 5.
        num(K_LIST_AD_POS, c.list_ad_position)
        num(K_LIST_AD_STEP, c.list_ad_interval)
        flag(K_PAGE_AD_ON, c.page_interstitial_enabled)
        num(K_PAGE_AD_STEP, c.page_interstitial_interval)
        flag("app_ad_show", c.app_ad_show)
        flag("app_ad_show_pending", c.app_ad_show_pending)
        flag("auto_keep_alive", c.auto_keep_alive)
        flag("background_interstitial", c.background_interstitial)
        flag("splash_interstitial", c.splash_interstitial)
        flag("support_ad_flow", c.support_ad_flow)
        flag("face_detect", c.face_detect)
        flag("webp_compress", c.webp_compress)
        flag("jpeg_compress", c.jpeg_compress)
        flag("high_definition", c.high_definition)
        num("face_retry_count", c.face_retry_count)
        flag("skip_waiting", c.skip_waiting)
        flag("making_guide_shown", c.making_guide_shown)
        flag("watermark_enabled", c.watermark_enabled)
        flag("picture_cache_temp", c.picture_cache_temp)
        flag("gallery_import_limited", c.gallery_import_limited)
        flag("free_limit_enabled", c.free_limit_enabled)
        num("free_count", c.free_count)
        num("face_swap_free_count", c.face_swap_free_count)
        flag("free_make", c.free_make)
        flag("sdk_pay", c.sdk_pay)
        flag("popup_enabled", c.popup_enabled)
        flag("subscribe_enabled", c.subscribe_enabled)
        flag("skip_subscription_page", c.skip_subscription_page)
        // Overwrites any value set earlier through setTouristLoginMethod.
        num(K_TOURIST_BIND_MODE, c.tourist_bind_mode)
        num("vip_center_style", c.vip_center_style)
        num("vip_center_banner_style", c.vip_center_banner_style)
        put("vip_center_video_cover", c.vip_center_video_cover)
        put("vip_center_video_url", c.vip_center_video_url)
        put("share_video_url", c.share_video_url)
        put("face_filing_name", c.face_filing_name)
        put("face_filing_number", c.face_filing_number)
        flag("alritia_enabled", c.alritia_enabled)
        flag("alritia_qualified", c.alritia_qualified)
        // The AlriTia URLs go to AlriTiaConfigStore rather than MMKV, and null values are assigned
        // as they come.
        AlriTiaConfigStore.alriTiaSubscribeUrl = c.alritia_subscribe_url
        AlriTiaConfigStore.alriTiaUnsubscribeUrl = c.alritia_unsubscribe_url
        AlriTiaConfigStore.alriTiaMusicZoneUrl = c.alritia_music_zone_url
    }
    /**
     * Same as saveAppConfig.
     */
    @JvmStatic fun saveConfig(config: ConfigBean?) = saveAppConfig(config)
    /**
     * 1 becomes true, any other number false, and null removes the key.
     */
    private fun flag(key: String, value: Int?) { if (value == null) kv.removeValueForKey(key) else put(key, value == 1) }
    /**
     * Stores the number as-is; null removes the key.
     */
    private fun num(key: String, value: Int?) { if (value == null) kv.removeValueForKey(key) else put(key, value) }

    /**
     * Null removes the alias, and getAlias then returns "".
     */
    @JvmStatic fun saveAlias(alias: String?) = put(K_PUSH_ALIAS, alias)
    @JvmStatic fun getAlias(): String = str(K_PUSH_ALIAS) ?: ""
    /**
     * "default" is returned while no channel is stored.
     */
    @JvmStatic fun getChannel(): String = str(K_CHANNEL) ?: "default"
    @JvmStatic fun isVIPOpenGuideXPopupShowDelegate(): String = str(K_CHANNEL) ?: "default"

    /**
     * Both setters write the key saveUserInfo fills from the user bean.
     */
    @JvmStatic fun saveAllAlriTiaType(type: String?) = put(K_ALRITIA_TYPE, type)
    @JvmStatic fun setAlriTiaType(type: String?) = put(K_ALRITIA_TYPE, type)

    // ---------------------------------------------------------------- membership

    @get:JvmName("isMemberProp") @set:JvmName("isMemberProp")
    var isMember: Boolean by BoolKey(K_IS_MEMBER)
    /**
     * Every membership name reads the is_member flag, false when absent. saveUserInfo, setMember
     * and setVip all write it, and the last write wins.
     */
    @JvmStatic fun isMember(): Boolean = bool(K_IS_MEMBER)
    @JvmStatic fun setMember(member: Boolean) = put(K_IS_MEMBER, member)
    @JvmStatic fun setVip(vip: Boolean) = put(K_IS_MEMBER, vip)
    @JvmStatic fun isVip(): Boolean = bool(K_IS_MEMBER)
    @JvmStatic fun isVIP(): Boolean = bool(K_IS_MEMBER)
    @JvmStatic fun isVIPUser(): Boolean = bool(K_IS_MEMBER)
    @JvmStatic fun isVipUser(): Boolean = bool(K_IS_MEMBER)
    @JvmStatic fun isPayMember(): Boolean = bool(K_IS_MEMBER)
    @JvmStatic fun isMemberVip(): Boolean = bool(K_IS_MEMBER)
    @JvmStatic fun isVipSubscribed(): Boolean = bool(K_IS_MEMBER)
    @get:JvmName("isVipMemberProp")
    val isVipMember: Boolean get() = bool(K_IS_MEMBER)
    @get:JvmName("isCallShowVipMemberProp")
    val isCallShowVipMember: Boolean get() = bool(K_IS_MEMBER)
    @get:JvmName("isVipOpenedProp")
    val isVipOpened: Boolean get() = bool(K_IS_MEMBER)
    @get:JvmName("isPaidUserProp")
    val isPaidUser: Boolean get() = bool(K_IS_MEMBER)
    @JvmStatic fun getIsMember2(): Boolean = bool(K_IS_MEMBER)
    @get:JvmName("isNormalUserProp")
    val isNormalUser: Boolean get() = !bool(K_IS_MEMBER)
    /**
     * Both read no_ad_mode, the same key as the isNoADMode property.
     */
    @JvmStatic fun isNoAdUser(): Boolean = bool(K_NO_AD_MODE)
    @JvmStatic fun isAdFree(): Boolean = bool(K_NO_AD_MODE)

    /** Member status as the server reports it (is_expired): 0 never, 1 expired ... 3 in force. */
    @JvmStatic fun getMemberStatus(): Int = int(K_MEMBER_STATUS)
    /**
     * Shares member_status with saveUserInfo, which overwrites it on the next save.
     */
    @JvmStatic fun setMemberStatus(status: Int) = put(K_MEMBER_STATUS, status)
    /**
     * There is no setter for member_level in this object; an absent level reads as 0.
     */
    @JvmStatic fun getMemberLevel(): Int = int(K_MEMBER_LEVEL)
    @get:JvmName("memberLevelProp")
    val memberLevel: Int get() = int(K_MEMBER_LEVEL)
    /**
     * isPlusMember needs is_member and a level of exactly 2, and isSuperMember exactly 3, so a
     * level of 0 gives false for both.
     */
    @JvmStatic fun isPlusMember(): Boolean = bool(K_IS_MEMBER) && int(K_MEMBER_LEVEL) == 2
    @JvmStatic fun isSuperMember(): Boolean = bool(K_IS_MEMBER) && int(K_MEMBER_LEVEL) == 3
    /**
     * All member-type names share member_type, 0 until set.
     */
    @JvmStatic fun getVipType(): Int = int(K_MEMBER_TYPE)
    @JvmStatic fun setVipType(type: Int) = put(K_MEMBER_TYPE, type)
    @JvmStatic fun setMemberType(type: Int) = put(K_MEMBER_TYPE, type)
    @JvmStatic fun setVipLevel(type: Int) = put(K_MEMBER_TYPE, type)
    @JvmStatic fun getMemberType(): Int = int(K_MEMBER_TYPE)
    @JvmStatic fun memberType(): Int = int(K_MEMBER_TYPE)
    @JvmStatic fun getVipLevel(): Int = int(K_MEMBER_TYPE)
    @JvmStatic fun getVipStatus(): Int = int(K_MEMBER_TYPE)
    @JvmStatic fun userLoginType(): Int = int(K_MEMBER_TYPE)
    @JvmStatic fun setMemberChanged(changed: Boolean) = put("member_changed", changed)
    @JvmStatic fun setMemberPopType(type: Int) = put("member_pop_type", type)

    /**
     * The current and pending packages are kept under separate keys as JSON; null removes either.
     */
    @JvmStatic fun getCurrentVipPackage(): VIPPackageBean? = obj("current_vip_package", VIPPackageBean::class.java)
    @JvmStatic fun setCurrentVipPackage(bean: VIPPackageBean?) = putObj("current_vip_package", bean)
    @JvmStatic fun setPendingPackage(bean: VIPPackageBean?) = putObj("pending_vip_package", bean)
    @JvmStatic fun setNewUserEnjoyData(data: Any?) = putObj("new_user_enjoy_data", data)

    // pay type: 1 WeChat, 2 Alipay
    @get:JvmName("alipayOrWechatPayChoiceProp") @set:JvmName("alipayOrWechatPayChoiceProp")
    var alipayOrWechatPayChoice: Int by IntKey(K_PAY_TYPE, 1)
    @JvmStatic fun defaultPayType(): Int = int(K_PAY_TYPE, 1)
    @JvmStatic fun getDefaultPayType(): Int = int(K_PAY_TYPE, 1)
    @JvmStatic fun getDefaultPayWay(): Int = int(K_PAY_TYPE, 1)
    @JvmStatic fun getPayType(): Int = int(K_PAY_TYPE, 1)
    @JvmStatic fun isRecallMemberChangeFaceWithADPopupShow(): Int = int(K_PAY_TYPE, 1)
    @get:JvmName("isRecallMemberChangeFaceWithADPopupShowDelegateProp") @set:JvmName("isRecallMemberChangeFaceWithADPopupShowDelegateProp")
    var isRecallMemberChangeFaceWithADPopupShowDelegate: Int by IntKey(K_PAY_TYPE, 1)
    @JvmStatic fun isRecallMemberChangeFaceWithADPopupShowDelegate(): Int = int(K_PAY_TYPE, 1)
    @get:JvmName("paymentMethodProp") @set:JvmName("paymentMethodProp")
    var paymentMethod: Int by IntKey(K_PAY_TYPE, 1)
    /**
     * Defaults to true; saveAppConfig stores the sdk_pay setting.
     */
    @JvmStatic fun isSdkPay(): Boolean = bool("sdk_pay", true)

    // ---------------------------------------------------------------- ad unit ids

    @get:JvmName("userMobileDelegateProp") @set:JvmName("userMobileDelegateProp")
    var userMobileDelegate: String by StrKey(K_AD_SPLASH, AD_SPLASH_DEF)
    /**
     * Shares the key with the userMobileDelegate property, so both return the same splash id or
     * its placeholder.
     */
    @JvmStatic fun getSplashAdSlotId(): String = str(K_AD_SPLASH) ?: AD_SPLASH_DEF

    /**
     * Every interstitial name here reads ad_interstitial_id, or the placeholder when it is absent.
     */
    @JvmStatic fun getInterstitialAdId(): String = str(K_AD_INTERSTITIAL) ?: AD_INTERSTITIAL_DEF
    @get:JvmName("interstitialAdIdProp")
    val interstitialAdId: String get() = str(K_AD_INTERSTITIAL) ?: AD_INTERSTITIAL_DEF
    @JvmStatic fun interstitialFullAdUnitId(): String = str(K_AD_INTERSTITIAL) ?: AD_INTERSTITIAL_DEF
    @JvmStatic fun getInterstitialAdSlotId(): String = str(K_AD_INTERSTITIAL) ?: AD_INTERSTITIAL_DEF
    @JvmStatic fun getGroMoreInterstitialFullSpace(): String = str(K_AD_INTERSTITIAL) ?: AD_INTERSTITIAL_DEF
    /** JSON list of full-screen interstitial slot ids to preload; empty when none is configured. */
    @JvmStatic fun getAdSlotInterstitialFull(): String = str("ad_slot_interstitial_full_list") ?: ""

    @get:JvmName("isShareMemberProp") @set:JvmName("isShareMemberProp")
    var isShareMember: String by StrKey(K_AD_FEED_H, AD_FEED_H_DEF)
    /**
     * Every name in this group reads the horizontal feed id, or its placeholder.
     */
    @JvmStatic fun getGroMoreHorizontalFeedSpace(): String = str(K_AD_FEED_H) ?: AD_FEED_H_DEF
    @get:JvmName("groMoreHorizontalFeedSpaceDelegateProp")
    val groMoreHorizontalFeedSpaceDelegate: String get() = str(K_AD_FEED_H) ?: AD_FEED_H_DEF
    /** JSON list of horizontal native slot ids to preload; empty when none is configured. */
    @JvmStatic fun getAdSlotHorizontalNative(): String = str("ad_slot_horizontal_native_list") ?: ""
    @get:JvmName("nativeAdIdProp")
    val nativeAdId: String get() = str(K_AD_FEED_H) ?: AD_FEED_H_DEF
    @JvmStatic fun getNativeAdUnitId(): String = str(K_AD_FEED_H) ?: AD_FEED_H_DEF

    @get:JvmName("userNameDelegateProp") @set:JvmName("userNameDelegateProp")
    var userNameDelegate: String by StrKey(K_AD_FEED_V, AD_FEED_V_DEF)
    /** JSON list of vertical native slot ids to preload; empty when none is configured. */
    @JvmStatic fun getAdSlotVerticalNative(): String = str("ad_slot_vertical_native_list") ?: ""

    @get:JvmName("isMember2Prop") @set:JvmName("isMember2Prop")
    var isMember2: String by StrKey(K_AD_DRAW, AD_DRAW_DEF)
    /**
     * Reads the draw feed id that the isMember2 property also reads and writes.
     */
    @JvmStatic fun getDrawAdUnitId(): String = str(K_AD_DRAW) ?: AD_DRAW_DEF

    @get:JvmName("userMobileProp") @set:JvmName("userMobileProp")
    var userMobile: String by StrKey(K_AD_REWARD, AD_REWARD_DEF)
    @get:JvmName("mobileAdConfigProp")
    val mobileAdConfig: String get() = str(K_AD_REWARD) ?: AD_REWARD_DEF
    /**
     * Every reward name here reads ad_reward_id, or the placeholder when it is absent.
     */
    @JvmStatic fun getAdUnitId(): String = str(K_AD_REWARD) ?: AD_REWARD_DEF
    @JvmStatic fun getRewardAdUnitId(): String = str(K_AD_REWARD) ?: AD_REWARD_DEF
    @JvmStatic fun getRewardVideoAdId(): String = str(K_AD_REWARD) ?: AD_REWARD_DEF
    @JvmStatic fun getRewardAdSlotId(): String = str(K_AD_REWARD) ?: AD_REWARD_DEF

    /** The ad unit ids grouped as the ad screens read them. */
    object AdConfig {
        /**
         * Nested in MMKVUtil, AdConfig uses the outer private helpers and keys, so its ids always
         * match the getters above.
         */
        @JvmStatic fun getUserMobile(): String = str(K_AD_REWARD) ?: AD_REWARD_DEF
        @JvmStatic fun getRewardAdId(): String = str(K_AD_REWARD) ?: AD_REWARD_DEF
        @JvmStatic fun nativeAdCodeId(): String = str(K_AD_FEED_H) ?: AD_FEED_H_DEF
        @JvmStatic fun interstitialAdId(): String = str(K_AD_INTERSTITIAL) ?: AD_INTERSTITIAL_DEF
        @get:JvmName("isShareMemberProp")
        val isShareMember: String get() = str(K_AD_FEED_H) ?: AD_FEED_H_DEF
        @JvmStatic fun isShareMember(): String = str(K_AD_FEED_H) ?: AD_FEED_H_DEF
        val exportWaitingAdUnitId: String get() = str(K_AD_FEED_H) ?: AD_FEED_H_DEF
    }
    /**
     * Both fields point to the one AdConfig object, so Java callers can reach it as a static
     * field.
     */
    @JvmField val AD_CONFIG = AdConfig
    @JvmField val adConfig = AdConfig

    // ---------------------------------------------------------------- ad switches and list slots

    @get:JvmName("isAdUnitIdClientConfigProp")
    val isAdUnitIdClientConfig: Boolean get() = bool(K_LIST_AD_ON)
    /**
     * From isAdUnitIdClientConfig down to getIsFaceTemplateListADShow, every name reads
     * list_ad_enabled from the configuration, false when absent.
     */
    @get:JvmName("vipCenterPackageShowStyleDelegateProp")
    val vipCenterPackageShowStyleDelegate: Boolean get() = bool(K_LIST_AD_ON)
    @get:JvmName("isReloadingListAdShowProp")
    val isReloadingListAdShow: Boolean get() = bool(K_LIST_AD_ON)
    @JvmStatic fun isAdInsertEnabled(): Boolean = bool(K_LIST_AD_ON)
    @JvmStatic fun isAdShowEnabled(): Boolean = bool(K_LIST_AD_ON)
    @JvmStatic fun isVipCenterAdEnabled(): Boolean = bool(K_LIST_AD_ON)
    @JvmStatic fun isAdEnabled(): Boolean = bool(K_LIST_AD_ON)
    @JvmStatic fun isFaceTemplateListADShow(): Boolean = bool(K_LIST_AD_ON)
    @get:JvmName("isFaceTemplateListADShowProp")
    val isFaceTemplateListADShow: Boolean get() = bool(K_LIST_AD_ON)
    @JvmStatic fun getIsFaceTemplateListADShow(): Boolean = bool(K_LIST_AD_ON)
    @JvmStatic fun isCachedAppName(): Boolean = bool("picture_cache_temp")

    /**
     * Each position name reads list_ad_position, 3 when absent.
     */
    @JvmStatic fun adPosition(): Int = int(K_LIST_AD_POS, 3)
    @get:JvmName("defaultAdPositionProp")
    val defaultAdPosition: Int get() = int(K_LIST_AD_POS, 3)
    @get:JvmName("insertPositionProp")
    val insertPosition: Int get() = int(K_LIST_AD_POS, 3)

    /**
     * Each interval name reads list_ad_interval, 5 when absent.
     */
    @get:JvmName("adIntervalProp")
    val adInterval: Int get() = int(K_LIST_AD_STEP, 5)
    @JvmStatic fun adInterval(): Int = int(K_LIST_AD_STEP, 5)
    @get:JvmName("insertIntervalProp")
    val insertInterval: Int get() = int(K_LIST_AD_STEP, 5)

    // interstitial while paging a list: on, and every N pages (3: pages 3, 6, 9)
    @get:JvmName("vipCenterPackageShowStyleProp")
    val vipCenterPackageShowStyle: Boolean get() = bool(K_PAGE_AD_ON)
    /**
     * These all read page_interstitial_enabled from the configuration, false when absent.
     */
    @JvmStatic fun vipCenterPackageShowStyle(): Boolean = bool(K_PAGE_AD_ON)
    @JvmStatic fun getVipCenterPackageShowStyle(): Boolean = bool(K_PAGE_AD_ON)
    @get:JvmName("isVipCenterPackageShowStyleProp")
    val isVipCenterPackageShowStyle: Boolean get() = bool(K_PAGE_AD_ON)
    @JvmStatic fun isVipCenterPackageShowStyle(): Boolean = bool(K_PAGE_AD_ON)
    @get:JvmName("isInterstitialAdEnabledProp")
    val isInterstitialAdEnabled: Boolean get() = bool(K_PAGE_AD_ON)
    /**
     * These read page_interstitial_interval, 3 when absent.
     */
    @get:JvmName("isChangeFaceLottieShowProp")
    val isChangeFaceLottieShow: Int get() = int(K_PAGE_AD_STEP, 3)
    @JvmStatic fun getIsChangeFaceLottieShow(): Int = int(K_PAGE_AD_STEP, 3)
    @get:JvmName("isChangeFaceLottieShowDelegateProp")
    val isChangeFaceLottieShowDelegate: Int get() = int(K_PAGE_AD_STEP, 3)
    @get:JvmName("userNameInfoProp")
    val userNameInfo: Int get() = int(K_PAGE_AD_STEP, 3)

    /** Pure mode: no ads. */
    @get:JvmName("isNoADModeProp") @set:JvmName("isNoADModeProp")
    var isNoADMode: Boolean by BoolKey(K_NO_AD_MODE)
    /**
     * Kept on the device, true until set false; saveAppConfig does not write it.
     */
    @get:JvmName("isNoticePushOnProp") @set:JvmName("isNoticePushOnProp")
    var isNoticePushOn: Boolean by BoolKey("notice_push_on", true)

    /**
     * app_ad_show comes from the configuration; app_ad_show_pending is shared by the
     * isAppADShowCache property and shouldShowPendingAd.
     */
    @JvmStatic fun isAppADShow(): Boolean = bool("app_ad_show")
    @get:JvmName("isAppADShowCacheProp") @set:JvmName("isAppADShowCacheProp")
    var isAppADShowCache: Boolean by BoolKey("app_ad_show_pending")
    @JvmStatic fun shouldShowPendingAd(): Boolean = bool("app_ad_show_pending")
    @JvmStatic fun isGuidePageAdShow(): Boolean = bool("guide_page_ad_show")
    @JvmStatic fun isBackgroundInterstitialEnabled(): Boolean = bool("background_interstitial")
    @JvmStatic fun isShowSplashInterstitial(): Boolean = bool("splash_interstitial")
    /**
     * A device-side flag that saveAppConfig does not touch.
     */
    @JvmStatic fun isInterstitialPending(): Boolean = bool("interstitial_pending")
    @JvmStatic fun setInterstitialPending(pending: Boolean) = put("interstitial_pending", pending)
    @get:JvmName("homeScreenInsertShownProp") @set:JvmName("homeScreenInsertShownProp")
    var homeScreenInsertShown: Boolean by BoolKey("home_screen_insert_shown")
    /**
     * True until setImmersiveADShown stores false.
     */
    @JvmStatic fun isImmersiveADShowDelegate(): Boolean = bool("immersive_ad_show", true)
    @JvmStatic fun setImmersiveADShown(show: Boolean) = put("immersive_ad_show", show)
    /**
     * All three post-splash names share post_splash_ad, false until set.
     */
    @JvmStatic fun isPostSplashADECPMDelegate(): Boolean = bool("post_splash_ad")
    @JvmStatic fun setPostSplashADECPMDelegate(value: Boolean) = put("post_splash_ad", value)
    @get:JvmName("isPostSplashADECPMCacheProp") @set:JvmName("isPostSplashADECPMCacheProp")
    var isPostSplashADECPMCache: Boolean by BoolKey("post_splash_ad")
    @get:JvmName("postSplashADECPMCacheProp") @set:JvmName("postSplashADECPMCacheProp")
    var postSplashADECPMCache: Boolean by BoolKey("post_splash_ad")
    @get:JvmName("isSupportAdFlowProp")
    val isSupportAdFlow: Boolean get() = bool("support_ad_flow")
    /**
     * These read configuration flags that saveAppConfig stores, false when absent.
     */
    @JvmStatic fun isKpiReportEnabled(): Boolean = bool("kpi_report")
    @JvmStatic fun isTrackEnabled(): Boolean = bool("track_enabled")
    @JvmStatic fun isAdDebug(): Boolean = bool("ad_debug")
    @JvmStatic fun isQuickStart(): Boolean = bool("quick_start")
    @JvmStatic fun isVipCenterHidden(): Boolean = bool("vip_center_hidden")
    @JvmStatic fun getFaceFilingName(): String? = str("face_filing_name")
    @JvmStatic fun getFaceFilingNumber(): String? = str("face_filing_number")

    /** Seconds in the background after which the warm-start splash ad shows. */
    @get:JvmName("hotSplashADShowTimeProp") @set:JvmName("hotSplashADShowTimeProp")
    var hotSplashADShowTime: Int by IntKey("hot_splash_ad_show_time", 30)

    // ---------------------------------------------------------------- screenshots / recording (FLAG_SECURE)

    @get:JvmName("isAllowScreenshotProp")
    val isAllowScreenshot: Boolean get() = bool(K_ALLOW_SCREENSHOT)
    /**
     * From isAllowScreenshot down to isSkipStatusBar, every name reads allow_screenshot except
     * isScreenCaptureEnabled, which reads allow_screen_record. All default to false.
     */
    @JvmStatic fun isAllowScreenshot(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @get:JvmName("isScreenshotAllowedProp")
    val isScreenshotAllowed: Boolean get() = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isScreenshotAllowed(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isScreenshotEnabled(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isScreenshotWhitelisted(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun shouldBlockScreenshot(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isCaptureAllowed(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isCaptureEnabled(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isScreenCaptureAllowed(): Boolean = bool(K_ALLOW_SCREENSHOT)
    /**
     * Reads the recording flag, not the screenshot flag its neighbours read.
     */
    @JvmStatic fun isScreenCaptureEnabled(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isPrivacyModeDisabled(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isPrivacyScreenOff(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isPrivacyMode(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isSecurityEnabled(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isSecureMode(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @get:JvmName("isSecureModeProp")
    val isSecureMode: Boolean get() = bool(K_ALLOW_SCREENSHOT)
    @get:JvmName("isSecureWindowDisabledProp")
    val isSecureWindowDisabled: Boolean get() = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isPictureSecurity(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun getIsPictureSecurity(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isLiveDetection(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isDebugBuild(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isDebugMode(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @JvmStatic fun isDebugUser(): Boolean = bool(K_ALLOW_SCREENSHOT)
    @get:JvmName("isDebugVersionProp")
    val isDebugVersion: Boolean get() = bool(K_ALLOW_SCREENSHOT)
    @get:JvmName("isSkipStatusBarProp")
    val isSkipStatusBar: Boolean get() = bool(K_ALLOW_SCREENSHOT)

    @get:JvmName("isAllowScreenRecordProp")
    val isAllowScreenRecord: Boolean get() = bool(K_ALLOW_RECORD)
    /**
     * Every name from isAllowScreenRecord down to isFirstLaunch reads allow_screen_record, false
     * until the configuration sets it.
     */
    @JvmStatic fun isAllowScreenRecord(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isInternalBuild(): Boolean = bool(K_ALLOW_RECORD)
    @get:JvmName("isRecordAllowedProp")
    val isRecordAllowed: Boolean get() = bool(K_ALLOW_RECORD)
    @JvmStatic fun isRecordAllowed(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isScreenRecordAllowed(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isScreenRecordEnabled(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isPrivacyModeOff(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isPrivacyModeOn(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isPrivacyProtectionOff(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isSecureFlagExempt(): Boolean = bool(K_ALLOW_RECORD)
    @get:JvmName("isPreviewModeProp")
    val isPreviewMode: Boolean get() = bool(K_ALLOW_RECORD)
    @JvmStatic fun isSecureModeOff(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isCaptureWhitelisted(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isNoADMode(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isTestBuild(): Boolean = bool(K_ALLOW_RECORD)
    @get:JvmName("isTestVersionProp")
    val isTestVersion: Boolean get() = bool(K_ALLOW_RECORD)
    @JvmStatic fun isDebugScreenshotOn(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isSecureModeDisabled(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isScreenCaptureDebug(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isScreenCaptureExempt(): Boolean = bool(K_ALLOW_RECORD)
    @get:JvmName("isProtectScreenProp")
    val isProtectScreen: Boolean get() = bool(K_ALLOW_RECORD)
    @JvmStatic fun isSecurityBypassed(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isForceLightStatusBar(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isDebugPrivacy(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isKeepAliveOn(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isFaceListInsertScreenADShowDelegate(): Boolean = bool(K_ALLOW_RECORD)
    @JvmStatic fun isFirstLaunch(): Boolean = bool(K_ALLOW_RECORD)
    @get:JvmName("isFirstLaunchProp")
    val isFirstLaunch: Boolean get() = bool(K_ALLOW_RECORD)

    /**
     * debug_enabled is a device-side flag set only by setDebugEnabled; AppConfig.isDebug reads it
     * too.
     */
    @JvmStatic fun isDebug(): Boolean = bool("debug_enabled")
    @JvmStatic fun setDebugEnabled(enabled: Boolean) = put("debug_enabled", enabled)
    @JvmStatic fun isDebugInfoVisible(): Boolean = bool("debug_enabled")
    @JvmStatic fun isShowSetUpDebug(): Boolean = bool("debug_enabled")
    @JvmStatic fun isOtherTest(): Boolean = bool("debug_enabled")

    // ---------------------------------------------------------------- features and switches

    /** Whether the face-swap ("make") tab and entries show. */
    @JvmStatic fun isReloadingShow(): Boolean = bool(K_FACE_TAB, true)
    /**
     * A local change lasts only until the next saveAppConfig, which rewrites reloading_show from
     * the configuration.
     */
    @JvmStatic fun setReloadingShow(show: Boolean) = put(K_FACE_TAB, show)
    @get:JvmName("isReloadingShowProp")
    val isReloadingShow: Boolean get() = bool(K_FACE_TAB, true)
    @JvmStatic fun isShowTemplateTab(): Boolean = bool("template_tab_show", true)
    /**
     * The guide shows until setShowGuidePage(false) is stored; isGuideNeeded reads the same key.
     */
    @JvmStatic fun isShowGuidePage(): Boolean = bool("guide_page_show", true)
    @JvmStatic fun setShowGuidePage(show: Boolean) = put("guide_page_show", show)
    @JvmStatic fun isGuideNeeded(): Boolean = bool("guide_page_show", true)
    @JvmStatic fun setShowScrollGuide(show: Boolean) = put("scroll_guide_show", show)
    @JvmStatic fun setChangeFaceCourseShown(show: Boolean) = put("change_face_course_show", show)
    /**
     * True until setShowTemplateGuide(false) is stored.
     */
    @JvmStatic fun isShowTemplateGuide(): Boolean = bool("template_guide_show", true)
    @JvmStatic fun setShowTemplateGuide(show: Boolean) = put("template_guide_show", show)
    @JvmStatic fun isShowSubscribeTip(): Boolean = bool("subscribe_tip_show")
    @JvmStatic fun setShowSubscribeTip(show: Boolean) = put("subscribe_tip_show", show)
    @JvmStatic fun isAutoKeepAlive(): Boolean = bool("auto_keep_alive")
    /**
     * popup_enabled is true when absent, and saveAppConfig may set it.
     */
    @JvmStatic fun isPopupEnabled(): Boolean = bool("popup_enabled", true)
    @get:JvmName("isMaterialPopupEnabledProp")
    val isMaterialPopupEnabled: Boolean get() = bool("popup_enabled", true)
    @get:JvmName("isVipPopupEnabledProp")
    val isVipPopupEnabled: Boolean get() = bool("popup_enabled", true) && !bool("vip_popup_shown")
    @get:JvmName("hasVipPopupShownProp") @set:JvmName("hasVipPopupShownProp")
    var hasVipPopupShown: Boolean by BoolKey("vip_popup_shown")
    @get:JvmName("vipPopupStyleProp") @set:JvmName("vipPopupStyleProp")
    var vipPopupStyle: Int by IntKey("vip_popup_style")
    /**
     * The negation of the is_member flag, so members never see the entrance.
     */
    @get:JvmName("shouldShowVipEntranceProp")
    val shouldShowVipEntrance: Boolean get() = !bool(K_IS_MEMBER)
    @JvmStatic fun setVipDialogShown(shown: Boolean) = put("vip_dialog_shown", shown)
    @JvmStatic fun setVipDialogType(type: Int) = put("vip_dialog_type", type)
    @JvmStatic fun setVipGuideShown(shown: Boolean) = put("vip_guide_shown", shown)
    @JvmStatic fun setVipGuideType(type: Int) = put("vip_guide_type", type)
    @JvmStatic fun setFirstVipPopShown(shown: Boolean) = put("first_vip_pop_shown", shown)
    @JvmStatic fun setPopupShownType(type: Int) = put("popup_shown_type", type)
    @JvmStatic fun setHighPriceGuidanceShown(shown: Boolean) = put("high_price_guidance_shown", shown)
    @JvmStatic fun setIsHighPriceGuidance(shown: Boolean) = put("high_price_guidance_shown", shown)
    @get:JvmName("isHighPriceGuidanceShownProp") @set:JvmName("isHighPriceGuidanceShownProp")
    var isHighPriceGuidanceShown: Boolean by BoolKey("high_price_guidance_shown")
    /**
     * Three names over first_start_vip_center, which reads true until something stores false.
     */
    @JvmStatic fun isFirstStartVIPCenterCache(): Boolean = bool("first_start_vip_center", true)
    @get:JvmName("isFirstStartVIPCenterCacheProp") @set:JvmName("isFirstStartVIPCenterCacheProp")
    var isFirstStartVIPCenterCache: Boolean by BoolKey("first_start_vip_center", true)
    @get:JvmName("isFirstStartVIPCenterActivityCacheProp") @set:JvmName("isFirstStartVIPCenterActivityCacheProp")
    var isFirstStartVIPCenterActivityCache: Boolean by BoolKey("first_start_vip_center", true)
    @JvmStatic fun setFirstStart(first: Boolean) = put("first_start_vip_center", first)
    @JvmStatic fun setInVipCenter(inside: Boolean) = put("in_vip_center", inside)
    /** VIP centre layout style from the config (1 = the alternative package list). */
    @get:JvmName("isFirstStartVIPCenterActivityDelegateProp")
    val isFirstStartVIPCenterActivityDelegate: Int get() = int("vip_center_style")
    /**
     * Both skip names read skip_subscription_page from the configuration, false when absent.
     */
    @get:JvmName("isSkipGuideAlriTiaSubPageDelegateProp")
    val isSkipGuideAlriTiaSubPageDelegate: Boolean get() = bool("skip_subscription_page")
    @JvmStatic fun isSkipFirstSubscriptionPageDelegate(): Boolean = bool("skip_subscription_page")
    @get:JvmName("isSkipFirstSubscriptionPageDelegateProp")
    val isSkipFirstSubscriptionPageDelegate: Boolean get() = bool("skip_subscription_page")
    @JvmStatic fun getVipCenterDefaultPaymentMethodDelegate(): Boolean = bool("scroll_guide_show", true)
    /**
     * The banner style from the configuration, 0 when absent.
     */
    @JvmStatic fun getCarouselBannerOption(): Int = int("vip_center_banner_style")
    /**
     * These return the configuration's VIP video cover and video URL, "" when absent.
     */
    @get:JvmName("getMaxFramesProp")
    val getMaxFrames: String get() = str("vip_center_video_cover") ?: ""
    @get:JvmName("getCurrentReloadingBeanProp")
    val getCurrentReloadingBean: String get() = str("vip_center_video_url") ?: ""
    @get:JvmName("vipCenterVideoUrlProp") @set:JvmName("vipCenterVideoUrlProp")
    var vipCenterVideoUrl: String? by NStrKey("share_video_url")
    @JvmStatic fun getCurrentReloadingBeanDelegate(): String = str("share_video_url") ?: ""

    /**
     * Null until some ids are stored; setting null removes them.
     */
    @get:JvmName("homeMenuClickedIdsProp") @set:JvmName("homeMenuClickedIdsProp")
    var homeMenuClickedIds: String? by NStrKey("home_menu_clicked_ids")
    /**
     * Kept as JSON; cacheFunctionBean writes the same key.
     */
    @get:JvmName("guideFunctionBeanProp") @set:JvmName("guideFunctionBeanProp")
    var guideFunctionBean: HomeFunctionBean? by ObjKey("guide_function_bean", HomeFunctionBean::class.java)
    @JvmStatic fun cacheFunctionBean(bean: HomeFunctionBean?) = putObj("guide_function_bean", bean)

    // free use and reward video
    @JvmStatic fun isFirstRewardVideo(): Boolean = bool("first_reward_video", true)
    /**
     * True until setFirstRewardVideo(false) is stored.
     */
    @JvmStatic fun setFirstRewardVideo(first: Boolean) = put("first_reward_video", first)
    /**
     * Free-use switches and counts come from the configuration; counts read 0 when absent.
     */
    @JvmStatic fun isFreeLimitEnabled(): Boolean = bool("free_limit_enabled")
    @JvmStatic fun getFreeCount(): Int = int("free_count")
    @JvmStatic fun getFaceSwapFreeCount(): Int = int("face_swap_free_count")
    /**
     * All free-make names read free_make, false when absent.
     */
    @JvmStatic fun isFreeMake(): Boolean = bool("free_make")
    @get:JvmName("isFreeReloadingProp")
    val isFreeReloading: Boolean get() = bool("free_make")
    @JvmStatic fun isFreeTrialAvailable(): Boolean = bool("free_make")
    @JvmStatic fun isVipFreeMode(): Boolean = bool("free_make")
    @JvmStatic fun isGalleryImportLimited(): Boolean = bool("gallery_import_limited")
    @JvmStatic fun isOpenCustomFaceFromUserGalleryDelegate(): Boolean = bool("change_face_course_show", true)
    @JvmStatic fun isSkipWaiting(): Boolean = bool("skip_waiting")
    /**
     * Defaults to true until the configuration stores watermark_enabled.
     */
    @JvmStatic fun isWatermarkEnabled(): Boolean = bool("watermark_enabled", true)
    /**
     * The video limit reads 15 until setMaxSecond stores another value.
     */
    @JvmStatic fun getVideoLimitSeconds(): Int = int("video_limit_seconds", 15)
    @JvmStatic fun setLoopInterval(value: Int) = put("aidm_loop_interval", value)
    @JvmStatic fun setLoopMax(value: Int) = put("aidm_loop_max", value)
    @JvmStatic fun setMaxSecond(value: Int) = put("video_limit_seconds", value)
    /**
     * The loop interval reads 5 and the loop maximum 60 until their setters store other values.
     */
    @JvmStatic fun getLoopInterval(): Int = int("aidm_loop_interval", 5)
    @JvmStatic fun getLoopMax(): Int = int("aidm_loop_max", 60)
    @JvmStatic fun isSubscribeEnabled(): Boolean = bool("subscribe_enabled")
    @JvmStatic fun setSubscribeStatus(value: Int) = put("subscribe_status", value)
    @JvmStatic fun setSubscribeStyle(value: Int) = put("subscribe_style", value)
    @JvmStatic fun setSubscribeType(value: Int) = put("subscribe_type", value)
    @JvmStatic fun setSubscribed(value: Boolean) = put("subscribed", value)
    @JvmStatic fun setUserPayMode(value: Int) = put("user_pay_mode", value)
    @JvmStatic fun setRemindChoice(value: Int) = put("remind_choice", value)
    @JvmStatic fun setRemindEnabled(value: Boolean) = put("remind_enabled", value)
    /**
     * True until remind_enabled is stored as true.
     */
    @JvmStatic fun shouldShowRemindPopup(): Boolean = !bool("remind_enabled")

    // image upload: compression and detection
    @JvmStatic fun isFaceDetectEnabled(): Boolean = bool("face_detect")
    /**
     * Every face-detect name reads face_detect from the configuration, false when absent.
     */
    @JvmStatic fun isFaceCheckEnabled(): Boolean = bool("face_detect")
    @JvmStatic fun isUploadFaceMode(): Boolean = bool("face_detect")
    @JvmStatic fun isCheckFaceMode(): Boolean = bool("face_detect")
    @JvmStatic fun isFaceUploadEnabled(): Boolean = bool("face_detect")
    @JvmStatic fun isFaceUploadForced(): Boolean = bool("face_detect")
    @get:JvmName("isFaceCheckedProp")
    val isFaceChecked: Boolean get() = bool("face_detect")
    /**
     * The webp names share webp_compress, the jpeg names share jpeg_compress, and the
     * high-definition names share high_definition; all are false when absent.
     */
    @JvmStatic fun isWebpCompress(): Boolean = bool("webp_compress")
    @JvmStatic fun isWebpCompressEnabled(): Boolean = bool("webp_compress")
    @JvmStatic fun isWebpSupported(): Boolean = bool("webp_compress")
    @JvmStatic fun isJpegCompress(): Boolean = bool("jpeg_compress")
    @JvmStatic fun isJpegCompressEnabled(): Boolean = bool("jpeg_compress")
    @JvmStatic fun isLegacyCompress(): Boolean = bool("jpeg_compress")
    @JvmStatic fun isCalleRixEnabled(): Boolean = bool("jpeg_compress")
    @JvmStatic fun isHighDefinitionEnabled(): Boolean = bool("high_definition")
    @JvmStatic fun isOriginalImageEnabled(): Boolean = bool("high_definition")
    /**
     * Reads face_retry_count, 3 when absent.
     */
    @JvmStatic fun getFaceRetryCount(): Int = int("face_retry_count", 3)
    @JvmStatic fun faceRetryCount(): Int = int("face_retry_count", 3)
    @get:JvmName("faceRetryCountProp")
    val faceRetryCount: Int get() = int(K_PAGE_AD_STEP, 3)
    /**
     * Reads making_guide_shown from the configuration.
     */
    @get:JvmName("isGuideShownProp")
    val isGuideShown: Boolean get() = bool("making_guide_shown")

    // ring-back tone ("AlriTia") membership
    @JvmStatic fun isAlriTiaEnabled(): Boolean = bool("alritia_enabled")
    /**
     * Reads the same alritia_enabled flag as isAlriTiaEnabled.
     */
    @get:JvmName("isRingCommercialOpenProp")
    val isRingCommercialOpen: Boolean get() = bool("alritia_enabled")
    @get:JvmName("isAlriTiaQualifiedProp")
    val isAlriTiaQualified: Boolean get() = bool("alritia_qualified")
    /**
     * Needs all three conditions. Example: enabled and qualified gives true until
     * setAlriTiaGuideShown(true) is stored, then false.
     */
    @JvmStatic fun shouldShowAlriTiaPopup(): Boolean = bool("alritia_enabled") && bool("alritia_qualified") && !bool("alritia_guide_shown")
    /**
     * Both setters write alritia_subscribed.
     */
    @JvmStatic fun setAlriTia(value: Boolean) = put("alritia_subscribed", value)
    @JvmStatic fun setAlriTiaSubscribed(value: Boolean) = put("alritia_subscribed", value)
    @JvmStatic fun setAlriTiaGuideShown(value: Boolean) = put("alritia_guide_shown", value)
    @JvmStatic fun setAlriTiaLevel(value: Int) = put("alritia_level", value)
    @JvmStatic fun setAlriTiaSelection(value: Int) = put("alritia_selection", value)

    // ---------------------------------------------------------------- wallpaper and call show

    @get:JvmName("previewWallPagerVideoDesPathProp") @set:JvmName("previewWallPagerVideoDesPathProp")
    var previewWallPagerVideoDesPath: String? by NStrKey("wallpaper_video_path")
    /**
     * Reads the same wallpaper_video_path as previewWallPagerVideoDesPath.
     */
    @get:JvmName("videoWidthProp")
    val videoWidth: String? get() = str("wallpaper_video_path")
    /**
     * All four setters write wallpaper_video_path, so the last one wins, and null removes it.
     */
    @JvmStatic fun saveWallpaperVideoPath(path: String?) = put("wallpaper_video_path", path)
    @JvmStatic fun setWallpaperVideoPath(path: String?) = put("wallpaper_video_path", path)
    @JvmStatic fun setCustomFaceSwapVideoPath(path: String?) = put("wallpaper_video_path", path)
    @JvmStatic fun setDownloadVideoPath(path: String?) = put("wallpaper_video_path", path)
    /**
     * wallpaper_sound is false when absent; AppConfig.setWallPagerSoundOn and isHasAudioOnDesktop
     * write the same key.
     */
    @get:JvmName("isSoundOnProp")
    val isSoundOn: Boolean get() = bool("wallpaper_sound")
    @JvmStatic fun setWallpaperSound(on: Boolean) = put("wallpaper_sound", on)
    @JvmStatic fun setIsSoundEnabled(on: Boolean) = put("wallpaper_sound", on)
    @get:JvmName("isHasAudioOnDesktopProp") @set:JvmName("isHasAudioOnDesktopProp")
    var isHasAudioOnDesktop: Boolean by BoolKey("wallpaper_sound")
    /**
     * video_mute is separate from the wallpaper sound.
     */
    @JvmStatic fun getMute(): Boolean = bool("video_mute")
    @JvmStatic fun setMute(mute: Boolean) = put("video_mute", mute)
    @JvmStatic fun setWallpaperPermissionGranted(granted: Boolean) = put("wallpaper_permission", granted)
    @JvmStatic fun setWallpaperUnlocked(unlocked: Boolean) = put("wallpaper_unlocked", unlocked)
    /**
     * Times are stored as Long, 0 when absent.
     */
    @JvmStatic fun setLastSetCallShowTime(time: Long) = put("last_set_call_show_time", time)
    @JvmStatic fun setLastSetWallPagerTime(time: Long) = put("last_set_wallpaper_time", time)
    @get:JvmName("isFaceVideoSavedProp") @set:JvmName("isFaceVideoSavedProp")
    var isFaceVideoSaved: Boolean by BoolKey("face_video_saved")
    /**
     * The business id reads 0 when absent, and weigh 0.
     */
    @get:JvmName("customBusinessIdProp") @set:JvmName("customBusinessIdProp")
    var customBusinessId: Long by LongKey("saved_custom_business_id")
    @get:JvmName("weighProp") @set:JvmName("weighProp")
    var weigh: Int by IntKey("saved_weigh")

    // ---------------------------------------------------------------- the face-swap task in progress

    @get:JvmName("changeFaceBeanProp") @set:JvmName("changeFaceBeanProp")
    var changeFaceBean: ReloadingBean? by ObjKey(K_TASK_BEAN, ReloadingBean::class.java)
    /**
     * Both properties and the getters below share make_reloading_bean, stored as JSON; setting
     * null removes it.
     */
    @get:JvmName("reloadingBeanProp") @set:JvmName("reloadingBeanProp")
    var reloadingBean: ReloadingBean? by ObjKey(K_TASK_BEAN, ReloadingBean::class.java)
    @JvmStatic fun getChangeFaceBean(): ReloadingBean? = obj(K_TASK_BEAN, ReloadingBean::class.java)
    @JvmStatic fun getReloadingBean(): ReloadingBean? = obj(K_TASK_BEAN, ReloadingBean::class.java)
    @JvmStatic fun setReloadingBean(bean: ReloadingBean?) = putObj(K_TASK_BEAN, bean)
    @JvmStatic fun getCurrentReloadingTaskBean(): ReloadingBean? = obj(K_TASK_BEAN, ReloadingBean::class.java)

    /**
     * The task bean is kept as JSON under make_change_face_task.
     */
    @get:JvmName("changeFaceTaskBeanProp") @set:JvmName("changeFaceTaskBeanProp")
    var changeFaceTaskBean: ChangeFaceTaskBean? by ObjKey(K_TASK, ChangeFaceTaskBean::class.java)
    @get:JvmName("isReloadingShowDelegateProp")
    val isReloadingShowDelegate: ChangeFaceTaskBean? get() = obj(K_TASK, ChangeFaceTaskBean::class.java)
    @JvmStatic fun getChangeFaceTask(): ChangeFaceTaskBean? = obj(K_TASK, ChangeFaceTaskBean::class.java)
    @JvmStatic fun getChangeFaceTaskBean(): ChangeFaceTaskBean? = obj(K_TASK, ChangeFaceTaskBean::class.java)

    /** Task state: 1 idle, 2 making, 3 done, 4 failed. */
    @get:JvmName("makeStateProp") @set:JvmName("makeStateProp")
    var makeState: Int by IntKey(K_TASK_STATE, 1)
    @get:JvmName("isLoginDelegateProp")
    val isLoginDelegate: Int get() = int(K_TASK_STATE, 1)
    /**
     * Every state reader returns 1 when the key is absent, so after clearMakeState the task reads
     * as idle.
     */
    @JvmStatic fun getFaceTaskState(): Int = int(K_TASK_STATE, 1)
    @JvmStatic fun setFaceTaskState(state: Int) = put(K_TASK_STATE, state)
    @JvmStatic fun getReloadingStatus(): Int = int(K_TASK_STATE, 1)
    @JvmStatic fun setReloadingStatus(state: Int) = put(K_TASK_STATE, state)
    @JvmStatic fun setReloadingState(state: Int) = put(K_TASK_STATE, state)
    @JvmStatic fun setReloadingStep(state: Int) = put(K_TASK_STATE, state)
    @JvmStatic fun getMakingStatus(): Int = int(K_TASK_STATE, 1)
    /**
     * Removed together with the task keys by clearMakeState.
     */
    @get:JvmName("hasMakingTaskProp") @set:JvmName("hasMakingTaskProp")
    var hasMakingTask: Boolean by BoolKey("has_making_task")

    /**
     * The page-from value reads 1 when absent.
     */
    @get:JvmName("pageStartFromProp") @set:JvmName("pageStartFromProp")
    var pageStartFrom: Int by IntKey(K_TASK_PAGE_FROM, 1)
    @JvmStatic fun getPageStartFrom(): Int = int(K_TASK_PAGE_FROM, 1)

    /**
     * Null when absent; setting null removes it.
     */
    @get:JvmName("orderFromProp") @set:JvmName("orderFromProp")
    var orderFrom: String? by NStrKey(K_TASK_ORDER_FROM)
    @get:JvmName("isTouristDelegateProp")
    val isTouristDelegate: String? get() = str(K_TASK_ORDER_FROM)
    @JvmStatic fun getOrderFrom(): String? = str(K_TASK_ORDER_FROM)
    @JvmStatic fun getReloadingOrderFrom(): String? = str(K_TASK_ORDER_FROM)

    /**
     * The error code reads 0 when absent.
     */
    @get:JvmName("errorCodeProp") @set:JvmName("errorCodeProp")
    var errorCode: Int by IntKey(K_TASK_ERROR)
    @get:JvmName("touristLoginMethodDelegateProp")
    val touristLoginMethodDelegate: Int get() = int(K_TASK_ERROR)
    @JvmStatic fun getReloadingErrorCode(): Int = int(K_TASK_ERROR)
    @JvmStatic fun setReloadingCode(code: Int) = put(K_TASK_ERROR, code)
    /**
     * True for any non-zero error code.
     */
    @get:JvmName("currentReloadingErrorCodeDelegateProp")
    val currentReloadingErrorCodeDelegate: Boolean get() = int(K_TASK_ERROR) != 0
    /**
     * chat_from_reloading is not in clearMakeState's list, so it survives a task reset.
     */
    @get:JvmName("currentReloadingPageFromProp") @set:JvmName("currentReloadingPageFromProp")
    var currentReloadingPageFrom: Boolean by BoolKey("chat_from_reloading")

    /** Forgets the task in progress (after its result was shown). */
    @JvmStatic
    fun clearMakeState() {
        // After this, the task beans read null, the state and page-from read 1, order-from reads
        // null, the error code reads 0 and hasMakingTask reads false.
        kv.removeValuesForKeys(arrayOf(K_TASK_BEAN, K_TASK, K_TASK_STATE, K_TASK_PAGE_FROM, K_TASK_ORDER_FROM, K_TASK_ERROR, "has_making_task"))
    }
    /**
     * Same as clearMakeState.
     */
    @JvmStatic fun resetReloadingTask() = clearMakeState()

    /** The picture effect's result: a URL or a local path. */
    @JvmStatic fun saveImage(image: String?) = put("effect_image", image)
    /**
     * Both setters write effect_image, and null removes it.
     */
    @JvmStatic fun setEffectImageData(image: String?) = put("effect_image", image)
    @JvmStatic fun getFaceImagePath(): String? = str("effect_image")
}
