/*
 * Counts rewarded ads for experience members in the shared MMKV store: onAdRewarded reads the
 * stored count, 0 when absent, and writes it back one higher, and getRewardedCount reads it;
 * nothing here resets it.
 */
package com.elvivan.module.common.util

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * An experience (trial) member saves a result after watching a reward ad; each such reward is one
 * use of the trial, counted in the app's store.
 */
object ExperienceMemberHelper {

    private val kv: MMKV get() = MMKV.mmkvWithID(MMKVUtil.mmapID(), MMKV.MULTI_PROCESS_MODE)

    @JvmStatic
    fun onAdRewarded(context: Context) {
        kv.encode("experience_ad_rewards", getRewardedCount() + 1)
    }

    @JvmStatic
    fun getRewardedCount(): Int = kv.decodeInt("experience_ad_rewards", 0)
}
