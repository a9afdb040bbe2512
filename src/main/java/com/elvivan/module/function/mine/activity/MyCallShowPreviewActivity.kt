/*
 * Plays a saved call-show video on a loop and lets the user either remake it or set it as their
 * call show. onCreate applies screenshot blocking and status-bar styling, closes the screen if no
 * bean arrived, and otherwise starts playback in initView; the lifecycle methods pause, resume and
 * release the player. Tapping set launches the video through VideoLauncher when its target app is
 * installed. Otherwise it shows a guide popup. The popup's data is requested once from the
 * presenter and comes back through showAppGuide, which caches it and shows the popup.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.util.VideoLauncher
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityMyCallShowPreviewBinding
import app.feature.CallShowAppGuideContract
import ext.navigate
import app.mine.presenter.MyCallShowPreviewPresenter
import toast.ToastUtils2

@dagger.hilt.android.AndroidEntryPoint
@Route(path = "/function/mine/MyCallShowPreviewActivity")
class MyCallShowPreviewActivity : Hilt_MyCallShowPreviewActivity<ActivityMyCallShowPreviewBinding, CallShowAppGuideContract.CallShowAppGuideView, MyCallShowPreviewPresenter>(),
    CallShowAppGuideContract.CallShowAppGuideView {

    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    /**
     * Filled from the "bean" extra by the injector. If it is still null when onCreate checks it,
     * the screen closes, so the later !! uses rely on that check.
     */
    @JvmField
    @Autowired(name = "bean")
    var mReloadingBean: ReloadingBean? = null

    /**
     * Built on first show and reused afterwards.
     */
    private var appGuidePopup: CallShowAppGuideXPopup? = null
    /**
     * Once cached, later taps on set show the popup without asking the presenter again.
     */
    private var appGuideBean: CallShowAppGuideBean? = null

    /**
     * Needs appGuideBean to be set, because the !! throws otherwise. It is only called from
     * showAppGuide, or from onClick after its null check.
     */
    fun showGuidePopup() {
        if (appGuidePopup == null) {
            appGuidePopup = CallShowAppGuideXPopup(this).apply {
                setCallShowAppGuideInfo(appGuideBean!!)
            }
        }

        // Each call creates a new builder, but with destroy-on-dismiss off the same popup instance
        // can be shown again after being dismissed.
        com.lxj.xpopup.XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(appGuidePopup)
            .show()
    }

    /**
     * Must run only once mReloadingBean is non-null. Playback uses the local path that StorageUtil
     * derives from customBusinessId, with the cover as the thumbnail.
     */
    fun initView() {
        mBinding.apply {
            setOnClickListener(pageFinish, remake, setCallShow)

            videoPlayer.apply {
                setTXVodPlayer(TxVodPlayer(this@MyCallShowPreviewActivity))
                setThumb(mReloadingBean!!.cover)
                play(StorageUtil.getRingtoneVideoPath(mReloadingBean!!.customBusinessId))
                setLoop(true)
            }
        }
    }

    /**
     * Presenter callback that follows loadAppGuide.
     */
    override fun showAppGuide(callShowAppGuideBean: CallShowAppGuideBean) {
        this@MyCallShowPreviewActivity.appGuideBean = callShowAppGuideBean
        showGuidePopup()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.remake -> {
                // 重新制作
                navigate(
                    "/function/mine/RemakeCallShowActivity",
                    bundleOf("bean" to mReloadingBean)
                )
            }
            R.id.set_call_show -> {
                // The video, cover and id are handed over only when the app is installed; without
                // it, the guide is shown instead.
                if (VideoLauncher.isAppInstalled()) {
                    VideoLauncher.launchVideo(mReloadingBean!!.video, mReloadingBean!!.cover, mReloadingBean!!.customBusinessId)
                } else {
                    if (appGuideBean != null) {
                        showGuidePopup()
                    } else {
                        presenter.loadAppGuide()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen is secured only when capture is disallowed and privacy mode is off; either
        // setting being on leaves screenshots possible.
        if (!MMKVUtil.isScreenCaptureAllowed() && !MMKVUtil.isPrivacyModeOn()){
            // 禁止截屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // 适配透明状态栏
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        // Runs after the status-bar setup and before initView, so initView's !! never sees null.
        if (mReloadingBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            finish()
            return
        }

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player; onPause and onResume only pause and resume it.
        mBinding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()

        // 暂停播放视频
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()

        // 继续播放视频
        mBinding.videoPlayer.resume()
    }
}
