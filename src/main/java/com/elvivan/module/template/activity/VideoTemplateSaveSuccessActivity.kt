/*
 * Shows the saved video playing in a loop and sends the user to the main entrance screen on every
 * way out. The router fills videoDesPath, and onCreate attaches a player to the bound view and
 * starts it. The pause, resume and destroy callbacks then drive that same player.
 */
package com.elvivan.module.template.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.template.databinding.ActivityVideoTemplateSaveSuccessBinding

import app.ext.navigateTo

import core.aop.SingleClick

import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/template/VideoTemplateSaveSuccessActivity")
class VideoTemplateSaveSuccessActivity :
    BaseBindingActivity<ActivityVideoTemplateSaveSuccessBinding>() {

    companion object {
        // What the click aspect's closure (VideoTemplateSaveSuccessInvocation) runs.
        @JvmStatic
        fun handleBackHomeClick(activity: VideoTemplateSaveSuccessActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = activity.onClick(view)
    }

    /**
     * Set from the "videoDesPath" route extra when the router injects this activity; stays empty
     * if nothing is passed.
     */
    @JvmField
    @Autowired(name = "videoDesPath")
    var videoDesPath: String = ""


    @SingleClick
    override fun onClick(v: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("保存完成")
        setClickListeners(mBinding.backHome)
        mBinding.videoPlayer.apply {
            setTXVodPlayer(TxVodPlayer(this@VideoTemplateSaveSuccessActivity))
            setLoop(true)
            play(videoDesPath)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
    }

    /**
     * super is never called, so the system back key, the title bar's left button and backHome all
     * route to the main screen instead of simply leaving this one.
     */
    override fun onBackPressed() {
        navigateTo(this, "/app/entrance/MainActivity")
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        onBackPressed()
    }
}
