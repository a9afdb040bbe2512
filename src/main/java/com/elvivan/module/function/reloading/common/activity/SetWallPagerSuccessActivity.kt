/*
 * Shows a looping preview of the video just set as wallpaper, played from a local path built from
 * the routed video ID with the routed cover as thumbnail, and toasts success. onCreate sets window
 * security and status-bar styling before initView starts playback, and the pause, resume and
 * destroy callbacks keep the player in step with the page lifecycle. The close button only
 * finishes; the home, manage and back actions unwind the task to an earlier page still in the
 * stack, or route to the main entrance when none is found.
 */
package com.elvivan.module.function.reloading.common.activity

import core.aop.SingleClick
import app.ext.ArouterNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetWallPagerSuccessBinding
import com.elvivan.module.function.mine.activity.MyCollectionActivity
import com.elvivan.module.function.mine.activity.WallPagerManageActivity
import ext.toast
import me.charity.core.base.activity.BaseBindingActivity
import android.os.Bundle
import android.view.View
import android.view.WindowManager

/**
 * 设置壁纸成功
 */
@Route(path = "/function/reloading/SetWallPagerSuccessActivity")
class SetWallPagerSuccessActivity : BaseBindingActivity<ActivitySetWallPagerSuccessBinding>() {
    /**
     * 视频封面
     */
    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String? = null

    /**
     * 视频文件ID
     */
    @JvmField
    @Autowired(name = "videoId")
    var mVideoId = 0L

    /**
     * Reads mVideoId and mVideoCover, so the route values must already be in those fields when
     * onCreate reaches this call; an ID that was never passed stays 0.
     */
    fun initView() {
        binding.run {
            //点击事件监听
            setOnClickListeners(pageFinish, backHome, startWallPagerManage)
            //视频播放控制
            videoPlayer.run {
                setTXVodPlayer(TxVodPlayer(this@SetWallPagerSuccessActivity))
                setLoop(true)
                setThumb(mVideoCover)
                // The file path is looked up from the video ID alone, so a missing ID still yields
                // the path for 0.
                play(StorageUtil.getCustomFaceSwapVideoPath(mVideoId))
            }
            //壁纸设置成功提示
            "壁纸设置成功\n可以在我的-壁纸秀中管理你的壁纸".toast()
        }
    }

    /**
     * 全局点击
     */
    @SingleClick
    override fun onClick(v: View) {
        // page_finish only closes this page, while back_home and start_wall_pager_manage first
        // unwind the task.
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.back_home -> {
                //回到壁纸专题详情页
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                    // Passing false keeps ReloadingSpecialDetailsActivity itself and finishes
                    // every page above it, this one included, with animation.
                    ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
                } else {
                    //返回APP入口页（主页）
                    ArouterNavigator.navigate(this, "/app/entrance/MainActivity")
                }
            }
            // Does the same unwinding as back_home, then opens the wallpaper manage page on top of
            // whichever page remains.
            R.id.start_wall_pager_manage -> {
                //回到壁纸专题详情页
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
                } else {
                    //返回APP入口页（主页）
                    ArouterNavigator.navigate(this, "/app/entrance/MainActivity")
                }
                //打开壁纸栈管理页
                ArouterNavigator.navigate(this, "/function/mine/WallPagerManageActivity")
            }
        }
    }

    /**
     * 退出
     */
    override fun onBackPressed() {
        // Order matters: the detail page wins over the collection page, which wins over the manage
        // page, and only the first match is unwound to. super.onBackPressed is not called, so
        // leaving happens only through these branches.
        when {
            //回到壁纸专题详情页
            ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java) -> {
                ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
            }
            //回到我的收藏页
            ActivityUtils.isActivityExistsInStack(MyCollectionActivity::class.java) -> {
                ActivityUtils.finishToActivity(MyCollectionActivity::class.java, false, true)
            }
            //回到壁纸管理页
            ActivityUtils.isActivityExistsInStack(WallPagerManageActivity::class.java) -> {
                ActivityUtils.finishToActivity(WallPagerManageActivity::class.java, false, true)
            }
            else -> {
                //返回APP入口页（主页）
                ArouterNavigator.navigate(this, "/app/entrance/MainActivity")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止截屏录屏
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isRecordAllowed()) {
            // Added only when both screenshots and recording are disallowed; if either is allowed,
            // the window stays capturable.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        //标题栏适配状态栏
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        //沉浸式状态栏
        immersionBar {
            statusBarDarkFont(false)
        }
        // Runs last, after the window flag and status bar are set.
        initView()
    }

    /**
     * Pausing here and resuming in onResume ties playback to the page being visible.
     */
    override fun onPause() {
        super.onPause()
        //视频暂停
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        //视频继续
        binding.videoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁视频
        binding.videoPlayer.release()
    }

    /**
     * Returns the opposite of the base class's choice.
     */
    override fun useDefaultLayout() = !super.useDefaultLayout()

}
