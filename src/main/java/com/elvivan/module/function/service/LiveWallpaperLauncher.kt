/*
 * Opens the system live wallpaper chooser with FaceWallPagerService preselected. When the user
 * confirms with RESULT_OK, it stores the preview video path as the wallpaper video path and then
 * calls the optional success callback.
 */
package com.elvivan.module.function.service

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.elvivan.module.common.util.MMKVUtil

object LiveWallpaperLauncher {

    fun launchLiveWallpaperPicker(
        startActivityLauncher: StartActivityLauncher,
        onSuccess: (() -> Unit)? = null
    ) {
        val applicationContext = startActivityLauncher.context.applicationContext
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(applicationContext, FaceWallPagerService::class.java)
        )
        startActivityLauncher.launch(intent) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                // Saved only on RESULT_OK, so a cancelled chooser leaves the previously stored
                // path unchanged.
                MMKVUtil.saveWallpaperVideoPath(MMKVUtil.previewWallPagerVideoDesPath)
                onSuccess?.invoke()
            }
        }
    }
}
