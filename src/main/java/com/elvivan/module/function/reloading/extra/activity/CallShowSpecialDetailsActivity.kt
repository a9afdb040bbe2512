/*
 * Shows one special collection, received as a route extra, as a cover image over a two-column
 * staggered grid with a collapsing title bar. The presenter does the loading: onResume asks for
 * page 1 while the adapter is empty, fetchPage asks for later pages, and onDataLoaded passes each
 * result to the base class and then requests a native ad for every ad item that has none. Tapping
 * a non-ad item asks the presenter for a preview page, and openPreview starts
 * CallShowPreviewActivity. Most methods dereference the collection bean with !!, so onCreate
 * finishes the activity before any of them run when the bean is null.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.databinding.ActivityCallShowSpecialDetailsBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.CallShowSpecialDetailsContract.CallShowView
import dagger.hilt.android.AndroidEntryPoint
import ext.getViewColor
import ext.load
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import callshow.presenter.CallShowSpecialDetailsPresenter
import toast.ToastHelper

@AndroidEntryPoint
@Route(path = "/function/reloading/CallShowSpecialDetailsActivity")
class CallShowSpecialDetailsActivity :
    Hilt_CallShowSpecialDetailsActivity<ActivityCallShowSpecialDetailsBinding, CallShowView, CallShowSpecialDetailsPresenter, ReloadingMultitypeBean>(),
    CallShowView {

    /**
     * ARouter fills this from the extra named "bean"; it stays null when the caller passed none.
     */
    @Autowired(name = "bean")
    @JvmField
    var mReloadingSpecialBean: ReloadingSpecialBean? = null

    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    /**
     * The ad manager is built on first use, so it is created only once an ad is requested.
     */
    private val gmNativeADManagerLazy = lazy { GMNativeADManager(this) }
    val gmNativeADManager get() = gmNativeADManagerLazy.value

    /**
     * Returns the opposite of the base class's answer, flipping whatever default it gives.
     */
    override fun isSwipeBackDisabled() = !super.isSwipeBackDisabled()

    override val adapter: BaseQuickAdapter<ReloadingMultitypeBean, *>
        get() = mReloadingAdapter

    override val refreshLayout: SmartRefreshLayout
        get() = binding.smartRefreshLayout

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun openPreview(
        position: Int,
        categoryId: Long,
        list: List<ReloadingMultitypeBean>,
        isSpecial: Boolean,
        isJigsaw: Boolean
    ) {
        // isSpecial and isJigsaw are forwarded as the preview's hasPrePage and hasNextPage flags.
        CallShowPreviewActivity.navigate(
            this,
            2,
            businessId = categoryId,
            startPosition = position,
            reloadingMultitypeBeanList = list,
            hasPrePage = isSpecial,
            hasNextPage = isJigsaw
        )
    }

    fun initView() {
        // Safe only because onCreate returns before calling this when the bean is null.
        binding.specialCover.load(mReloadingSpecialBean!!.details_banner_image_text)

        // The title bar stays transparent over the cover and turns opaque once the collapsing
        // layout shows its scrim.
        binding.collapsingToolbarLayout.setOnScrimsListener { _, isShow ->
            updateToolbarForScrim(isShow)
        }
        binding.recyclerView.run {
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setLayoutManager(layoutManager)
            adapter = mReloadingAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    this@CallShowSpecialDetailsActivity,
                    me.charity.core.R.dimen.dp_11
                )
            )
        }
        mReloadingAdapter.setOnItemClickListener { _, _, position ->
            // Items of data type -2 are native ads and do not open a preview
            val dataType = mReloadingAdapter.getItem(position).dataType
            if (dataType == -2) return@setOnItemClickListener
            startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    override fun onDataLoaded(data: BasePagingBean<ReloadingMultitypeBean>?) {
        // The post callback runs after handleResult has returned, so the adapter data it reads
        // already holds the new page.
        handleResult(data)

        // Load native ads for the ad items once the list has been laid out
        binding.recyclerView.post {
            mReloadingAdapter.data
                .forEach { item ->
                    if (item.dataType == -2 && item.gmNativeAd == null) {
                        loadNativeAd(item)
                    }
                }
        }
    }

    /**
     * SingleClick guards against repeated taps on the same item.
     */
    @SingleClick
    fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastHelper.show("数据异常，请稍后再试")
            return
        }
        // Passes the collection id with the tapped item's business id and weigh, and leaves the
        // preview request to the presenter.
        presenter.loadPreviewPage(
            mReloadingSpecialBean!!.id, reloadingBean.customBusinessId, reloadingBean.weigh
        )
    }

    fun updateToolbarForScrim(isShow: Boolean) {
        if (isShow) {
            binding.titleBar.run {
                // Scrim shown: dark background, white title, and the immersion bar's title view
                // becomes the toolbar.
                setBackgroundColor(getViewColor(R.color.c_181818))
                setTitleColor(getViewColor(R.color.white))
                ImmersionBar.with(
                    this@CallShowSpecialDetailsActivity, false
                ).run {
                    titleBar(binding.toolbar)
                    statusBarDarkFont(false)
                    init()
                }
            }
        } else {
            binding.titleBar.run {
                // Scrim hidden: background and title both transparent, so only the cover image
                // shows, and the title bar becomes the immersion bar's title view again.
                setBackgroundColor(getViewColor(R.color.transparent))
                setTitleColor(getViewColor(R.color.transparent))
                ImmersionBar.with(
                    this@CallShowSpecialDetailsActivity, false
                ).run {
                    titleBar(binding.titleBar)
                    statusBarDarkFont(false)
                    init()
                }
            }
        }
    }

    fun loadNativeAd(item: ReloadingMultitypeBean) {
        // The callback is bound to this item, so a loaded ad is stored on it; the request uses the
        // code id from MMKV and the dp_170 dimension resource.
        gmNativeADManager.setLoadCallback(NativeAdCallback(item))
        gmNativeADManager.requestAd(MMKVUtil.AdConfig.nativeAdCodeId(), me.charity.core.R.dimen.dp_170)
    }

    /**
     * Called with the page number to load; it fetches that page of the same collection.
     */
    override fun fetchPage(page: Int) {
        presenter.loadCollectionDetails(mReloadingSpecialBean!!.id, page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording unless capture is allowed
        if (!MMKVUtil.isScreenCaptureAllowed() && !MMKVUtil.isScreenCaptureExempt()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding.titleBar.run {
            // The status bar is set up before the null check, so it is styled even when the
            // activity then finishes.
            ImmersionBar.setTitleBar(this@CallShowSpecialDetailsActivity, binding.titleBar)
            ImmersionBar.with(
                this@CallShowSpecialDetailsActivity, false
            ).run {
                statusBarDarkFont(false)
                init()
            }
        }
        if (mReloadingSpecialBean == null) {
            ToastHelper.show("数据异常，请稍后再试")
            finish()
            return
        }
        binding.titleBar.run {
            setOnTitleBarListener(this@CallShowSpecialDetailsActivity)
            setTitle(mReloadingSpecialBean!!.name)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyNativeAds()
    }

    override fun onResume() {
        // Runs on the first show and whenever the user comes back to an empty list; setPage(1)
        // resets paging so the next fetchPage continues from page 2.
        super.onResume()
        if (mReloadingAdapter.data.isEmpty()) {
            setPage(1)
            presenter.loadCollectionDetails(mReloadingSpecialBean!!.id, 1)
        }
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    /**
     * Reads the attached ads straight from the adapter items, so ads on items already removed from
     * the adapter are not reached here.
     */
    fun destroyNativeAds() {
        mReloadingAdapter.data.forEach {
            if (it.dataType == -2) {
                it.gmNativeAd?.destroy()
            }
        }
    }

    /**
     * Stores the first loaded native ad on the given list item.
     */
    private class NativeAdCallback(private val item: ReloadingMultitypeBean) :
        GMNativeAdLoadCallback {
        /**
         * A failed load leaves the item's gmNativeAd null.
         */
        override fun onAdLoadedFail(adError: AdError) {
        }

        override fun onAdLoaded(gmNativeAds: List<GMNativeAd>) {
            if (gmNativeAds.isEmpty()) return
            item.gmNativeAd = gmNativeAds[0]
        }
    }
}
