/*
 * Plays the preview video as a looping live wallpaper with a platform MediaPlayer whose lifetime
 * follows the surface. Creating a surface builds a fresh player and prepares it asynchronously,
 * and destroying the surface stops and releases it. Playback starts in onPrepared. Until then
 * isPrepared stays false, so visibility changes are ignored; afterwards they start or pause the
 * same player.
 */
package com.elvivan.module.function.service

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.MMKVUtil

abstract class MediaPlayerWallPager : WallpaperService() {

    inner class MediaPlayerEngine : Engine(), MediaPlayer.OnPreparedListener {

        private var mediaPlayer: MediaPlayer? = null
        /**
         * Reset to false for each new player and set to true only in onPrepared, so start and
         * pause are not sent to a player that is still preparing.
         */
        private var isPrepared = false
        override fun onPrepared(mp: MediaPlayer?) {  // 仅 MediaPlayer 异步生效
            isPrepared = true
            mediaPlayer?.start()
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            createPlayer()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            releasePlayer()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (!isPrepared) return

            mediaPlayer?.apply {
                if (visible) {
                    start()
                } else {
                    pause()
                }
            }

        }

        private fun createPlayer() {
            if (!FileUtils.isFileExists(MMKVUtil.previewWallPagerVideoDesPath)) {
                return
            }
            // Any earlier player is released first, so only one player holds the surface.
            releasePlayer()
            mediaPlayer = MediaPlayer().apply {
                isPrepared = false
                this.setOnPreparedListener(this@MediaPlayerEngine)
                setDataSource(MMKVUtil.previewWallPagerVideoDesPath)
                setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                setSurface(surfaceHolder.surface)
                val isSoundOn: Boolean = MMKVUtil.isSoundOn
                setVolume(
                    if (isSoundOn) 1f else 0f,
                    if (isSoundOn) 1f else 0f
                )
                isLooping = true
                // Preparation runs asynchronously, and the listener registered above starts
                // playback once it completes.
                prepareAsync()
            }


        }

        private fun releasePlayer() {
            mediaPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                release()
                mediaPlayer = null
            }
        }

    }

}
