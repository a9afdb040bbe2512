/*
 * Shows a centered popup that plays a looping video preview and offers to set it as the call show.
 * The thumbnail, URL, button text and visibility are stored by setters. Each setter refreshes the
 * view only once onCreate has bound the layout, and onCreate replays them all, so the setters work
 * before or after the popup is shown. Every button notifies the listener and then dismisses, and
 * dismissal releases the player.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupSetCallShowBinding
import com.lxj.xpopup.core.CenterPopupView
import ext.getViewDimen

/**
 * 设置为来电秀
 */
class SetCallShowXPopup(context: Context) : CenterPopupView(context) {

    private var content: String? = null

    var visible: Boolean = true
        set(value) {
            field = value
            updateVisible()
        }

    private var listener: SetCallShowListener? = null
    private var binding: XpopupSetCallShowBinding? = null
    private var videoThumb: String? = null
    private var videoUrl: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_set_call_show
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // The secure flag is added to the host window, not only to this popup, and only when the
        // user has neither a VIP subscription nor ad-free status. This class never clears it.
        if (!MMKVUtil.isVipSubscribed() && !MMKVUtil.isAdFree()) {
            // 防止录屏
            hostWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        val binding = XpopupSetCallShowBinding.bind(popupImplView)
        this.binding = binding

        initVideo()
        updateVisible()
        updateContent()

        // Without clipToOutline, the rounded outline from RoundCornerOutlineProvider would not
        // crop the video surface.
        binding.videoPlayer.clipToOutline = true
        binding.videoPlayer.outlineProvider =
            RoundCornerOutlineProvider(binding.videoPlayer)

        binding.close.setOnClickListener {
            // onPreview runs before dismiss(), so the listener sees it first.
            listener?.onPreview()
            dismiss()
        }
        binding.setCallShow.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        binding.setCallShowWithoutTip.setOnClickListener {
            // This stores the current time through MMKVUtil, then acts exactly like the
            // setCallShow button.
            MMKVUtil.setLastSetCallShowTime(System.currentTimeMillis())
            listener?.onConfirm()
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The player is released on every dismissal, so playing again needs initVideo, which
        // installs a fresh TxVodPlayer.
        binding?.videoPlayer?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnSetCallShowListener(null)
    }

    fun setOnSetCallShowListener(listener: SetCallShowListener?) {
        this.listener = listener
    }

    fun setCallShowContent(content: String) {
        this.content = content
        updateContent()
    }

    fun setVideo(videoThumb: String, videoUrl: String) {
        this.videoThumb = videoThumb
        this.videoUrl = videoUrl
        initVideo()
    }

    /**
     * Each call attaches a new TxVodPlayer and starts looping playback of videoUrl. While binding
     * is null it does nothing, and onCreate calls it again once the layout is bound.
     */
    fun initVideo() {
        binding?.let {
            it.videoPlayer.setTXVodPlayer(TxVodPlayer(context))
            it.videoPlayer.setLoop(true)
            it.videoPlayer.setThumb(videoThumb)
            it.videoPlayer.play(videoUrl)
        }
    }

    fun updateContent() {
        val content = content
        // A null or empty content keeps the button text that comes from the layout.
        if (content.isNullOrEmpty()) {
            return
        }
        binding?.setCallShow?.text = content
    }

    fun updateVisible() {
        binding?.setCallShowWithoutTip?.visibility = if (visible) VISIBLE else GONE
    }

    fun pauseVideo() {
        binding?.videoPlayer?.pause()
    }

    fun stopVideo() {
        binding?.videoPlayer?.resume()
    }

    interface SetCallShowListener {
        /**
         * This has an empty default, so a listener must implement only onConfirm.
         */
        fun onPreview() {}
        fun onConfirm()
    }

    private class RoundCornerOutlineProvider(
        private val videoPlayer: VideoView
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rectangle spans the whole view, and the corner radius is the dp_16 dimension
            // resolved through the player view.
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                videoPlayer.getViewDimen(me.charity.core.R.dimen.dp_16)
            )
        }
    }
}
