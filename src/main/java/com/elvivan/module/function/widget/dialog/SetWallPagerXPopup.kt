/*
 * Shows a centered popup that plays a looping video preview and offers to set it as the wallpaper.
 * The video, button text and visibility of the second button are kept in fields. Each setter
 * writes them and refreshes the view only after onCreate has bound the layout, and onCreate then
 * applies them all. Each button tells the listener and then dismisses the popup, and dismissal
 * releases the player.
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
import com.elvivan.module.function.databinding.XpopupSetWallPagerBinding
import com.lxj.xpopup.core.CenterPopupView
import ext.getViewDimen

/**
 * 设置为壁纸
 */
class SetWallPagerXPopup(context: Context) : CenterPopupView(context) {

    private var content: String? = null

    var visible: Boolean = true
        set(value) {
            field = value
            updateVisible()
        }

    private var listener: WallPagerListener? = null
    private var binding: XpopupSetWallPagerBinding? = null
    private var videoUrl: String? = null
    private var videoThumb: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_set_wall_pager
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // The secure flag is applied to the whole host window, and only for users with neither a
        // VIP subscription nor ad-free status. Nothing in this class removes it again.
        if (!MMKVUtil.isVipSubscribed() && !MMKVUtil.isAdFree()) {
            // 防止录屏
            hostWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        val binding = XpopupSetWallPagerBinding.bind(popupImplView)
        this.binding = binding

        // 视频相关配置
        initVideo()
        updateContent()
        updateVisible()

        // Clipping is what makes the rounded outline from WallPagerOutlineProvider actually crop
        // the video.
        binding.videoPlayer.clipToOutline = true
        binding.videoPlayer.outlineProvider = WallPagerOutlineProvider(binding.videoPlayer)

        binding.close.setOnClickListener {
            // onPreview runs before dismiss(), so the listener sees it first.
            listener?.onPreview()
            dismiss()
        }
        binding.setWallPager.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        binding.setWallPagerWithoutTip.setOnClickListener {
            // The current time is saved through MMKVUtil before confirming, and otherwise the
            // button acts like setWallPager.
            MMKVUtil.setLastSetWallPagerTime(System.currentTimeMillis())
            listener?.onConfirm()
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Releasing happens on every dismissal, so later playback depends on initVideo installing
        // a new TxVodPlayer.
        binding?.videoPlayer?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnSetWallPagerListener(null)
    }

    fun setOnSetWallPagerListener(listener: WallPagerListener?) {
        this.listener = listener
    }

    fun setWallPagerContent(content: String) {
        this.content = content
        updateContent()
    }

    fun setVideo(videoThumb: String, videoUrl: String) {
        this.videoThumb = videoThumb
        this.videoUrl = videoUrl
        initVideo()
    }

    /**
     * A fresh TxVodPlayer is created on every call, including each setVideo call. The method is a
     * no-op until binding exists, which is why onCreate calls it after binding.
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
        // With null or empty content, the button keeps its text from the layout.
        if (content.isNullOrEmpty()) {
            return
        }
        binding?.setWallPager?.text = content
    }

    fun updateVisible() {
        // When visible is false, the second button is GONE rather than INVISIBLE, so it takes no
        // space.
        binding?.setWallPagerWithoutTip?.visibility = if (visible) VISIBLE else GONE
    }

    fun pauseVideo() {
        binding?.videoPlayer?.pause()
    }

    fun stopVideo() {
        binding?.videoPlayer?.resume()
    }

    interface WallPagerListener {
        /**
         * Because this has an empty default body, listeners may implement only onConfirm.
         */
        fun onPreview() {}
        fun onConfirm()
    }

    private class WallPagerOutlineProvider(
        private val videoPlayer: VideoView
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rounded rectangle covers the full view, with the dp_16 dimension as its corner
            // radius.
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
