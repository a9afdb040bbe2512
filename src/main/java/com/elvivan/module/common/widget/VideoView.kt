/*
 * Shows a video surface with a thumbnail image layered over it and delegates all playback to a
 * TXVodPlayerWrapper. A wrapper must be attached with setTXVodPlayer first, because every playback
 * call does nothing while none is set. play registers this view as the wrapper's listener, and
 * onPlayStateChanged forwards each state code to the optional callback before fading or restoring
 * the thumbnail. release stops playback, detaches the listener, destroys the player view and
 * clears both the wrapper and the callback, so a wrapper must be attached again before the view is
 * reused.
 */
package com.elvivan.module.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.ext.load2

import com.elvivan.module.common.databinding.BaseVideoViewBinding
import com.tencent.rtmp.TXVodPlayer

class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs),
    TXVodPlayerWrapper.TXVodPlayerWrapperListener {

    private val binding: BaseVideoViewBinding = BaseVideoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns 0 when no wrapper is attached.
     */
    val duration: Float
        get() = txVodPlayerWrapper?.getDuration() ?: 0f

    val vodPlayer: TXVodPlayer?
        get() = txVodPlayerWrapper?.getVodPlayer()


    private var txVodPlayerWrapper: TXVodPlayerWrapper? = null

    private var playStateChangedListener: ((Int) -> Unit)? = null

    fun getTXVodPlayerWrapper(): TXVodPlayerWrapper? = txVodPlayerWrapper

    /**
     * Cancels any running fade and makes the thumbnail fully opaque, and re-shows the player view
     * that release set to GONE.
     */
    fun setTXVodPlayer(txVodPlayerWrapper: TXVodPlayerWrapper) {
        this.txVodPlayerWrapper = txVodPlayerWrapper
        binding.videoPlayer.visibility = VISIBLE
        binding.thumbImage.run {
            animate().cancel()
            visibility = VISIBLE
            alpha = 1f
        }
        txVodPlayerWrapper.setPlayerView(binding.videoPlayer)
    }

    fun setPlayStateChangedListener(listener: ((Int) -> Unit)? = null) {
        playStateChangedListener = listener
    }

    fun setMute(mute: Boolean) {
        txVodPlayerWrapper?.setMute(mute)
    }

    fun setLoop(loop: Boolean) {
        txVodPlayerWrapper?.setLoop(loop)
    }

    fun setRenderMode(isFullFill: Boolean) {
        txVodPlayerWrapper?.setRenderMode(isFullFill)
    }

    /**
     * The listener is attached on every call because release clears it; nothing happens without a
     * wrapper.
     */
    fun play(path: String?, startAutoPlay: Boolean = true) {
        txVodPlayerWrapper?.apply {
            setPlayerListener(this@VideoView)
            startPlay(path, startAutoPlay)
        }
    }

    fun pause() {
        txVodPlayerWrapper?.pause()

    }

    fun resume() {
        txVodPlayerWrapper?.resume()

    }

    fun release() {
        txVodPlayerWrapper?.apply {
            stopPlay()
            setPlayerListener(null)
        }
        with(binding.videoPlayer) {
            this.onDestroy()
            visibility = GONE
        }
        playStateChangedListener = null
        txVodPlayerWrapper = null
    }

    /**
     * The callback receives every state, including codes the when block ignores, and runs before
     * the thumbnail changes.
     */
    override fun onPlayStateChanged(state: Int) {
        playStateChangedListener?.invoke(state)
        when (state) {
            // fade the thumbnail out once playback begins
            2004 -> {
                binding.thumbImage.run {
                    animate().alpha(0f)
                        .setDuration(800)
                        .setListener(object : AnimatorListenerAdapter() {
                            // The thumbnail is hidden only after the 800 ms fade finishes.
                            override fun onAnimationEnd(animation: Animator) {
                                binding.thumbImage.visibility = GONE
                            }
                        })
                }
            }
            2006,
            2009,
            2013 -> binding.thumbImage.run {
                visibility = VISIBLE
                alpha = 1f
            }
        }
    }

    fun setThumb(thumb: Any?) {
        binding.thumbImage.load2(thumb)
    }

    override fun onCreate(bundle: Bundle?) {

    }
}
