/*
 * Wraps a single TXVodPlayer, registering itself as the player's event listener at construction
 * and forwarding playback controls to it. Every play event except progress is passed unchanged to
 * the one listener set through setPlayerListener. Progress events only refresh the cached
 * duration. startPlay ignores null or empty paths and tells the listener which path is starting
 * before playback begins.
 */
package com.elvivan.module.common.widget

import android.content.Context
import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Holds one TXVodPlayer for a VideoView and turns its events into play-state codes for the
 * listener (2004 begin, 2006 end, 2013 prepared, ...). Progress events update duration only.
 */
open class TXVodPlayerWrapper(context: Context) : ITXVodPlayListener {

    interface TXVodPlayerWrapperListener {
        fun onPlayStateChanged(state: Int)

        /** Called when a play starts, with the path being played under "path". */
        fun onCreate(bundle: Bundle?)
    }

    /**
     * Created with the wrapper and never replaced, so getVodPlayer always returns the same
     * instance.
     */
    private val vodPlayer = TXVodPlayer(context)
    private var listener: TXVodPlayerWrapperListener? = null
    /**
     * Cached from progress events; getDuration falls back to the player's own value while this is
     * 0.
     */
    private var duration = 0f

    init {
        vodPlayer.setVodListener(this)
    }

    fun getVodPlayer(): TXVodPlayer = vodPlayer

    /** Seconds; 0 until the player has reported it. */
    fun getDuration(): Float = if (duration > 0f) duration else vodPlayer.duration

    fun setPlayerView(view: TXCloudVideoView) {
        vodPlayer.setPlayerView(view)
    }

    fun setPlayerListener(listener: TXVodPlayerWrapperListener?) {
        this.listener = listener
    }

    fun setMute(mute: Boolean) {
        vodPlayer.setMute(mute)
    }

    fun setLoop(loop: Boolean) {
        vodPlayer.setLoop(loop)
    }

    fun setRenderMode(isFullFill: Boolean) {
        vodPlayer.setRenderMode(
            if (isFullFill) TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN else TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION
        )
    }

    fun startPlay(path: String?, startAutoPlay: Boolean) {
        if (path.isNullOrEmpty()) return
        // Set before startVodPlay because the setting governs the play that call begins.
        vodPlayer.setAutoPlay(startAutoPlay)
        // The listener receives the path before startVodPlay, so it can prepare before any play
        // event arrives.
        listener?.onCreate(Bundle().apply { putString("path", path) })
        vodPlayer.startVodPlay(path)
    }

    fun pause() {
        vodPlayer.pause()
    }

    fun resume() {
        vodPlayer.resume()
    }

    fun stopPlay() {
        // true also clears the last shown frame from the view.
        vodPlayer.stopPlay(true)
    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // A bundle without the duration key yields 0f from getFloat and resets the cache,
            // after which getDuration asks the player; only a null bundle keeps the old value.
            duration = param?.getFloat(TXLiveConstants.EVT_PLAY_DURATION) ?: duration
            return
        }
        // Progress events have already returned above, so listeners never see
        // PLAY_EVT_PLAY_PROGRESS.
        listener?.onPlayStateChanged(event)
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {}
}
