/*
 * Runs the custom template screen: a collapsing header with an auto-playing banner sits above a
 * paged two-column grid of the user's templates. Taps on the upload and pay buttons ask the
 * presenter to check the upload state. The presenter answers through the view callbacks, which
 * pick a popup (import type, combo purchase, extraction tutorial, extraction progress) or send the
 * user to login or the VIP center. comboList and extractTutorialVideoBean hold presenter results
 * so that later taps can reopen popups without another load. Every onResume refreshes the
 * remaining upload count and reloads the first page of templates.
 */
package com.elvivan.module.customface

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.customface.adapter.CustomFaceSwapAdapter
import com.elvivan.module.customface.adapter.CustomFaceSwapBannerAdapter
import com.elvivan.module.customface.bean.CustomFaceSwapComboBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadNumBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadStateBean
import com.elvivan.module.customface.bean.ExtractTutorialVideoBean
import com.elvivan.module.customface.databinding.ActivityCustomFaceSwapBinding
import com.elvivan.module.customface.databinding.ItemCustomFaceSwapEmptyBinding
import com.elvivan.module.customface.widget.CustomFaceSwapComboXPopup
import com.elvivan.module.customface.widget.CustomFaceSwapExtractTutorialXPopup
import com.elvivan.module.customface.widget.CustomFaceSwapImportTypeXPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhpan.bannerview.BannerViewPager
import contract.CustomFaceSwapContract
import com.lxj.xpopup.XPopup
import app.entry.FragmentMarker
import ext.getContextColor
import app.ext.ArouterNavigator.navigateFromActivity
import ext.setVisible
import com.lxj.xpopup.interfaces.SimpleCallback
import me.charity.core.R as CoreR
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.customface.presenter.CustomFaceSwapPresenter
import alritia.AlriTiaHelper
import router.navigateTo
import toast.ToastUtils
import javax.inject.Inject

/**
 * Serves as the paging view for its presenter, with ReloadingBean as the list item type; the three
 * overrides below give the base class the refresh layout, the list and the adapter it works with.
 */
@FragmentMarker
@Route(path = "/customface/CustomFaceSwapActivity")
class CustomFaceSwapActivity : Hilt_CustomFaceSwapActivity<ActivityCustomFaceSwapBinding, CustomFaceSwapContract.CustomFaceSwapView, CustomFaceSwapPresenter, ReloadingBean>(),
    CustomFaceSwapContract.CustomFaceSwapView {

    override val refreshLayout: SmartRefreshLayout
        get() = binding.smartRefreshLayout

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override val adapter: BaseQuickAdapter<ReloadingBean, *>
        get() = customFaceSwapAdapter

    /**
     * Injected adapter; initView later adds its item click listener, the empty view and the grid
     * decoration.
     */
    @Inject
    lateinit var customFaceSwapAdapter: CustomFaceSwapAdapter

    companion object {
        // What the click aspect's closures (CustomFaceSwapActivityViewInvoker, CustomFaceSwapActivityReloadInvoker) run.
        @JvmStatic
        fun handleClick(activity: CustomFaceSwapActivity, v: View?, joinPoint: org.aspectj.lang.JoinPoint?) {
            // A null view is ignored, and the join point is never read.
            if (v != null) activity.onClick(v)
        }

        @JvmStatic
        fun navigateToPreview(activity: CustomFaceSwapActivity, reloadingBean: ReloadingBean, joinPoint: org.aspectj.lang.JoinPoint?) {
            // Skips the aspect's join point and opens the preview for the given bean directly.
            activity.startPreviewActivity(reloadingBean)
        }
    }

    private lateinit var bannerViewPager: BannerViewPager<BannerBean>

    /**
     * Inflated with the list as parent for layout params but not attached (false), because the
     * adapter shows it as its empty view; its emptyUploadVideo button gets the shared click
     * handler.
     */
    private val emptyItemBinding: ItemCustomFaceSwapEmptyBinding by lazy {
        ItemCustomFaceSwapEmptyBinding.bind(layoutInflater.inflate(R.layout.item_custom_face_swap_empty, binding.recyclerView, false))
    }

    /**
     * Built lazily on first display and then reused, so its three listeners are set only once.
     */
    private val importTypePopup: CustomFaceSwapImportTypeXPopup by lazy {
        CustomFaceSwapImportTypeXPopup(this).apply {
            setOnGalleryImportClickListener {
                // Sends the chosen path to the cropping screen under "videoDesPath", the same key
                // onVideoExtracted uses.
                navigateFromActivity(this@CustomFaceSwapActivity, "/customface/CustomFaceSwapCroppingActivity", bundleOf("videoDesPath" to it))
            }
            setOnUseTutorialClickListener {
                // The tutorial loads only on the first tap; after onExtractTutorialLoaded has
                // stored it, later taps reuse the cached bean.
                if (extractTutorialVideoBean == null) {
                    presenter.loadTutorialVideo()
                } else {
                    showExtractTutorial()
                }
            }
            setOnExtractVideoClickListener {
                presenter.parseVideoLink(it)
            }
        }
    }

    /**
     * Stays null until onExtractTutorialLoaded sets it; showExtractTutorial reads its fields
     * through safe calls.
     */
    private var extractTutorialVideoBean: ExtractTutorialVideoBean? = null

    private val extractTutorialPopup: CustomFaceSwapExtractTutorialXPopup by lazy {
        CustomFaceSwapExtractTutorialXPopup(this)
    }

    /**
     * Null until onComboListLoaded; onUploadStateLoaded and showComboPopup both treat null and
     * empty the same way.
     */
    private var comboList: List<CustomFaceSwapComboBean>? = null

    private val comboPopup: CustomFaceSwapComboXPopup by lazy {
        CustomFaceSwapComboXPopup(this).apply {
            setOnStartPayClickListener { it, payType ->
                if (payType == 1) {
                    presenter.requestWechatOrder(it!!.id)
                } else {
                    presenter.requestAlipayOrder(it!!.id)
                }
            }
        }
    }

    /**
     * Shown by showExtractVideoDialog, updated by setExportProgress and closed only by
     * onVideoExtracted; the message is set once when it is created.
     */
    private val exportWaitingPopup: ExportWaitingXPopup by lazy {
        ExportWaitingXPopup(this).apply {
            setMessageContent("正在提取视频，请稍后")
        }
    }


    @SuppressLint("SetTextI18n")
    override fun showUploadNum(customFaceSwapUploadNumBean: CustomFaceSwapUploadNumBean) {
        // The count is placed between a fixed prefix and suffix, so a num of 3 puts "3" between
        // them.
        binding.customFaceUploadCount.text = "当前可上传自定义模板数" + customFaceSwapUploadNumBean.num +"个"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots unless screen capture is allowed
        if (!MMKVUtil.isScreenCaptureAllowed() && !MMKVUtil.isScreenCaptureDebug()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, binding.titleBar)
        // Status bar icons are kept light here; the scrim listener sets the same font again each
        // time it switches the anchor.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    private fun initView() {
        binding.titleBar.setOnTitleBarListener(this)
        // Switch the title bar background and status bar anchor when the toolbar collapses
        binding.collapsingToolbarLayout.setOnScrimsListener { _, shown ->
            binding.titleBar.setBackgroundColor(getContextColor(if (shown) R.color.c_151515 else CoreR.color.transparent))
            // With the scrim shown, the collapsed toolbar becomes the status bar anchor; otherwise
            // the title bar stays the anchor.
            ImmersionBar.with(this, false).apply {
                titleBar(if (shown) binding.toolbar else binding.titleBar)
                statusBarDarkFont(false)
                init()
            }
        }
        // The banner is looked up by id from the root, and the !! makes a missing view fail here
        // rather than later.
        bannerViewPager = binding.root.findViewById<BannerViewPager<BannerBean>>(R.id.banner_view_pager)!!
        bannerViewPager.apply {
            setAutoPlay(true)
            setCanLoop(true)
            setIndicatorVisibility(8)
            setPageStyle(0)
            setOrientation(0)
            setUserInputEnabled(true)
            setPageMargin(0)
            setRevealWidth(0)
            // Binding the banner to the activity lifecycle lets it stop and restart auto-play
            // together with the screen.
            setLifecycleRegistry(lifecycle)
            setAdapter(CustomFaceSwapBannerAdapter())
            // create() runs after every setter; pages arrive later through showBanners and
            // refreshData.
            create()
        }
        binding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Tapping a cell looks up the bean at that adapter position and opens its preview.
            customFaceSwapAdapter.setOnItemClickListener { _, _, position ->
                startPreviewActivity(customFaceSwapAdapter.getItem(position))
            }
            setAdapter(customFaceSwapAdapter)
            addItemDecoration(GridSpaceItemDecoration(this@CustomFaceSwapActivity, CoreR.dimen.dp_11))
            customFaceSwapAdapter.setEmptyView(emptyItemBinding.root)
        }
        // All three views route to onClick, which tells them apart by id.
        setClickListeners(binding.uploadVideo, binding.startPay, emptyItemBinding.emptyUploadVideo)
        // Banners load once per creation, while the count and templates reload on every resume.
        presenter.loadBanners()
    }

    override fun onResume() {
        super.onResume()
        presenter.loadResidueTemplateNum()
        // The page counter goes back to 1 before page 1 is requested, so fetchPage continues from
        // the first page after each return to the screen.
        setPage(1)
        presenter.loadUserTemplates(1)
        // Matches onPause, so the tutorial video resumes only while its popup is still open.
        if (extractTutorialPopup.isShow) {
            extractTutorialPopup.resumeVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        if (extractTutorialPopup.isShow) {
            extractTutorialPopup.pauseVideo()
        }
    }


    override fun fetchPage(page: Int) {
        // Called for pages after the first; onResume loads page 1 itself.
        presenter.loadUserTemplates(page)
    }

    override fun onListLoaded(bean: BasePagingBean<ReloadingBean>?) {
        handleResult(bean)
        // The top upload button is shown only while the adapter holds items.
        binding.uploadVideo.setVisible(customFaceSwapAdapter.data.isNotEmpty())
    }

    override fun showBanners(bannerBeanList: MutableList<BannerBean>) {
        bannerViewPager.refreshData(bannerBeanList)
    }

    override fun onUploadStateLoaded(customFaceSwapUploadStateBean: CustomFaceSwapUploadStateBean, showExtractVideo: Boolean) {
        // An isVip() value of 0 goes to login or the VIP center; any other value goes on to the
        // remaining upload count.
        when(customFaceSwapUploadStateBean.isVip()) {
            0 -> {
                // The login screen opens only when both flags are on; when it returns, the VIP
                // center follows only if the result is RESULT_OK, the user is still not a member
                // and the free count is exactly 0.
                if (MMKVUtil.isBindMobileLoginEnabled() && MMKVUtil.isOneClickLoginSupported()) {
                    startActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { resultCode, _ ->
                        if (resultCode == RESULT_OK && !MMKVUtil.isMember() && MMKVUtil.getFaceSwapFreeCount() == 0) {
                            startVIPCenterActivity()
                        }
                    }
                } else {
                    startVIPCenterActivity()
                }
            }
            else -> {
                // With no uploads left a combo must be bought: the cached list is shown if
                // present, otherwise it is loaded and onComboListLoaded shows it.
                if (customFaceSwapUploadStateBean.num == 0) {
                    if (comboList.isNullOrEmpty()) {
                        presenter.loadComboList()
                    } else {
                        showComboPopup()
                    }
                } else {
                    // When showExtractVideo is true, the combos are always loaded again even if
                    // cached; onClick passes true only for start_pay.
                    if (showExtractVideo) {
                        presenter.loadComboList()
                    } else {
                        showImportTypePopup()
                    }
                }

            }
        }
    }

    override fun startExtractVideo() {
        showExtractVideoDialog()
    }

    override fun setExportProgress(progress: Int) {
        exportWaitingPopup.setProgress(progress)
    }

    override fun onVideoExtracted(videoDesPath: String?) {
        // The check runs after the dismiss animation; a null path or missing file shows a toast
        // instead of opening the cropping screen.
        exportWaitingPopup.dismissWith {
            if (FileUtils.isFileExists(videoDesPath)) {
                navigateFromActivity(this, "/customface/CustomFaceSwapCroppingActivity", bundleOf("videoDesPath" to videoDesPath))
            } else {
                ToastUtils.showToast("视频提取失败，请稍后再试")
            }
        }
    }

    override fun onComboListLoaded(customFaceSwapComboBeanList: MutableList<CustomFaceSwapComboBean>) {
        // Each load replaces the cache, so a later popup shows the newest list.
        comboList = customFaceSwapComboBeanList
        showComboPopup()
    }

    override fun onExtractTutorialLoaded(extractTutorialVideoBean: ExtractTutorialVideoBean) {
        this.extractTutorialVideoBean = extractTutorialVideoBean
        showExtractTutorial()
    }

    override fun onPaySuccess() {
        ToastUtils.showToast("支付成功")
        comboPopup.dismiss()
        // The count is reloaded so the label and the next state check reflect the purchase.
        presenter.loadResidueTemplateNum()
    }

    private fun showImportTypePopup() {
        // View mode without drag or keyboard shift keeps the import popup fixed while a link is
        // typed.
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .enableDrag(false)
            .asCustom(importTypePopup)
            .show()
    }

    private fun showExtractTutorial() {
        // Safe calls pass null for both fields if no bean is cached; both callers reach this only
        // after the bean has been set.
        extractTutorialPopup.setVideoSource(extractTutorialVideoBean?.cover, extractTutorialVideoBean?.custom_face_video_tutorial)
        XPopup.Builder(this)
            .asCustom(extractTutorialPopup)
            .show()
    }

    @SingleClick
    override fun onClick(v: View) {
        when(v.id) {
            // The header and empty-state upload buttons behave the same; only start_pay asks with
            // true.
            R.id.upload_video, R.id.empty_upload_video -> presenter.checkUploadState(false)
            R.id.start_pay -> presenter.checkUploadState(true)
        }
    }

    private fun showComboPopup() {
        // Null and empty lists both end in a toast, and no popup opens.
        if (comboList.isNullOrEmpty()) {
            ToastUtils.showToast("数据异常，请稍后再试")
        } else {
            // The !! cannot fail here, because the branch above has excluded null.
            comboPopup.setComboData(comboList!!)
            XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(comboPopup)
                .show()
        }
    }

    @SingleClick
    private fun startPreviewActivity(reloadingBean: ReloadingBean) {
        navigateFromActivity(this, "/customface/CustomFaceSwapPreviewActivity", bundleOf("reloadingBean" to reloadingBean))
    }

    private fun showExtractVideoDialog() {
        // Neither an outside touch nor the back key closes it, so extraction ends only through
        // onVideoExtracted.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() { //监听Popup的视图事件
                override fun onCreated(popupView: BasePopupView) {
                    // The ad loads when the popup view is created, before the user sees it.
                    exportWaitingPopup.loadAd(this@CustomFaceSwapActivity)
                }
            })
            .asCustom(exportWaitingPopup)
            .show()
    }

    private fun startVIPCenterActivity() {
        // When AlriTia is enabled, the helper gets the app name, the user id as text, the login
        // type and style 6. A result of -2 opens the VIP center, 0 stores selection 1 and marks
        // the guide as shown, and any other code does nothing.
        if (MMKVUtil.isAlriTiaEnabled()) {
            AlriTiaHelper(this)
                .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .setUserMobile(MMKVUtil.getUserId().toString())
                .setUserLoginType(MMKVUtil.getLoginType())
                .setPopStyle(6)
                .setCurrentPageName("自定义换脸入口页")
                .setUseFunction("上传视频模板")
                .subscribe { resultCode ->
                    when(resultCode) {
                        -2 -> {
                            navigateTo("/common/VIPCenterActivity", bundleOf("orderFrom" to "custom_face_swap"))
                        }
                        0 -> {
                            MMKVUtil.setAlriTiaSelection(1)
                            MMKVUtil.setAlriTiaGuideShown(true)
                        }
                    }
                }
        } else {
            // Without AlriTia, the same route and "orderFrom" value are used that the -2 result
            // uses.
            navigateTo("/common/VIPCenterActivity", bundleOf("orderFrom" to "custom_face_swap"))
        }
    }

}
