/*
 * Runs on creation: it reads the data URI of the launching Intent, packs its query parameters into
 * a SchemeInfoBean and routes to MainActivity, then finishes at once. With no Intent or no URI it
 * just opens MainActivity. Missing query parameters become null. Four /common/ route paths are
 * rewritten to /function/ paths, and all other paths pass through unchanged.
 */
package com.elvivan.module.function.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import router.navigateTo
import com.elvivan.module.function.bean.SchemeInfoBean

/**
 * 针对通知栏跳转的处理类
 *
 */
class SchemeProcessActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleSchemeIntent(intent)
        // Finishing right after routing keeps this Activity out of the back stack.
        finish()
    }

    /**
     * 处理通知跳转
     */
    fun handleSchemeIntent(intent: Intent?) {
        if (intent == null || intent.data == null) {
            navigateTo("/app/entrance/MainActivity")
            return
        }
        val uri = intent.data
        // intent.data was checked against null above, so the !! assertion holds here.
        val pushChannel = uri!!.getQueryParameter("pushChannel")
        val pushType = uri.getQueryParameter("pushType")
        var routePath = uri.getQueryParameter("routePath")
        val pushValue = uri.getQueryParameter("pushValue")
        val pushExtraParam = uri.getQueryParameter("pushExtraParam")
        val pushExtraParam1 = uri.getQueryParameter("pushExtraParam1")
        val imageUrl = uri.getQueryParameter("imageUrl")
        val goodsId = uri.getQueryParameter("goodsId")
        // For example, "/common/home/EffectPictureVideoActivity" becomes
        // "/function/home/EffectPictureVideoActivity", while a path not in the list is kept as is.
        if (!routePath.isNullOrEmpty()) {
            when (routePath) {
                "/common/reloading/ReloadingSpecialDetailsActivity" -> {
                    routePath = "/function/reloading/ReloadingSpecialDetailsActivity"
                }

                "/common/home/EffectPictureVideoActivity" -> {
                    routePath = "/function/home/EffectPictureVideoActivity"
                }

                "/common/reloading/extra/CallShowActivity" -> {
                    routePath = "/function/reloading/extra/CallShowActivity"
                }

                "/common/mine/EquityCodeCenterActivity" -> {
                    routePath = "/function/mine/EquityCodeCenterActivity"
                }
            }
        }
        // MainActivity gets both the full URI string and the parsed fields under the key
        // "schemeInfoBean".
        navigateTo(
            "/app/entrance/MainActivity", bundleOf(
                "schemeInfoBean" to SchemeInfoBean(
                    "${intent.data}",
                    pushChannel,
                    pushType,
                    routePath,
                    pushValue,
                    pushExtraParam,
                    pushExtraParam1,
                    imageUrl,
                    goodsId,
                )
            )
        )
    }

}
