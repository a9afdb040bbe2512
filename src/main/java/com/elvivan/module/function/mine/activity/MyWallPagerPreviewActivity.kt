/*
 * Shows a full-screen preview of a wallpaper video under a mock phone clock, and lets the user go
 * back, open the remake screen, or apply the video as a live wallpaper. onCreate closes the screen
 * when the routed bean is null, so initView and the click handlers rely on it being non-null.
 * Applying goes through a sound-mode popup whose choice is stored before setWallPager saves the
 * video path and opens the live wallpaper picker. The player follows the activity lifecycle
 * through pause, resume and release.
 */
package com.elvivan.module.function.mine.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityMyWallPagerPreviewBinding
import com.elvivan.module.function.service.LiveWallpaperLauncher
import core.aop.Permissions
import core.aop.SingleClick
import com.lxj.xpopup.XPopup
import ToastHelper.ToastUtils2
import me.charity.core.base.activity.BaseBindingActivity
import navigation.navigateTo

@Route(path = "/function/mine/MyWallPagerPreviewActivity")
class MyWallPagerPreviewActivity : BaseBindingActivity<ActivityMyWallPagerPreviewBinding>() {

    /**
     *    ===============参数===============
     */
    @Autowired(name = "bean")
    @JvmField
    var mReloadingBean: ReloadingBean? = null

    /**
     * ================变量================
     */
    private var messagePopup: MessageXPopup? = null

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun useDefaultLayout(): Boolean {
        return !super.useDefaultLayout()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        with(getBinding()) {
            // Routes taps on these three views to this activity's onClick.
            setOnClickListeners(pageFinish, remake, setWallPager)

            //播放视频
            videoPlayer.setTXVodPlayer(TxVodPlayer(this@MyWallPagerPreviewActivity))
            // The !! only runs after onCreate has checked that the bean is not null.
            videoPlayer.setThumb(mReloadingBean!!.cover)
            videoPlayer.play(StorageUtil.getVideoPath(mReloadingBean!!.customBusinessId))
            videoPlayer.setLoop(true)

            //更新时间
            val time = TimeUtils.getNowMills()
            mobileTime.text = TimeUtils.millis2String(time, "HH:mm")
            // Builds a date such as "03月07日" followed by two spaces and the Chinese weekday for
            // the same moment.
            mobileDate.text = "${TimeUtils.millis2String(time, "MM月dd日")}  ${TimeUtils.getChineseWeek(time)}"
        }
    }

    /**
     * 保存壁纸视频路径并打开动态壁纸设置
     */
    @Permissions(
        value = [Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE],
        valueRemark = "以上权限仅用于设置桌面壁纸"
    )
    private fun setWallPager() {
        with(mReloadingBean!!) {
            // The path is stored before the picker opens; the callback only shows a success toast.
            MMKVUtil.setWallpaperVideoPath(StorageUtil.getVideoPath(customBusinessId))
            LiveWallpaperLauncher.launchLiveWallpaperPicker(startActivityLauncher) {
                ToastUtils2.show("壁纸设置成功")
            }
        }
    }

    /**
     * 设置壁纸响应
     * 进行弹窗提示用户
     */
    fun showSoundDialog() {
        // The popup is built once and reused on later taps, so its texts and listener are set a
        // single time.
        if (messagePopup == null) {
            messagePopup = MessageXPopup(this).apply {
                setMessageTitle("声音设置")
                setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
                setCancelContent("有声模式")
                setSubmitContent("无声模式")
                setFocusButton(false)
                setOnMessageClickListener { action ->
                    MMKVUtil.setWallpaperSound(!action)
                    setWallPager()
                }
            }
        }
        XPopup.Builder(this).asCustom(messagePopup).show()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            // Forwards the same bean, under the same key, to the remake screen.
            R.id.remake -> navigateTo(
                "/function/mine/RemakeWallPagerActivity",
                bundleOf("bean" to mReloadingBean)
            )
            R.id.set_wall_pager -> showSoundDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is added only when both screenshots and screen recording are disallowed; if
        // either one is allowed, screen capture stays possible.
        if (!MMKVUtil.isAllowScreenshot() && !MMKVUtil.isAllowScreenRecord()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.setTitleBar(this, getBinding().pageFinish)
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()

        // Runs after the window and status bar setup, so a missing bean shows a toast and closes
        // the screen before initView can dereference it.
        if (mReloadingBean == null) {
            ToastUtils2.show("数据异常，请稍后再试")
            finish()
            return
        }
        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player once the activity is destroyed.
        getBinding().videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and resuming in onResume keeps the looping video from playing while the
        // screen is hidden.
        getBinding().videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        getBinding().videoPlayer.resume()
    }
}
