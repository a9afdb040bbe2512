/*
 * Gives the face-swap result screen one place to read its settings. Most calls forward to
 * MMKVUtil, and a few switches are read straight from the same MMKV store, opened under
 * MMKVUtil.mmapID() in multi-process mode. Those keys share the key space of MMKVUtil's store, so
 * a new key here must not reuse one of its names. Every method is @JvmStatic so Java callers can
 * use AppConfig.method() directly.
 */
package com.elvivan.module.common.util

import com.tencent.mmkv.MMKV

/**
 * The settings the face-swap result screen reads. Most of them are values MMKVUtil already keeps
 * (user, membership, screenshot and watermark switches, wallpaper choices) and are read from
 * there; the rest (which extra popups and ads the result screen uses) are kept in the same store
 * under their own keys, off until the app's configuration turns them on.
 */
object AppConfig {

    /**
     * Same id and mode as MMKVUtil, so values written through either object are read by the other,
     * also from other processes.
     */
    private val kv: MMKV get() = MMKV.mmkvWithID(MMKVUtil.mmapID(), MMKV.MULTI_PROCESS_MODE)

    /**
     * getAdUserId and getUid both end up reading MMKVUtil's user_id, which is 0 when no user is
     * stored.
     */
    @JvmStatic fun getAdUserId(): Long = MMKVUtil.getAdUserId()
    @JvmStatic fun getToken(): String = MMKVUtil.getToken()
    @JvmStatic fun getUid(): Long = MMKVUtil.getUserId()
    @JvmStatic fun getVipType(): Int = MMKVUtil.getVipType()
    /**
     * Reads MMKVUtil's single is_member flag, which saveUserInfo, setMember and setVip all write.
     */
    @JvmStatic fun isVip(): Boolean = MMKVUtil.isVip()
    @JvmStatic fun isDebug(): Boolean = MMKVUtil.isDebug()
    @JvmStatic fun isAllowScreenshot(): Boolean = MMKVUtil.isAllowScreenshot()
    @JvmStatic fun isNeedBindMobile(): Boolean = MMKVUtil.isNeedBindMobile()
    /**
     * True only when the stored tourist binding mode is exactly 1, whether or not the user is a
     * tourist.
     */
    @JvmStatic fun isForceLoginBeforePay(): Boolean = MMKVUtil.isLoginBeforePay()
    /**
     * Reads watermark_enabled, which is true until the app configuration stores something else.
     */
    @JvmStatic fun isWatermarkEnabled(): Boolean = MMKVUtil.isWatermarkEnabled()
    /**
     * Both setters write MMKVUtil's wallpaper keys; a null path removes the stored path.
     */
    @JvmStatic fun setWallPagerSoundOn(on: Boolean) = MMKVUtil.setWallpaperSound(on)
    @JvmStatic fun setWallPagerVideoPath(path: String?) = MMKVUtil.setWallpaperVideoPath(path)

    /** A free video may be saved after a reward ad. */
    @JvmStatic fun isFreeVideoAdEnabled(): Boolean = kv.decodeBool("free_video_ad_enabled", false)
    /** Recalled members watch a reward ad before saving. */
    @JvmStatic fun isRecallVipNeedAd(): Boolean = kv.decodeBool("recall_vip_need_ad", false)
    /** Members by sharing watch a reward ad before saving. */
    @JvmStatic fun isShareVipNeedAd(): Boolean = kv.decodeBool("share_vip_need_ad", false)
    /** Setting a call show first shows its popup video. */
    @JvmStatic fun isShowSetCallShowPopup(): Boolean = kv.decodeBool("show_set_call_show_popup", false)
    /** Setting a wallpaper first shows its popup video. */
    @JvmStatic fun isShowSetWallPagerPopup(): Boolean = kv.decodeBool("show_set_wall_pager_popup", false)
    /** Paying goes through the pay dialog instead of the VIP centre. */
    @JvmStatic fun isUsePayDialog(): Boolean = kv.decodeBool("use_pay_dialog", false)

    /** The "all wallpapers unlocked" bubble is shown once. */
    @JvmStatic fun isShowUnlockWallPagerBubble(): Boolean = kv.decodeBool("show_unlock_wall_pager_bubble", true)
    /**
     * The bubble reads true until something stores false, so calling this with false after it is
     * shown is what keeps it from showing again.
     */
    @JvmStatic fun setShowUnlockWallPagerBubble(show: Boolean) { kv.encode("show_unlock_wall_pager_bubble", show) }
}
