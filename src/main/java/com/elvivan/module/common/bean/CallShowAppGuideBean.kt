package com.elvivan.module.common.bean

/**
 * The companion call-show app's guide (callshow/tutorialVideoAndApk): the tutorial video with its
 * cover, and the download address of the app's APK.
 */
data class CallShowAppGuideBean(
    var apk: String = "",
    var cover: String? = null,
    var tutorial_video: String? = null
)
