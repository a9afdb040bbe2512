/*
 * Settings screen with two toggles, notice push and no-ad mode, each kept in MMKVUtil. initView
 * copies the stored values into the views' selected state. onClick flips a stored flag and reads
 * it back into its view. onCreate blocks screen capture for users who are neither VIP nor paid.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityPureModeBinding
import me.charity.core.base.activity.BaseBindingActivity
import toast.ToastHelper

@Route(path = "/function/mine/PureModeActivity")
class PureModeActivity :
    BaseBindingActivity<ActivityPureModeBinding>() {

    fun initView() {
        with(mBinding) {
            // Both views send clicks to onClick, which tells them apart by id.
            setOnClickListeners(noticePush, adSwitch)
            noticePush.isSelected = MMKVUtil.isNoticePushOn
            adSwitch.isSelected = MMKVUtil.isNoADMode
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when(v.id){
            R.id.notice_push ->{
                MMKVUtil.isNoticePushOn = !MMKVUtil.isNoticePushOn
                // The view is set from the stored value rather than its own state, so the view and
                // the store stay matched.
                mBinding.noticePush.isSelected = MMKVUtil.isNoticePushOn
            }
            R.id.ad_switch ->{
                MMKVUtil.isNoADMode = !MMKVUtil.isNoADMode
                mBinding.adSwitch.isSelected = MMKVUtil.isNoADMode
                // The toast, which says turning off ads takes effect after the app restarts, shows
                // only when no-ad mode is turned on. Turning it off shows nothing.
                if(MMKVUtil.isNoADMode){
                    ToastHelper.show("关闭广告功能将在重新启动APP后生效")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and screen recording of this window. It is added only when
        // both the VIP and paid flags are false.
        if(!MMKVUtil.isVipOpened && !MMKVUtil.isPaidUser) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setTitleName("纯净模式")
        initView()
    }

    /**
     * Gives the aspect's static invoker a way to call onClick; the join point is ignored.
     */
    companion object {
        /** What the click aspect's closure (PureModeActivityClickInvoker) runs. */
        @JvmStatic
        fun handleClick(target: PureModeActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = target.onClick(view)
    }
}
