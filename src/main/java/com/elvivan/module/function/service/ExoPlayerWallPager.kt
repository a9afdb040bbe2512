/*
 * Plays a looping video as a live wallpaper through ExoPlayer, with one lazily built player per
 * engine. When a surface appears, the player is bound to it and prepared with the preview video
 * path. Playback is started from onVisibilityChanged: hiding the engine pauses it, losing the
 * surface stops it, and destroying the engine releases it. Outside preview mode, each time the
 * wallpaper shows, it compares the loaded item with the file stored under videoWidth and prepares
 * that file when they differ. Volume follows the stored sound switch each time a video is
 * prepared.
 */
package com.elvivan.module.function.service

import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.elvivan.module.common.util.MMKVUtil
import java.io.File

abstract class ExoPlayerWallPager : WallpaperService() {

    inner class ExoPlayerEngine : Engine() {
        /**
         * Built on first access, and onDestroy checks isInitialized so it releases only a player
         * that was actually created.
         */
        private val playerLazy: Lazy<ExoPlayer> = lazy {
            ExoPlayer.Builder(this@ExoPlayerWallPager).build()
        }

        private val player: ExoPlayer
            get() = playerLazy.value

        // Reloads the stored wallpaper video only when it differs from the one currently loaded.
        private fun loadPreviewVideo(player: ExoPlayer) {
            try {
                if (!FileUtils.isFileExists(MMKVUtil.videoWidth)) return
                // With no loaded item there is nothing to compare against, so the method returns
                // without preparing anything.
                val curVideoUrl = player.currentMediaItem?.localConfiguration ?: return
                val videoUri = UriUtils.file2Uri(File(MMKVUtil.videoWidth!!))
                if (curVideoUrl.uri == videoUri) return
                preparePlayer(player, videoUri)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        private fun preparePlayer(player: ExoPlayer, videoUri: Uri) {
            try {
                // Stopping first drops the running item before a new one is set; the player is
                // only prepared here and is started from onVisibilityChanged.
                if (player.isPlaying) {
                    player.stop()
                }
                // REPEAT_MODE_ONE loops the single item, so the wallpaper video replays endlessly.
                player.setRepeatMode(Player.REPEAT_MODE_ONE)
                player.setVideoSurfaceHolder(surfaceHolder)
                player.setVolume(if (MMKVUtil.isSoundOn) 1f else 0f)
                player.setVideoScalingMode(C.TRACK_TYPE_VIDEO)
                player.setMediaItem(MediaItem.fromUri(videoUri))
                player.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            if (FileUtils.isFileExists(MMKVUtil.previewWallPagerVideoDesPath)) {
                // Only the preview path is read here; the stored wallpaper file is swapped in
                // later by loadPreviewVideo when the engine shows outside preview.
                val player = player
                preparePlayer(
                    player,
                    UriUtils.file2Uri(File(MMKVUtil.previewWallPagerVideoDesPath!!))
                )
            }

        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            try {
                player.run {
                    if (isPlaying) {
                        stop()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            // Released with the engine, not its surface: a surface created again reuses the player.
            if (playerLazy.isInitialized()) player.release()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            try {
                val player = player
                if (visible) {
                    if (!isPreview) {
                        loadPreviewVideo(player)
                    }
                    player.play()
                } else {
                    player.pause()
                }
            } catch (e: Exception) {

                e.printStackTrace()
            }
        }

    }

}
