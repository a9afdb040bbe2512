/*
 * Shows partner-recruitment images in a vertical list and a contact button that opens the partner
 * application screen. onCreate sets up the immersive title bar. It then calls initView, which
 * attaches the injected adapter to the RecyclerView, and then initAdapterData, which fills that
 * adapter with five image resource ids. As a banner view, showBanner launches a WeChat mini
 * program chosen by the banner's data. Clicks pass through the single-click aspect, whose invoker
 * reaches onClick through handleClick.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityPartnerRecruitmentBinding
import com.elvivan.module.function.mine.adapter.PartnerRecruitmentAdapter
import app.feature.BannerContract
import hilt.AndroidEntryPoint
import inject.Inject
import miniprogram.MiniProgramHelper
import miniprogram.MiniProgramRequest
import app.mine.presenter.BannerPresenter
import router.navigateTo

@AndroidEntryPoint
@Route(path = "/function/mine/PartnerRecruitmentActivity")
class PartnerRecruitmentActivity :
    Hilt_PartnerRecruitmentActivity<ActivityPartnerRecruitmentBinding, BannerContract.BannerView, BannerPresenter>(), BannerContract.BannerView {

    /**
     * Injected instance that initView and initAdapterData both use, so it must be set before
     * onCreate calls them.
     */
    @Inject
    lateinit var mPartnerRecruitmentAdapter: PartnerRecruitmentAdapter

    /**
     * Returns the opposite of whatever the base class decides, so this screen always takes the
     * other layout choice.
     */
    override fun useDefaultLayout(): Boolean {
        return !super.useDefaultLayout()
    }

    fun initAdapterData(){
        // Replaces the adapter's data with five image resource ids, shown top to bottom in this
        // order.
        mPartnerRecruitmentAdapter.setList(mutableListOf<Int>().apply {
            add(R.mipmap.ic_recruitment_new1)
            add(R.mipmap.ic_recruitment_new2)
            add(R.mipmap.ic_recruitment_new3)
            add(R.mipmap.ic_recruitment_new4)
            add(R.mipmap.ic_recruitment_new5)
        })
    }

    // Opens the banner's WeChat mini program
    override fun showBanner(bannerBean: BannerBean) {
        // gh_id picks the mini program to open, and path picks the page inside it.
        MiniProgramHelper.launch(this, MiniProgramRequest().apply {
            appId = "YOUR_WECHAT_APP_ID"
            ghId = bannerBean.gh_id
            path = bannerBean.path
        })
    }

    fun initView() {
        // onClick never checks the view id, so any view registered here leads to the apply screen.
        setOnClickListener(mBinding.contractUs)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mPartnerRecruitmentAdapter
    }

    @SingleClick
    override fun onClick(v: View) {
        navigateTo("/function/mine/ApplyPartnerActivity", null, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the title bar so it is not drawn under the status bar.
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        // A false dark-font setting gives light status bar icons.
        ImmersionBar.with(this, false)
            .apply { statusBarDarkFont(false) }
            .init()
        mBinding.titleBar.setOnTitleBarListener(this)
        // initView attaches the adapter to the list before initAdapterData fills it.
        initView()
        initAdapterData()
    }

    /**
     * Gives the aspect's static invoker a way to call onClick on the instance; the join point is
     * ignored.
     */
    companion object {
        /** What the click aspect's closure (PartnerRecruitmentActivityInvoker) runs. */
        @JvmStatic
        fun handleClick(target: PartnerRecruitmentActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = target.onClick(view)
    }
}
