/*
 * Starts another app's MainActivity through an explicit component intent, passing a video's URL,
 * cover and id as extras, and can check whether that app's package is installed.
 */
package com.elvivan.module.common.util

import android.content.ComponentName
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils

/**
 * 启动 acts 应用的 MainActivity 并传递视频信息
 */
object VideoLauncher {

    const val ACTIVITY_PACKAGE = "com.elvivan.android.laidianxiu.acts"

    fun launchVideo(videoUrl: String?, videoCover: String?, videoId: Long) {
        val intent = Intent(Intent.ACTION_MAIN)
        // NEW_TASK is required when the context starting the activity is not itself an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setComponent(
            ComponentName(
                ACTIVITY_PACKAGE,
                "com.elvivan.android.laidianxiu.acts.MainActivity"
            )
        )
        intent.putExtra("videoUrl", videoUrl)
        intent.putExtra("videoCover", videoCover)
        intent.putExtra("videoId", videoId)
        ActivityUtils.startActivity(intent)
    }

    fun isAppInstalled(): Boolean {
        return com.blankj.utilcode.util.AppUtils.isAppInstalled(ACTIVITY_PACKAGE)
    }


}
