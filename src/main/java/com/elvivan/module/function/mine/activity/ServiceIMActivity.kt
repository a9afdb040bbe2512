/*
 * Hosts the online customer service chat as a Unicorn service fragment. onCreate blocks screen
 * capture for users who are neither VIP nor paid, lets the layout react to the keyboard, sets the
 * title, and then calls initServiceFragment. That method builds a ConsultSource for the service
 * group passed through the router, or for a default group. It then places the created fragment in
 * the container, or shows a toast and closes the screen if no fragment comes back.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityServiceImBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment
import me.charity.core.base.activity.BaseBindingActivity
import toast.ToastHelper

/**
 * @desc : 在线客服界面
 */
@Route(path = "/function/mine/ServiceIMActivity")
class ServiceIMActivity :
    BaseBindingActivity<ActivityServiceImBinding>() {
    @JvmField
    @Autowired(name = "serviceGroup")
    var mServiceGroup:String? = null

    var serviceFragment: ServiceMessageFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(!MMKVUtil.isVipOpened && !MMKVUtil.isPaidUser) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // keyboardEnable lets the layout adjust when the soft keyboard opens, so the chat input
        // stays visible.
        ImmersionBar.with(this, false).apply { keyboardEnable(true) }.init()
        setTitleName("在线客服")
        initServiceFragment()
    }

    /**
     * A non-empty service group must parse as a whole number, because it is converted with toLong.
     */
    fun initServiceFragment() {
        val consultSource = ConsultSource(null, "联系客服", null)
        // Falls back to the default service group when none was passed
        consultSource.groupTmpId = if (mServiceGroup.isNullOrEmpty()) 483193481L else mServiceGroup!!.toLong()
        serviceFragment = Unicorn.newServiceFragment("在线客服", consultSource, null)
        // With no fragment there is nothing to show: it shows a toast saying support can't be
        // reached for now, closes the screen, and returns before any transaction starts.
        if(serviceFragment == null){
            ToastHelper.show("暂时无法联系客服")
            finish()
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        try {
            transaction.replace(R.id.fragment_container_view, serviceFragment!!)
            // commitAllowingStateLoss commits even after the activity's state has been saved. Any
            // exception from replace or commit is printed, and the container stays empty.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
