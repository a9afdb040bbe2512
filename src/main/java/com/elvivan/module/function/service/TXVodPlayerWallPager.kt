/*
 * Plays the preview video as a looping live wallpaper through a lazily created TXVodPlayer, one
 * per engine. Each surface creation binds the player to the new surface and starts the file if it
 * exists. Surface destruction stops playback, and visibility changes resume or pause it.
 * Exceptions thrown while starting or toggling playback are caught and ignored.
 */
package com.elvivan.module.function.service

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.MMKVUtil
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer

abstract class TXVodPlayerWallPager : WallpaperService() {

    inner class TXVodEngine : Engine() {
        /**
         * Created on first use; a destroyed surface only stops the player, so the same instance is
         * reused when a surface comes back.
         */
        private val vodPlayerLazy: Lazy<TXVodPlayer> = lazy {
            TXVodPlayer(this@TXVodPlayerWallPager)
        }
        private val vodPlayer: TXVodPlayer
            get() = vodPlayerLazy.value

        private fun startPlayback(player: TXVodPlayer, path: String) {
            try {
                player.run {
                    setLoop(true)
                    setSurface(surfaceHolder.surface)
                    // Mute is the inverse of the stored sound switch: sound on gives false, sound
                    // off gives true.
                    setMute(
                        if (MMKVUtil.isSoundOn) {
                            false
                        } else {
                            true
                        }
                    )
                    setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
                    startVodPlay(path)
                }
            } catch (e: Exception) {
            }

        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            if (FileUtils.isFileExists(MMKVUtil.previewWallPagerVideoDesPath)) {
                startPlayback(
                    vodPlayer,path=MMKVUtil.previewWallPagerVideoDesPath!!
                )
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            // Touching vodPlayer here creates the player if no surface had started it yet.
            vodPlayer.stopPlay(true)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            try {
                vodPlayer.apply {
                    if (visible) {
                        resume()
                    } else {
                        pause()
                    }
                }
            } catch (e: Exception) {
            }

        }

    }
}
