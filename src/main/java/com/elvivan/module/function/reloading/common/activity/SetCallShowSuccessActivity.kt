/*
 * Shows the screen seen after a call-show video is set. It loops that video with its cover as the
 * thumbnail, shows a toast saying where to manage it, and offers routes back. The three fields
 * must hold their intent values before onCreate runs initView, because initView reads them to
 * start playback and build the message. The video player follows the activity lifecycle: resume on
 * onResume, pause on onPause, release on onDestroy. Back and the two buttons unwind the task to
 * the nearest known activity in the stack, or open the main route when none is found.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowSuccessBinding
import com.elvivan.module.function.mine.activity.CallShowManageActivity
import com.elvivan.module.function.mine.activity.MyCollectionActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity
import core.aop.SingleClick
import router.navigateTo
import toast.ToastHelper
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 设置来电秀成功
 */
@Route(path = "/function/reloading/SetCallShowSuccessActivity")
class SetCallShowSuccessActivity : BaseBindingActivity<ActivitySetCallShowSuccessBinding>() {

    /**
     * 视频封面
     */
    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String? = null

    /**
     * 视频ID
     */
    @JvmField
    @Autowired(name = "videoId")
    var mVideoId: Long = 0L

    /**
     * 页面来源，1表示来自换脸视频，2表示来自我的购买
     */
    @JvmField
    @Autowired(name = "pageFrom")
    var mPageFrom: Int = 1

    /**
     * The stack is checked in this fixed order, and the first match wins. finishToActivity
     * finishes everything above that activity but keeps the activity itself, since includeSelf is
     * false. If none of the four is in the stack, the main route opens instead.
     */
    override fun onBackPressed() {
        if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
            ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(CallShowSpecialDetailsActivity::class.java)) {
            ActivityUtils.finishToActivity(CallShowSpecialDetailsActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(MyCollectionActivity::class.java)) {
            ActivityUtils.finishToActivity(MyCollectionActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(CallShowManageActivity::class.java)) {
            ActivityUtils.finishToActivity(CallShowManageActivity::class.java, false, true)
        } else {
            navigateTo("/app/entrance/MainActivity")
        }
    }

    override fun useDefaultLayout(): Boolean {
        // Returns the opposite of the base default; if the base returns true, this screen does not
        // use the default layout.
        return !super.useDefaultLayout()
    }

    /**
     * 点击事件
     */
    @SingleClick
    override fun onClick(v: View) {
        // These ids match the three views registered in initView; other views fall through with no
        // action.
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }

            // 返回首页
            R.id.back_home -> {
                // Only the two detail activities are checked here, not the collection or manage
                // screens that back handles.
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
                } else if (ActivityUtils.isActivityExistsInStack(CallShowSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(CallShowSpecialDetailsActivity::class.java, false, true)
                } else {
                    navigateTo("/app/entrance/MainActivity")
                }
            }

            // 去来电秀管理
            R.id.start_call_show_manage -> {
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
                } else if (ActivityUtils.isActivityExistsInStack(CallShowSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(CallShowSpecialDetailsActivity::class.java, false, true)
                } else {
                    navigateTo("/app/entrance/MainActivity")
                }
                // This runs after the unwinding in every branch, so the manage screen opens on top
                // of whichever page was kept or the main page.
                navigateTo("/function/mine/CallShowManageActivity")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 按配置禁止截屏录屏
        if (!MMKVUtil.isScreenshotEnabled() && !MMKVUtil.isScreenRecordEnabled()) {
            // The window is made secure only when both screenshot and screen recording are
            // disabled; if either one is enabled, capture stays allowed.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        val mBinding = binding
        // Adds status-bar-height spacing to the finish button so it is not drawn under the status
        // bar.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        // Settings such as the light status-bar font take effect only when init is called.
        immersionBar.init()
        // Runs after binding and bar setup, so the views and injected fields are ready.
        initView()
    }

    fun initView() {
        // 页面点击事件
        val mBinding = binding
        setOnClickListeners(mBinding.pageFinish, mBinding.backHome, mBinding.startCallShowManage)

        // 初始化播放器
        mBinding.videoPlayer.apply {
            // The player is attached first, because the loop, thumbnail and play calls below act
            // through it.
            setTXVodPlayer(TxVodPlayer(this@SetCallShowSuccessActivity))
            setLoop(true)
            setThumb(mVideoCover)
            // Plays a local file path built from mVideoId; without an extra, the path is built
            // from 0.
            play(StorageUtil.getRingtoneVideoPath(mVideoId))
        }

        // 提示设置成功及管理入口
        ToastHelper.show("来电秀设置成功\n可以在【我的】-【来电秀】-【${if (mPageFrom == PAGE_FROM_FACE_SWAP) "换脸视频" else "我的购买"}】中管理你的来电秀")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the activity is destroyed.
        binding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback while the screen is hidden, and onResume continues it.
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    companion object {
        /**
         * 来自换脸视频
         */
        const val PAGE_FROM_FACE_SWAP = 1

        /**
         * 来自我的购买
         */
        const val PAGE_FROM_PURCHASE = 2
    }
}
