/*
 * Shows no content of its own: on creation it may route to the splash screen, and then it always
 * finishes itself.
 */
package com.elvivan.module.common.activity

import android.os.Bundle
import app.ext.ArouterNavigator.navigate as navigateTo
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.common.databinding.ActivityCallShowSchemeBinding
import com.elvivan.module.common.util.MMKVUtil
import me.charity.core.base.activity.BaseBindingActivity

class CallShowSchemeActivity : BaseBindingActivity<ActivityCallShowSchemeBinding>() {
    override fun isSupportSwipeBack(): Boolean {
        return !super.isSupportSwipeBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 条件不满足或当前只有本页面时，先打开启动页
        if (!MMKVUtil.isInitialized() || ActivityUtils.getActivityList().size <= 1) {
            navigateTo(this, "/app/entrance/SplashActivity")
        }
        finish()
    }
}
