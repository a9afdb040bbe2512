/*
 * Shows a centered popup that loops a tutorial video with a thumbnail inside a rounded frame, plus
 * a close button. setVideoSource stores the URLs and restarts playback once the binding exists;
 * onCreate calls setupVideoPlayer itself, so URLs set before showing still play. Playback is
 * released when the popup is dismissed.
 */
package com.elvivan.module.customface.widget

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import ext.getViewDimen
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.customface.R
import com.elvivan.module.customface.databinding.XpopupCustomFaceSwapExtractTutorialBinding
import com.lxj.xpopup.core.CenterPopupView

class CustomFaceSwapExtractTutorialXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupCustomFaceSwapExtractTutorialBinding? = null
    private var thumbUrl: String? = null
    private var videoUrl: String? = null

    override fun getImplLayoutId() = R.layout.xpopup_custom_face_swap_extract_tutorial

    override fun onCreate() {
        super.onCreate()

        // 禁止弹窗截屏录屏
        if (!MMKVUtil.isScreenCaptureAllowed() && !MMKVUtil.isSecureModeDisabled()) {
            // Added only when both MMKV checks return false; it blocks screenshots and recording
            // of the whole host window.
            hostWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        binding = XpopupCustomFaceSwapExtractTutorialBinding.bind(popupImplView).apply {
            // 设置视频圆角
            videoPlayer.apply {
                // Without clipping, the outline would shape only shadows and the video would draw
                // past the rounded corners.
                clipToOutline = true
                outlineProvider = RoundedOutlineProvider(this)
            }

            xpopupClose.setOnClickListener { dismiss() }
        }

        setupVideoPlayer()
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.videoPlayer?.release()
    }

    fun setVideoSource(thumb: String?, video: String?) {
        thumbUrl = thumb
        videoUrl = video
        setupVideoPlayer()
    }

    fun pauseVideo() {
        binding?.videoPlayer?.pause()
    }

    fun resumeVideo() {
        binding?.videoPlayer?.resume()
    }

    fun setupVideoPlayer() {
        binding?.videoPlayer?.run {
            // Each call attaches a new TxVodPlayer, so setVideoSource after showing swaps in a
            // fresh player.
            setTXVodPlayer(TxVodPlayer(context))
            setLoop(true)
            setRenderMode(true)
            setThumb(thumbUrl)
            play(videoUrl)
        }
    }

    private class RoundedOutlineProvider(private val videoView: VideoView) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Reads the view's current size on each outline pass, so the corners follow resizes;
            // the 16dp radius is resolved through the video view.
            outline.setRoundRect(0, 0, view.width, view.height, videoView.getViewDimen(me.charity.core.R.dimen.dp_16))
        }
    }
}
