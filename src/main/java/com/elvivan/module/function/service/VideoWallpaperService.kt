/*
 * Live wallpaper service that hands the system a MediaPlayerEngine. It also has a helper that
 * opens the system live-wallpaper picker preselected on this service.
 */
package com.elvivan.module.function.service

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import com.dylanc.activityresult.launcher.StartActivityLauncher

/**
 * The live wallpaper that plays the video saved on the save-success page, through
 * [MediaPlayerWallPager]'s engine (it reads the stored wallpaper video path).
 */
class VideoWallpaperService : MediaPlayerWallPager() {

    override fun onCreateEngine(): Engine = MediaPlayerEngine()

    companion object {
        /**
         * Opens the system live-wallpaper picker with this service; [onSuccess] runs only when the
         * picker answers RESULT_OK.
         */
        fun setVideoWallpaper(startActivityLauncher: StartActivityLauncher, onSuccess: (() -> Unit)? = null) {
            // The application context is enough to name the component.
            val applicationContext = startActivityLauncher.context.applicationContext
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            // This extra makes the picker preview this service rather than show the full wallpaper
            // list.
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(applicationContext, VideoWallpaperService::class.java)
            )
            // Backing out of the picker triggers nothing.
            startActivityLauncher.launch(intent) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    onSuccess?.invoke()
                }
            }
        }
    }
}
