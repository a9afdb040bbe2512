/*
 * Receives a notification bean and forwards it, unchanged under the "bean" key, to one of three
 * popup routes chosen by popup_style_type: 1 small top, 2 large top, 3 center. Each route gets its
 * own enter animation; a missing bean or any other style value finishes this activity instead.
 */
package com.elvivan.module.function.push.activity

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.R
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import ext.navigateTo

/**
 * 这是通知弹窗的统一处理Activity
 */
@Route(path = "/function/push/NotifyProcessActivity")
class NotifyProcessActivity : Activity() {
    @Autowired(name = "bean")
    @JvmField
    var mNotifyPopDetailsBean: NotifyPopDetailsBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject runs before super.onCreate so the field is filled from the intent before it is
        // logged and checked.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        LogUtils.e("JPushCustomMessageReceiver", "$mNotifyPopDetailsBean")
        if (mNotifyPopDetailsBean == null) {
            finish()
        } else {
            //Distinguish pop pages
            when (mNotifyPopDetailsBean!!.popup_style_type) {
                1 -> {
                    navigateTo("/function/push/SmallTopNotifyActivity",
                        bundleOf("bean" to mNotifyPopDetailsBean),
                        true)
                    // Applies the top-scale enter animation to the popup just started, with no
                    // exit animation for this activity.
                    overridePendingTransition(R.anim.notify_anim_scale_top_in, 0)
                }

                2 -> {
                    navigateTo("/function/push/LargeTopNotifyActivity",
                        bundleOf("bean" to mNotifyPopDetailsBean),
                        true)
                    overridePendingTransition(R.anim.notify_anim_scale_top_in, 0)
                }

                3 -> {
                    navigateTo("/function/push/NotifyCenterActivity",
                        bundleOf("bean" to mNotifyPopDetailsBean),
                        true)
                    // Center popups use the center-scale animation instead.
                    overridePendingTransition(R.anim.notify_anim_scale_center_in, 0)
                }


                else -> {
                    finish()
                }
            }
        }
    }


}
