/*
 * Shows a vertical, full-screen pager of video templates and draw ads, plays only the page in
 * view, and loads more templates from the presenter in either direction. The companion launch
 * helpers write the start list, source type and paging flags as intent extras, and initView reads
 * them, fills the adapter and jumps to the start page. A page callback tracks drag direction,
 * hands playback to playPage and, near either end, asks for more through loadPrePage or
 * loadNextPage. The presenter answers through the contract callbacks, and lifecycle methods pause,
 * resume or release the single current video or ad.
 */
package com.elvivan.module.template.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.entry.FragmentMarker
import app.ext.ArouterNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.MediaStoreUtil
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.holder.GMDrawADPreviewViewHolder
import com.elvivan.module.template.R
import com.elvivan.module.template.adapter.VideoTemplatePreviewAdapter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.elvivan.module.template.databinding.ActivityVideoTemplatePreviewBinding
import com.lxj.xpopup.core.BasePopupView
import core.aop.Permissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import contract.VideoTemplatePreviewContract
import template.presenter.VideoTemplatePreviewPresenter
import toast.ToastUtils2

/**
 * Serves as the presenter's view: results come back through the overridden contract methods, and
 * the base class supplies mBinding and presenter.
 */
@FragmentMarker
@Route(path = "/template/TemplateVideoPreviewActivity")
class VideoTemplatePreviewActivity :
    Hilt_VideoTemplatePreviewActivity<ActivityVideoTemplatePreviewBinding, VideoTemplatePreviewContract.View, VideoTemplatePreviewPresenter>(),
    VideoTemplatePreviewContract.View {

    /**
     * Values stored under "pageFrom"; previewType picks which presenter query loadPrePage and
     * loadNextPage call, and any other value matches no branch, so no further pages are requested.
     */
    companion object {
        const val PREVIEW_TYPE_TAB = 1
        const val PREVIEW_TYPE_KEYWORD = 2
        const val PREVIEW_TYPE_COLLECTION = 3

        // What the permission aspect's closure (VideoTemplatePreviewInvocation) runs.
        @JvmStatic
        fun downloadRes(activity: VideoTemplatePreviewActivity, bean: VideoTemplateBean, joinPoint: org.aspectj.lang.JoinPoint?) = activity.startDownloadRes(bean)

        /**
         * Search-result entry: initView reads the list back with getSerializableExtra, so it must
         * be serializable, and the keyword is reused for every later search page.
         */
        fun launch(
            activity: Activity,
            startPosition: Int,
            keyword: String,
            videoTemplateADBeanList: List<VideoTemplateADBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            ArouterNavigator.navigate(activity, "/template/TemplateVideoPreviewActivity", bundleOf(
                "pageFrom" to PREVIEW_TYPE_KEYWORD,
                "startPosition" to startPosition,
                "keyword" to keyword,
                "videoTemplateADBeanList" to videoTemplateADBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            ))
        }

        /**
         * Tab entry started from a fragment; tabId is sent to the presenter again on every later
         * page request.
         */
        fun launchFromFragment(
            fragment: Fragment,
            tabId: Long,
            startPosition: Int,
            videoTemplateADBeanList: List<VideoTemplateADBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            ArouterNavigator.navigateFromFragment(fragment, "/template/TemplateVideoPreviewActivity", bundleOf(
                "pageFrom" to PREVIEW_TYPE_TAB,
                "tabId" to tabId,
                "startPosition" to startPosition,
                "videoTemplateADBeanList" to videoTemplateADBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            ))
        }
    }
    
    /**
     * Lazy so the pager, the click listener and the paging logic all share this one instance.
     */
    private val adapter by lazy {
        VideoTemplatePreviewAdapter()
    }

    /** 预加载状态 */
    private var preLoadState: Int = 4
    /** 更多加载状态 */
    private var nextLoadState: Int = 2

    /** 当前操作的模板 */
    private var selectedTemplate: VideoTemplateBean? = null

    /** 模板预览类型（首次进入时传递） */
    private var previewType: Int = 0
    /** 标签ID（首次进入时传递） */
    private var tabId: Long = 0
    /** 关键字（首次进入时传递） */
    private var keyword: String? = ""
    /** 加载模式（向前加载：2，向后加载：3，默认：1） */
    private var loadMode: Int = 1

    /**
     * Mirror the intent extras and the latest onDataLoaded; the load-state fields are what
     * actually gate requests.
     */
    private var hasPrePage = false
    private var hasNextPage = false

    /** viewpager内部的recyclerview（用来控制播放） */
    private var recyclerView: RecyclerView? = null

    /** 当前位置 */
    private var currentPosition = 0

    /** 正在播放的 VideoView */
    private var currentVideoView: VideoView? = null
    /**当前广告 */
    private var currentAd: GMDrawAd? = null
    /**下载进度弹窗... */
    private var progressPopup:
            ExportWaitingXPopup? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // 模板列表
        val videoTemplateADBeanList = intent.getSerializableExtra("videoTemplateADBeanList") as List<VideoTemplateADBean>?
        if (videoTemplateADBeanList.isNullOrEmpty()) {
            // 数据异常
            ToastUtils2.show("数据异常，请稍后再试")
            // With no list the activity finishes; onDestroy still runs, but the adapter holds no
            // items, so the loop in pauseAllVideoViews never reaches the recyclerView assertion.
            finish()
            return
        }

        // "pageFrom" wins, "previewType" is read only when it is absent, and 0 matches no source
        // type.
        previewType = intent.getIntExtra("pageFrom", intent.getIntExtra("previewType", 0))
        tabId = intent.getLongExtra("tabId", 0)
        keyword = intent.getStringExtra("keyword")
        hasPrePage = intent.getBooleanExtra("hasPrePage", false)
        hasNextPage = intent.getBooleanExtra("hasNextPage", false)
        // As used here, preLoadState 4 lets an earlier page be requested and 5 means none remain;
        // nextLoadState 2 and 3 mean the same for later pages; either becomes 1 while its request
        // is running.
        if (!hasPrePage) {
            preLoadState = 5
        }

        if (!hasNextPage) {
            nextLoadState = 3
        }

        // 初始化ViewPager
        setupViewPager(videoTemplateADBeanList)

        // 设置初始位置
        val startPosition = intent.getIntExtra("startPosition", 0)
        // Posted so the pager has laid out its pages before the jump, because playPage needs an
        // attached view holder.
        mBinding.pager.post { scrollToPosition(startPosition) }
    }

    /**
     * 配置ViewPager
     */
    private fun setupViewPager(list: List<VideoTemplateADBean>) {
        // toMutableList gives the adapter its own list, which later pages are added to.
        adapter.replaceData(list.toMutableList())
        adapter.setOnItemClickListener { view, position ->
            when (view.id) {
                R.id.page_finish -> {
                    onBackPressed()
                }
                R.id.video_collection -> {
                    // A null template bean shows the error toast and ignores the click; the same
                    // check guards all three buttons.
                    val bean = adapter.getItem(position).videoTemplateBean ?: run {
                        ToastUtils2.show("数据异常，请稍后再试")
                        return@setOnItemClickListener
                    }

                    presenter.toggleCollection(position, bean)
                }

                R.id.one_key_make -> {
                    val bean = adapter.getItem(position).videoTemplateBean ?: run {
                        ToastUtils2.show("数据异常，请稍后再试")
                        return@setOnItemClickListener
                    }

                    // Stored because navigateToMaterialSelect, called later by the presenter,
                    // forwards it to the next screen.
                    selectedTemplate = bean
                    startDownloadRes(bean)
                }

                R.id.video_download -> {
                    val bean = adapter.getItem(position).videoTemplateBean ?: run {
                        ToastUtils2.show("数据异常，请稍后再试")
                        return@setOnItemClickListener
                    }
                    presenter.downloadVideoFile(bean.video_file_text)
                }
            }
        }
        mBinding.pager.apply {
            adapter = this@VideoTemplatePreviewActivity.adapter
            // One page is kept on each side, so neighbours stay bound and pauseAllVideoViews can
            // still reach them.
            offscreenPageLimit = 1
            overScrollMode = View.OVER_SCROLL_NEVER // 禁用边缘阴影
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Page that was current when the last drag began; onPageScrolled compares against
                // it to find the direction.
                private var previousPosition = 0
                private var scrollingBackward = false

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        previousPosition = mBinding.pager.currentItem
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // onPageScrolled reports the first visible page. It stays equal to
                    // previousPosition during a forward drag, while dragging back from page 5
                    // reports 4, which sets scrollingBackward.
                    if (position == previousPosition) return
                    scrollingBackward = position < previousPosition
                }

                override fun onPageSelected(position: Int) {
                    // Skips re-selection of the page that playPage already made current.
                    if (position == this@VideoTemplatePreviewActivity.currentPosition) return

                    // Posted so the newly selected page's holder is attached when playPage looks
                    // it up.
                    mBinding.pager.post {
                        playPage(position)
                    }

                    // Ten items is the margin at both ends. With 30 items, selecting index 10 or
                    // less while moving back requests earlier templates, and selecting index 20 or
                    // more requests later ones.
                    if (scrollingBackward && position <= 10) {
                        val firstTemplate = this@VideoTemplatePreviewActivity.adapter.findFirstTemplate() ?: return
                        // loadMode tells onDataLoaded which end a response belongs to. It is left
                        // unchanged while the opposite request runs, and the load call then does
                        // nothing because its own guard also fails.
                        if (nextLoadState != 1) loadMode = 2
                        loadPrePage(firstTemplate)
                    } else if (position >= this@VideoTemplatePreviewActivity.adapter.getData().size - 10) {
                        val lastTemplate = this@VideoTemplatePreviewActivity.adapter.findLastTemplate() ?: return
                        if (preLoadState != 1) loadMode = 3
                        loadNextPage(lastTemplate)
                    }
                }
            })
            // 获取ViewPager2内部的RecyclerView
            recyclerView = getChildAt(0) as RecyclerView
        }
    }

    /** 滚动到指定位置 */
    private fun scrollToPosition(position: Int) {
        // Call pager setCurrentItem without smooth scrolling initially
        when (position) {
            // Page 0 is already current, so setCurrentItem(0) would fire no selection and nothing
            // would start playback; it is played directly.
            0 -> {
                playPage(0)
            }
            else -> {
                // Any other start page is selected without animation, and onPageSelected then
                // starts playback.
                mBinding.pager.setCurrentItem(position, false) // smoothScroll = false
            }
        }
    }

    /** 停止所有视频播放器 */
    private fun pauseAllVideoViews() {
        // Detached positions return null and are skipped, so only the current page and its kept
        // neighbours are released.
        for (i in 0 until adapter.getData().size) {
            val viewHolder = recyclerView!!.findViewHolderForAdapterPosition(i)
            if (viewHolder is VideoTemplatePreviewAdapter.TemplateViewHolder) {
                viewHolder.binding.videoView.release()
            }
        }
    }

    /** 销毁广告 */
    private fun destroyDrawAds() {
        adapter.getData().forEach {
            // -2 为 Draw 广告
            if (it.dataType == -2) {
                it.gmDrawAd?.destroy()
            }
        }
    }

    /** 播放当前页面 */
    private fun playPage(position: Int) {
        val recyclerView = recyclerView ?: return
        // The old video and ad are stopped first, so at most one plays even when the new holder
        // can't be found.
        currentVideoView?.pause()
        currentVideoView = null

        currentAd?.onPause()
        currentAd = null

        // If the page isn't laid out yet, currentPosition keeps its old value, so a later
        // selection of this page is not skipped.
        val currentViewHolder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        val data = adapter.getItem(position)
        when (currentViewHolder) {
            is VideoTemplatePreviewAdapter.TemplateViewHolder -> {
                val videoView = currentViewHolder.binding.videoView
                videoView.resume()
                currentVideoView = videoView
            }
            is GMDrawADPreviewViewHolder -> {
                val gmDrawAd = data.gmDrawAd
                currentAd = gmDrawAd
                gmDrawAd?.resume()
            }
        }
        currentPosition = position
    }

    private fun loadPrePage(templateBean: VideoTemplateBean) {
        // Load previous page
        if (preLoadState == 4 && nextLoadState != 1) {
            LogUtils.e("加载沉浸式视频条件满足，触发加载更多回调")

            // Set before the call, so repeated selections during scrolling send no duplicate
            // request.
            preLoadState = 1
            when (previewType) {
                PREVIEW_TYPE_TAB -> presenter.loadFacePreviewTemplates(tabId, templateBean.id, loadMode, templateBean.hot_weigh, templateBean.weigh)
                PREVIEW_TYPE_KEYWORD -> presenter.loadSearchPreviewTemplates(templateBean.id, keyword, loadMode, templateBean.hot_weigh, templateBean.weigh)
                PREVIEW_TYPE_COLLECTION -> presenter.loadCollectionPreviewTemplates(templateBean.collection_id, loadMode)
            }
        }
    }

    private fun loadNextPage(templateBean: VideoTemplateBean) {
        // Load next page
        if (nextLoadState == 2 && preLoadState != 1) {
            LogUtils.e("加载沉浸式视频条件满足，触发加载更多回调")

            nextLoadState = 1
            when (previewType) {
                PREVIEW_TYPE_TAB -> presenter.loadFacePreviewTemplates(tabId, templateBean.id, loadMode, templateBean.hot_weigh, templateBean.weigh)
                PREVIEW_TYPE_KEYWORD -> presenter.loadSearchPreviewTemplates(templateBean.id, keyword, loadMode, templateBean.hot_weigh, templateBean.weigh)
                PREVIEW_TYPE_COLLECTION -> presenter.loadCollectionPreviewTemplates(templateBean.collection_id, loadMode)
            }
        }
    }

    /**
     * Sorts a response by loadMode. Mode 3 goes to the later end, and every other mode, including
     * the initial 1, goes to the earlier end. A null list marks that direction exhausted;
     * otherwise its state becomes ready or exhausted according to the new flag.
     */
    override fun onDataLoaded(
        videoTemplateADBeans: List<VideoTemplateADBean>?,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        this.hasPrePage = hasPrePage
        this.hasNextPage = hasNextPage
        when(loadMode) {
            3 -> {
                if (videoTemplateADBeans == null) {
                    this.hasNextPage = false
                    nextLoadState = 3
                    return
                }
                // false tags later-page results for the adapter; the earlier branch passes true.
                adapter.addItems(videoTemplateADBeans, false)
                nextLoadState = if (hasNextPage) 2 else 3
            }
            else -> {
                if (videoTemplateADBeans == null) {
                    this.hasPrePage = false
                    preLoadState = 5
                    return
                }
                adapter.addItems(videoTemplateADBeans, true)
                preLoadState = if (hasPrePage) 4 else 5
            }
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return !super.isSwipeBackEnabled()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // Restarts only what playPage last made current; the other pages stay paused.
        currentVideoView?.resume()
        currentAd?.resume()
    }

    override fun onPause() {
        super.onPause()
        currentVideoView?.pause()
        currentAd?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every attached player, then destroys each draw ad in the data, including ads
        // never shown.
        pauseAllVideoViews()
        destroyDrawAds()
    }

    override fun onCollectionChanged(position: Int) {
        // RESULT_OK lets the launching screen see that a collection changed.
        setResult(Activity.RESULT_OK)
        // 局部刷新（payload 106）
        adapter.notifyItemChanged(position, 106)
    }

    /**
     * Runs behind the storage Permissions annotation; the companion downloadRes calls back into
     * it, and the presenter's download callbacks below drive the progress popup.
     */
    @Permissions(value = ["android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"], valueRemark = "以上权限仅用于下载视频模板素材")
    private fun startDownloadRes(bean: VideoTemplateBean) {
        presenter.prepareTemplate(bean)
    }

    override fun onDownloadStart() {
        showDownloadPopup()
    }

    override fun updateDownloadProgress(progress: Int) {
        progressPopup?.setProgress(progress)
    }

    override fun onDownloadFailed() {
        progressPopup?.dismiss()
        ToastUtils2.show("模板下载失败，请稍后再试")
    }

    /**
     * Sends selectedTemplate from the last one-key-make click along with the downloaded clip list;
     * hideCurrent is passed as true.
     */
    override fun navigateToMaterialSelect(packageId: String, videoTemplateClipList: List<VideoTemplateClipBean>) {
        progressPopup?.dismiss()
        ArouterNavigator.navigate(
            activity = this,
            path = "/template/MaterialSelectActivity",
            bundle = bundleOf(
                "selectType" to 0,
                "templateId" to packageId,
                "videoTemplateBean" to selectedTemplate,
                "beanList" to videoTemplateClipList
            ),
            hideCurrent = true
        )
    }

    override fun onExportStart() {
        // Export reuses the same popup, including its download message.
        showDownloadPopup()
    }

    override fun updateExportProgress(progress: Int) {
        progressPopup?.setProgress(progress)
    }

    override fun onVideoSaved(videoDesPath: String) {
        progressPopup?.dismiss()

        // The toast depends only on whether saveVideoToGallery returns true for the exported file.
        val message = if (MediaStoreUtil.saveVideoToGallery(this, videoDesPath)) {
            "已保存到系统相册"
        } else {
            "保存失败，请稍后再试"
        }
        ToastUtils2.show(message)
    }

    override fun onVideoSaveFailed() {
        progressPopup?.dismiss()
        ToastUtils2.show("保存失败，请稍后再试")
    }

    // region private
    private fun showDownloadPopup() {
        // One popup is created on first use and reused for downloads and exports, so progress is
        // reset to 0 on each show.
        if (progressPopup == null) {
            progressPopup = ExportWaitingXPopup(this)
        }
        progressPopup!!.setProgress(0)
        progressPopup!!.setMessageContent("正在下载模板，请稍后")
        // Back presses and outside touches can't close it; the presenter callbacks above dismiss
        // it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onAttached(popupView: BasePopupView) {
                    // The ad loads each time the popup is attached.
                    progressPopup!!.loadAd(this@VideoTemplatePreviewActivity)
                }
            })
            .asCustom(progressPopup)
            .show()
    }
    // endregion
}
