/*
 * Shows one special: a collapsing header with its name and cover, and a two-column staggered grid
 * of its items that the presenter loads page by page. onCreate checks the injected id, and
 * initView then requests the header and wires the grid. onResume requests page 1 only while the
 * adapter is empty, and fetchPage serves later pages. Each page arrives in showDetailPaging, which
 * starts a native ad request for every ad item (dataType -2) that has no ad yet. A tap asks the
 * presenter for the item's detail page, and showSpecialDetailList opens the preview; ads are
 * destroyed in onDestroy.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ext.getViewColor
import ext.load2
import app.alritia.contract.SpecialDetailContracts
import core.aop.SingleClick
import reloading.presenter.ReloadingSpecialDetailsPresenter
import javax.inject.Inject
import toast.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.SpecialInfoBean
import com.elvivan.module.function.databinding.ActivityReloadingSpecialDetailsBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * ARouter opens this screen by this path, and callers pass the "specialId" extra.
 */
@Route(path = "/function/reloading/ReloadingSpecialDetailsActivity")
@AndroidEntryPoint
class ReloadingSpecialDetailsActivity :
    Hilt_ReloadingSpecialDetailsActivity<ActivityReloadingSpecialDetailsBinding, SpecialDetailContracts.View2, ReloadingSpecialDetailsPresenter, ReloadingMultitypeBean>(),
    SpecialDetailContracts.View2 {
    /**
     * Set from the "specialId" intent extra; if the extra is absent it stays -1, which onCreate
     * treats as invalid.
     */
    @Autowired(name = "specialId")
    @JvmField
    var mSpecialId: Long = -1

    companion object {
        // What the click aspect's closure (ReloadingSpecialDetailsInvoker) runs.
        @JvmStatic
        fun onSpecialItemClick(activity: ReloadingSpecialDetailsActivity?, reloadingBean: ReloadingBean?, joinPoint: org.aspectj.lang.JoinPoint?) {
            // A null activity makes this a no-op.
            activity?.startFacePreviewActivity(reloadingBean)
        }
    }

    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    /**
     * Supplies the base class's paging views and adapter.
     */
    override val refreshLayout: SmartRefreshLayout get() = mBinding.smartRefreshLayout

    /**
     * Fills the collapsing header once the presenter returns the special's info.
     */
    override fun showSpecialInfo(specialInfoBean: SpecialInfoBean) {

        mBinding.titleBar.setTitle(specialInfoBean.name)
        mBinding.specialCover.load2(specialInfoBean.cover)

    }


    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    override fun isSwipeBackEnabled(): Boolean {
        // Returns the opposite of the base class's value.
        return !super.isSwipeBackEnabled()
    }

    override val adapter: BaseQuickAdapter<ReloadingMultitypeBean, *>
        get() = mReloadingAdapter

    /**
     * Forwards the presenter's detail result unchanged, with this activity as the launching
     * context.
     */
    override fun showSpecialDetailList(
        position: Int,
        specialId: Long,
        reloadingBeans: List<ReloadingMultitypeBean>,
        lastPage: Boolean,
        isLoadMoreAllowed: Boolean
    ) {
        ReloadingPreviewActivity.startFromSpecial(
            this,
            specialId,
            position,
            reloadingBeans,
            lastPage,
            isLoadMoreAllowed
        )
    }

    /**
     * Runs once from onCreate, only after mSpecialId has passed the -1 check.
     */
    fun initView() {
        presenter.loadSpecialInfo(mSpecialId)
        mBinding.collapsingToolbarLayout.setOnScrimsListener { _, isScrimming ->
            onScrimsStateChange(isScrimming)
        }
        mBinding.recyclerView.run {
            // Two columns with independent heights.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mReloadingAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    this@ReloadingSpecialDetailsActivity,
                    me.charity.core.R.dimen.dp_11
                )
            )
        }
        mReloadingAdapter.run {
            setOnItemClickListener { _, _, position ->
                // -2 marks an ad item
                if (getItem(position).dataType == -2) return@setOnItemClickListener
                startFacePreviewActivity(getItem(position).reloadingBean)
            }
        }
    }


    /**
     * When collapsed, the title bar gets a dark background and a white title, and the status bar
     * inset moves to the toolbar. When expanded, the bar and its title turn transparent so the
     * cover shows through. The status bar icons stay light in both states.
     */
    fun onScrimsStateChange(isScrimming: Boolean) {
        if (isScrimming) {
            mBinding.titleBar.run {
                setBackgroundColor(getViewColor(this, R.color.c_181818))
                setTitleColor(getViewColor(this, R.color.white))
            }
            immersionBar {

                titleBar(mBinding.toolbar)
                statusBarDarkFont(false)
            }
        } else {
            mBinding.titleBar.run {
                setBackgroundColor(getViewColor(this, R.color.transparent))
                setTitleColor(getViewColor(this, R.color.transparent))
            }
            immersionBar {
                titleBar(mBinding.titleBar)
                statusBarDarkFont(false)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside debug and test builds, the window is marked secure, which blocks screenshots and
        // display on non-secure screens.
        if (!MMKVUtil.isDebugVersion && !MMKVUtil.isTestVersion) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        immersionBar {
            statusBarDarkFont(false)
        }
        // -1 is the field's default, so this catches a launch without a usable "specialId".
        if (mSpecialId == -1L) {
            ToastHelper.showToast("数据异常，请稍后再试")
            finish()
            return
        }
        mBinding.titleBar.setOnTitleBarListener(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyAds()
    }

    /**
     * Hides any loading indicator so it does not stay up while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }


    override fun onResume() {
        super.onResume()
        // An empty adapter means nothing has loaded yet. Returning from the preview with items
        // already shown therefore skips the reload, and the scroll position is kept.
        if (mReloadingAdapter.data.isEmpty()) {
            setPage(1)
            presenter.loadSpecialDetail(mSpecialId, 1)
        }

    }

    /**
     * Page requests from the base class use the same presenter call as the first load in onResume.
     */
    override fun fetchPage(page: Int) {
        presenter.loadSpecialDetail(mSpecialId, page)
    }

    /**
     * 开始人脸预览
     */
    @SingleClick
    fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastHelper.showToast("数据异常，请稍后再试")
            return
        }
        presenter.loadSpecialDetailPage(
            mSpecialId,
            reloadingBean.customBusinessId,
            reloadingBean.weigh
        )
    }

    override fun showDetailPaging(reloadingBeans: BasePagingBean<ReloadingMultitypeBean>?) {
        // The base class's handleResult receives the page, possibly null.
        handleResult(reloadingBeans)
        // Posted so it runs after the current message. It walks the whole adapter list; ad items
        // that already hold an ad are skipped.
        mBinding.recyclerView.post {
            mReloadingAdapter.data.forEach {
                if (it.dataType == -2 && it.gmNativeAd == null) {
                    loadNativeAd(it)
                }
            }
        }

    }


    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    /**
     * Bound to one list item, so a reply can only fill that item. An empty ad list leaves
     * gmNativeAd null, and the next showDetailPaging then requests an ad for that item again.
     */
    class AdLoadCallback(private val reloadingBean: ReloadingMultitypeBean) :
        GMNativeAdLoadCallback {
        override fun onAdLoaded(ads: MutableList<GMNativeAd>) {

            if (ads.isEmpty()) {
                return
            }
            // Only the first ad is kept.
            reloadingBean.gmNativeAd = ads[0]
        }

        override fun onAdLoadedFail(adError: AdError) {
        }


    }

    /**
     * 加载原生广告
     */
    fun loadNativeAd(it: ReloadingMultitypeBean) {
        val callback = AdLoadCallback(it)
        // Each item gets its own manager, so a later item does not replace its callback.
        GMNativeADManager(this).run {
            setLoadCallback(callback)
            // Uses the configured native ad code id and the dp_170 dimension resource.
            requestAd(MMKVUtil.AdConfig.nativeAdCodeId(), me.charity.core.R.dimen.dp_170)
        }
    }

    /**
     * Called from onDestroy; only ad items that received an ad have anything to destroy.
     */
    fun destroyAds() {
        mReloadingAdapter.data.forEach {
            if (it.dataType == -2) {
                it.gmNativeAd?.destroy()
            }
        }
    }


}
