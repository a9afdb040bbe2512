/*
 * Shows a two-column grid of special-collection beans passed in through the intent and opens a
 * details page for the tapped one. onCreate sets up the window and title bar, then initView
 * attaches the injected adapter to the RecyclerView and fills it. Each tap goes through
 * startSpecialDetailsActivity, whose body the SingleClick aspect reaches through
 * navigateToSpecialDetails.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.databinding.ActivityReloadingSpecialListBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialListAdapter
import dagger.hilt.android.AndroidEntryPoint
import ext.getViewColor
import ext.navigateTo
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import toast.ToastUtils2

@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingSpecialListActivity")
class ReloadingSpecialListActivity :
    Hilt_ReloadingSpecialListActivity<ActivityReloadingSpecialListBinding>() {
    
    /**
     * Hilt injects this during super.onCreate, so initView must run after that call.
     */
    @Inject
    lateinit var mReloadingSpecialListAdapter: ReloadingSpecialListAdapter

    companion object {
        // What the click aspect's closure (ReloadingSpecialListInvoker) runs.
        @JvmStatic
        fun navigateToSpecialDetails(activity: ReloadingSpecialListActivity?, reloadingSpecialBean: ReloadingSpecialBean?, joinPoint: org.aspectj.lang.JoinPoint?) {
            activity?.startSpecialDetailsActivity(reloadingSpecialBean)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏
        val shouldBlockScreenshot = !MMKVUtil.isPrivacyModeDisabled() && !MMKVUtil.isScreenRecordAllowed()
        if (shouldBlockScreenshot) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        immersionBar { statusBarDarkFont(false) }
        titleBar?.apply {
            setTitle("精选合集")
            setTitleColor(getViewColor(this, com.elvivan.module.function.R.color.white))
            setBackgroundColor(getViewColor(this, com.elvivan.module.skin.R.color.c_reloading_fragment_bg))
            setLeftIcon(R.mipmap.ic_white_finish)
        }
        initView()
    }
    
    fun initView() {
        // If the "beanList" extra is missing, this is null and is handed to setList unchanged.
        val specialList: MutableList<ReloadingSpecialBean>? = intent.getParcelableArrayListExtra("beanList")
        
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@ReloadingSpecialListActivity, 2)
            mReloadingSpecialListAdapter.apply {
                // The position is looked up in the adapter at tap time, so the bean that is opened
                // is the one shown now.
                setOnItemClickListener { _, _, position ->
                    startSpecialDetailsActivity(mReloadingSpecialListAdapter.getItem(position))
                }
            }
            adapter = mReloadingSpecialListAdapter
            addItemDecoration(GridSpaceItemDecoration(this@ReloadingSpecialListActivity, R.dimen.dp_15))
        }
        mReloadingSpecialListAdapter.setList(specialList)
    }
    
    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null item only shows a toast, and no page opens.
        if (reloadingSpecialBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            return
        }
        // Only the bean's id is passed, as "specialId".
        navigateTo(
            "/function/reloading/ReloadingSpecialDetailsActivity",
            bundleOf("specialId" to reloadingSpecialBean.id)
        )
    }
}
