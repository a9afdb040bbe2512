/*
 * Lets the user pick local photos and videos to fill the clips of a video template, or to replace
 * one clip. A tapped item goes through a filter that checks the clip's type and length. It then
 * fills the selected clip, or every empty clip in the same footage group for an image, and the
 * check is mirrored into the other tabs. Tapping a filled clip clears it again. Confirming either
 * checks membership first (template mode) or proceeds directly. A non-member sees a VIP prompt, or
 * a rewarded video that unlocks making. Proceeding branches on template type: a tailor screen, a
 * clip-by-clip compress-and-upload chain driven by presenter callbacks and currentClipIndex, or
 * the editor.
 */
package com.elvivan.module.template.activity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.dialog.MakingXPopup
import com.elvivan.module.common.widget.dialog.VIPOpenRemindXPopup
import com.elvivan.module.template.adapter.VideoTemplateClipAdapter
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.elvivan.module.template.databinding.ActivityMaterialSelectBinding
import com.elvivan.module.template.fragment.MaterialListFragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView
import com.meicam.sdk.NvsStreamingContext
import template.contract.MaterialSelectContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ArouterNavigator
import ext.getViewColor
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import template.presenter.MaterialSelectPresenter
import app.network.AppPreferences
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import toast.ToastUtils2
import com.dylanc.tracker.PageTrackNode
import tracking.TrackPage
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/template/MaterialSelectActivity")
class MaterialSelectActivity : Hilt_MaterialSelectActivity<ActivityMaterialSelectBinding, MaterialSelectContract.View, MaterialSelectPresenter>(), MaterialSelectContract.View {

    /**
     * Read from the "selectType" extra; SELECT_TYPE_TEMPLATE fills every clip and opens the
     * editor, while any other value replaces one clip and returns it to the caller as a result.
     */
    private var selectType = SELECT_TYPE_TEMPLATE

    /**
     * Holds the clip list and the selected clip; getSelectedPosition() returns -1 when no clip is
     * selected, and the filter, confirm button and scrolling all branch on that.
     */
    @Inject
    lateinit var mVideoTemplateClipAdapter: VideoTemplateClipAdapter

    // VIP提醒弹窗
    private var vipRemindPopup: VIPOpenRemindXPopup? = null

    // 制作中弹窗实例
    private var makingPopup: MakingXPopup? = null

    // Tab位置记录（用于素材添加）
    private var mediaTabPosition = 0

    // 激励视频奖励验证标志位
    private var rewardVerified = false

    // 当前片段索引
    private var currentClipIndex = 0

    // 模板Bean
    private var templateBean: VideoTemplateBean? = null

    // 选择的片段列表
    private var selectedClips: MutableList<VideoTemplateClipBean>? = null

    // 模板ID
    private var templateId: String? = ""

    // Fragment列表
    private val fragmentList: MutableList<Fragment> by lazy {
        // Filled in initViews with three MaterialListFragment pages in the order all, video,
        // image; addMediaToFragment and dispatchMaterialToTab rely on these exact indices.
        ArrayList<Fragment>()
    }

    /**
     * Used for reading media duration in the filter and for applying the template aspect ratio
     * before navigation.
     */
    private val streamingContext by lazy { NvsStreamingContext.getInstance() }
    /** 激励视频广告管理器 */
    private val rewardAdManager: GMRewardADManager by lazy {
        // Built on the first loadRewardAd call and tied to the activity lifecycle, with the
        // current user id and token.
        GMRewardADManager(lifecycle).apply {
            setUserInfo(MMKVUtil.getUserId(), AppPreferences.getUserToken2())
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoAdLoad() {}
                // Once the ad is cached, the loading dialog from loadRewardAd is hidden and the ad
                // is shown at once.
                override fun onRewardVideoCached() {
                    this@MaterialSelectActivity.hideLoading()
                    this@MaterialSelectActivity.showRewardAd()
                }
                // A failed load only hides the loading dialog and shows a toast; no unlock
                // happens.
                override fun onRewardVideoLoadFail(adError: AdError) {
                    this@MaterialSelectActivity.hideLoading()
                    ToastUtils2.showShort("视频加载失败，请稍后重试！")
                }
            })
        }
    }

    /**
     * 素材筛选器
     */
    private val materialListener: MaterialListFragment.SelectionFilter = object : MaterialListFragment.SelectionFilter {
        // Returns true when the media was placed into at least the selection flow; false leaves
        // the fragment's item unchecked.
        override fun accept(mediaData: LocalMedia): Boolean {
            // 没有选中 添加素材失败
            if (mVideoTemplateClipAdapter.getSelectedPosition() == -1) {

                return false
            }
            val videoClipBean = mVideoTemplateClipAdapter.getItem(mVideoTemplateClipAdapter.getSelectedPosition())
            // Media the streaming SDK cannot read yields no file info and is refused.
            val fileInfo = streamingContext.getAVFileInfo(mediaData.getPath())
            if (fileInfo == null) {

                return false
            }
            val videoDur = fileInfo.getDuration()
            // Clip types 1 and 4 need a video at least as long as the clip, type 2 refuses videos,
            // type 0 takes images or long-enough videos, and any other type refuses everything.
            when (videoClipBean.getType()) {
                1, 4 -> {
                    // Example: a clip duration of 5000000 against a video duration of 3000000
                    // fails here with the "too short" toast.
                    if (PictureMimeType.isHasVideo(mediaData.getMimeType()) && videoClipBean.getDuration() > videoDur) {
                        ToastUtils2.showShort("视频片段过短")

                        // 视频片段长度不合适 添加失败
                        return false
                    }
                    if (PictureMimeType.isHasImage(mediaData.getMimeType())) {
                        ToastUtils2.showShort("该片段需要视频类型")

                        return false
                    }
                }
                // For type 2 only videos are refused; an image passes on to the filling step.
                2 -> if (PictureMimeType.isHasVideo(mediaData.getMimeType())) {
                    ToastUtils2.showShort("该片段需要图片类型")


                    // 该片段需要图片类型 添加失败
                    return false
                }
                // Type 0 accepts both kinds, checking only video length.
                0 -> {
                    if (PictureMimeType.isHasVideo(mediaData.getMimeType()) && videoClipBean.getDuration() > videoDur) {
                        ToastUtils2.showShort("视频片段过短")

                        // 视频片段过短 添加失败
                        return false
                    }
                }
                else -> return false
            }
            val clipList = mVideoTemplateClipAdapter.data
            // A video fills only the selected clip; passing -1 makes addMediaToClip use
            // fillSelectedItem.
            if (!PictureMimeType.isHasImage(mediaData.getMimeType())) {
                addMediaToClip(videoClipBean, mediaData, -1)
                return true
            }
            // 图片加入同一素材组中所有空的片段
            var position = 0
            // position counts every item, matching or not, so it is the adapter index. Example:
            // clips at 0 and 2 share the selected clip's footage id and are empty, while clip 1
            // does not; the image goes into positions 0 and 2.
            for (item in clipList) {
                if (item.getFootageId() == videoClipBean.getFootageId()) {
                    // Only empty clips of the group are filled, so clips already holding media
                    // keep it.
                    if (StringUtils.isEmpty(item.getFilePath())) {
                        addMediaToClip(item, mediaData, position)
                    }
                }
                position++
            }


            // Images return true once the group loop has run.
            return true
        }
    }

    fun getClipList(): List<VideoTemplateClipBean> {
        return mVideoTemplateClipAdapter.data
    }

    /**
     * Delegates to the adapter's getImageItems.
     */
    fun getSelectedClipItems(): List<VideoTemplateClipBean> {
        return mVideoTemplateClipAdapter.getImageItems()
    }

    /**
     * Delegates to the adapter's getVideoItems.
     */
    fun getCheckedClips(): List<VideoTemplateClipBean> {
        return mVideoTemplateClipAdapter.getVideoItems()
    }

    /**
     * VIP提醒弹窗
     */
    fun showVipRemindPopup(remind: String?) {
        // The popup is built once and reused. Its remind text is set only on that first build, so
        // later calls show the first text.
        if (vipRemindPopup == null) {
            vipRemindPopup = VIPOpenRemindXPopup(this)
            vipRemindPopup!!.setRemindContent(remind)
            vipRemindPopup!!.setShowFree(true)
            vipRemindPopup!!.setFreeContent("观看视频免费制作")
            vipRemindPopup!!.setOnVIPRemindClickListener(object : VIPOpenRemindXPopup.OnVIPRemindClickListener {
                // The free option starts the rewarded-video path; on a verified reward the flow
                // continues in showRewardAd.
                override fun onFreeClick(): Boolean {
                    loadRewardAd()
                    return true
                }

                // The cancel option leads to VIP purchase through startVIPCenterActivity.
                override fun onCancelClick(): Boolean {
                    startVIPCenterActivity()
                    return true
                }

                override fun onConfirmClick(): Boolean {
                    return super.onConfirmClick()
                }
            })
        }
        // Neither outside touches nor back close it, so the user must pick one of its buttons.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(vipRemindPopup)
            .show()
    }

    /**
     * 选择指定索引的片段（清除其素材、取消Fragment中的选中、更新确认按钮）
     */
    fun selectClip(pos: Int) {
        // Tapping a clip clears its media rather than selecting an empty one. Empty clips are left
        // as they are.
        val clipBean = mVideoTemplateClipAdapter.getItem(pos)
        val filePath = clipBean.getFilePath()
        // When StringUtils.isEmpty accepts the path, the clip is left untouched.
        if (StringUtils.isEmpty(filePath)) {
            return
        }
        mVideoTemplateClipAdapter.clearItem(pos)
        // One image can fill several clips of a group, so the tabs keep it checked while any clip
        // still holds that path.
        if (!mVideoTemplateClipAdapter.containsFilePath(filePath!!)) {
            dispatchMaterialToTab(clipBean.getMimeType(), filePath)
        }
        // The confirm button is disabled only when clearing left a selected clip. The list then
        // scrolls to that clip.
        if (mVideoTemplateClipAdapter.getSelectedPosition() >= 0) {
            mBinding.clipRecyclerView.scrollToPosition(mVideoTemplateClipAdapter.getSelectedPosition())
            updateConfirmButton(false)
        }
    }

    /** 片段处理完成后推进到下一片段或导航到编辑页 */
    override fun advanceClip() {
        // Moves to the next clip and compresses and uploads it, or after the last clip closes the
        // making popup and navigates. Example: with 3 clips and index 2, 2 < 2 is false, so it
        // navigates.
        if (currentClipIndex < mVideoTemplateClipAdapter.data.size - 1) {
            currentClipIndex++
            presenter.compressAndUpload(mVideoTemplateClipAdapter.data[currentClipIndex].getFilePath(), currentClipIndex)
        } else {
            if (makingPopup != null) {
                makingPopup!!.dismiss()
            }
            navigateToEditor()
        }
    }
    /** 添加素材到片段 */
    fun addMediaToClip(videoTemplateClipBean: VideoTemplateClipBean, materialDataBean: LocalMedia, currentClipPos: Int) {
        // The mime type is stored on the clip so that dispatchMaterialToTab can later uncheck the
        // right tab when the clip is cleared.
        videoTemplateClipBean.setMimeType(materialDataBean.mimeType)
        addMediaToFragment(materialDataBean)
        // Grouped clips filled from the image loop go to their explicit index. Everything else
        // fills the adapter's selected clip.
        if (videoTemplateClipBean.isHasGroup() && currentClipPos != -1) {
            mVideoTemplateClipAdapter.selectMedia(materialDataBean, currentClipPos)
        } else {
            mVideoTemplateClipAdapter.fillSelectedItem(materialDataBean)
        }
        // No selected clip left means the adapter has nowhere else to put media; confirm is
        // enabled and the list shows its end.
        if (mVideoTemplateClipAdapter.getSelectedPosition() == -1) {
            updateConfirmButton(true)
            mBinding.clipRecyclerView.scrollToPosition(mVideoTemplateClipAdapter.data.size - 1)
        } else {
            updateConfirmButton(false)
            mBinding.clipRecyclerView.scrollToPosition(mVideoTemplateClipAdapter.getSelectedPosition())
        }
    }
    /** 刷新片段列表、说明文字和确认按钮 */
    @SuppressLint("SetTextI18n")
    fun refreshSelectedClips() {
        // The prompt uses the number of clips passed in, or 0 when the extra was missing.
        mBinding.templatePart.text = "选择" + (selectedClips?.size ?: 0) + "段素材即可"
        updateConfirmButton(false)
        // Replaces the adapter's data with the clips from the intent, so every later index refers
        // to this list.
        mVideoTemplateClipAdapter.setList(selectedClips)
    }
    /** 加载激励视频广告（显示 loading → 请求广告 → 缓存后自动展示） */
    private fun loadRewardAd() {
        // The loading dialog stays up until the load callback or the ad's show callbacks hide it.
        showAlert("正在加载", false)
        rewardAdManager.requestAd(this, MMKVUtil.getAdUnitId())
    }

    @SingleClick
    override fun onClick(v: View) {
        // Template mode asks the presenter for membership, which answers in onMemberCheckResult.
        // Clip replacement skips the check.
        if (selectType == SELECT_TYPE_TEMPLATE) {
            presenter.checkMembership()
        } else {
            proceedByTemplateType()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Page tracking is registered before initTitleAndIntent, which may finish the activity on
        // bad input.
        super.onCreate(savedInstanceState)


        //埋点
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(this, TrackPage.pageParams(), "page_name" to "template_friends_make")
        )
        initTitleAndIntent()
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume so the status bar keeps light text over the dark title bar.
        val delegate: ImmersionBar = ImmersionBar.with(this, false)
        delegate.statusBarDarkFont(false)
        delegate.init()
    }

    /**
     * 跳转到VIP开通中心页面
     */
    private fun startVIPCenterActivity() {
        // A logged-in user with a bound mobile is first sent to BindMobileLoginActivity. On an OK
        // result, if the user is still not a member at level 0, this method runs again.
        if (MMKVUtil.isLoggedIn() && MMKVUtil.isMobileBound()) {
            startActivityLauncher.launch(BindMobileLoginActivity::class.java,
                bundleOf()) { resultCode, _ ->
                if (resultCode == RESULT_OK && !MMKVUtil.isMember() && MMKVUtil.getMemberLevel() == 0) {
                    startVIPCenterActivity()
                }
            }
            return
        }

        // With the material popup enabled, the helper's style-7 popup is shown, and only status -2
        // opens the VIP center. Otherwise the VIP center opens directly.
        if( MMKVUtil.isMaterialPopupEnabled) {
            var ringHelper = AlriTiaHelper(this)
                .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .setUserMobile(MMKVUtil.getUserMobile().toString())
                .setUserLoginType(MMKVUtil.loginType)
                .setPopStyle(7).setCurrentPageName("素材选择").setUseFunction("")
            ringHelper!!.subscribe(object : SubscribeStatusListener {

                override fun onStatusChanged(status: Int) {
                    if (status == -2) {
                        ArouterNavigator.navigate(this@MaterialSelectActivity,
                            "/common/VIPCenterActivity",
                            bundleOf("orderFrom" to "video_template")
                        )

                        return
                    }

                }
            })
        } else {
            ArouterNavigator.navigate(this,
                "/common/VIPCenterActivity",
                bundleOf("orderFrom" to "video_template")
            )
        }

    }

    /**
     * Only the uploaded URL is passed on, to presenter.downloadPortrait.
     */
    override fun onImageUploaded(imageUrl: String, fileSize: Int) {
        presenter.downloadPortrait(imageUrl)
    }

    fun initViews() {
        // The confirm button's clicks arrive in onClick.
        setClickListeners(mBinding.startMake)

        // 片段列表（使用Hilt注入的适配器）
        mVideoTemplateClipAdapter.setOnItemClickListener { _, _, pos ->
            selectClip(pos)
        }
        val clipRecyclerView = mBinding.clipRecyclerView
        // The clips are laid out in a horizontal strip with 12-dimension spacing from the
        // decoration.
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        clipRecyclerView.setLayoutManager(linearLayoutManager)
        clipRecyclerView.setAdapter(mVideoTemplateClipAdapter)
        val decoration = SpacesItemDecoration(this, 0)
        decoration.setParams(
            com.elvivan.module.template.R.color.transparent,
            me.charity.core.R.dimen.dp_0,
            me.charity.core.R.dimen.dp_12,
            me.charity.core.R.dimen.dp_12
        )
        clipRecyclerView.addItemDecoration(decoration)

        // 3个Fragment
        fragmentList.add(MaterialListFragment.newInstance(0, materialListener))
        // Every page shares materialListener, so all three tabs apply the same clip rules.
        fragmentList.add(MaterialListFragment.newInstance(1, materialListener))
        fragmentList.add(MaterialListFragment.newInstance(2, materialListener))
        val viewPagerAdapter = InnerPagerState2Adapter(this)
        viewPagerAdapter.setFragments(fragmentList)
        mBinding.viewPager.adapter = viewPagerAdapter
        // The limit equals the page count (3), so every page is kept alive and checkMedia and
        // uncheckMediaByPath can reach tabs that are not on screen.
        mBinding.viewPager.setOffscreenPageLimit(viewPagerAdapter.itemCount)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Records the visible tab so that addMediaToFragment knows where the pick came
                // from.
                mediaTabPosition = position
            }
        })
        // The titles follow the fragment order: all, video, image.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, listOf("全部", "视频", "图片"))
    }

    override fun onMemberCheckResult(data: CheckMemberBean?) {
        // A null result means the check failed; only a visible making popup is closed.
        if (data == null) {
            makingPopup?.dismiss()
             return
        }
        // Normal VIPs proceed straight to making.
        if (data.isNormalVIP) {
            proceedByTemplateType()
        }else{

            // For other users, the helper's style-4 popup is used when enabled. Status -2 opens
            // VIP purchase, and status 0 records the VIP guide type and shown flag. Otherwise the
            // VIP remind popup with the server text is shown.
            if( MMKVUtil.isMaterialPopupEnabled){
                var ringHelper = AlriTiaHelper(this)
                    .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                    .setUserMobile(MMKVUtil.getUserMobile().toString())
                    .setUserLoginType(MMKVUtil.loginType)
                    .setPopStyle(4).setCurrentPageName("选择素材页").setUseFunction("视频模板")
                ringHelper!!.subscribe(object : SubscribeStatusListener {

                    override fun onStatusChanged(status: Int) {
                        if (status == -2) {
                            startVIPCenterActivity()
                            return
                        }
                        if (status == 0) {
                            MMKVUtil.setVipGuideType(1)
                            MMKVUtil.setVipGuideShown(true)
                        }

                    }
                })
            }else {  showVipRemindPopup(data.content)}

        }
    }

    /**
     * 初始化标题和接收intent数据
     */
    fun initTitleAndIntent() {
        // 标题自定义: 使用父类getTitleBar()直接设置
        setTitleName("相册")
        // The title bar is restyled only when the base class provides one.
        val titleBar: TitleBar? = this.titleBar
        if (titleBar != null) {
            titleBar.setBackgroundColor(titleBar.getViewColor(com.elvivan.module.template.R.color.c_222222))
            titleBar.setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            titleBar.setTitleColor(titleBar.getViewColor(com.elvivan.module.template.R.color.white))
        }

        // 接收intent数据
        selectType = intent.getIntExtra("selectType", SELECT_TYPE_TEMPLATE)
        // A missing template bean ends the screen before initViews, so no views or fragments are
        // set up.
        templateBean = intent.getSerializableExtra("videoTemplateBean") as VideoTemplateBean?
        templateId = intent.getStringExtra("templateId")

        if (templateBean == null) {
            ToastUtils2.showShort("模板素材有误，请稍后再试")
            finish()
            return
        }

        // Template mode takes the full clip list. Replacement mode wraps the single clip in a
        // one-item list, and a missing clip leaves the list null, which counts as 0.
        if (selectType == SELECT_TYPE_TEMPLATE) {
            selectedClips = intent.getSerializableExtra("beanList") as MutableList<VideoTemplateClipBean>?
        } else {
            val clipBean = intent.getSerializableExtra("videoClipBean") as VideoTemplateClipBean?
            if (clipBean != null) {
                selectedClips = ArrayList()
                selectedClips!!.add(clipBean)
            }
        }

        // 初始化视图
        initViews()
        // Runs after initViews so the adapter is already attached when its data is set.
        refreshSelectedClips()
    }

    /**
     * 将选中的素材分发到对应的MaterialListFragment中
     *
     * @param media       选中的媒体文件
     */
    private fun addMediaToFragment(media: LocalMedia) {
        // A pick on the all tab is mirrored into the video or image tab by mime type. A pick on
        // any other tab is mirrored into the all tab. Example: a video picked on the video tab is
        // checked on the all tab.
        if (mediaTabPosition == 0) {
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                (fragmentList[1] as MaterialListFragment).checkMedia(media)
            } else if (PictureMimeType.isHasImage(media.getMimeType())) {
                (fragmentList[2] as MaterialListFragment).checkMedia(media)
            }
        } else {
            (fragmentList[0] as MaterialListFragment).checkMedia(media)
        }
    }

    /**
     * 显示制作中弹窗
     */
    fun showMakingPopup() {
        // One popup instance is kept and shown again on later runs.
        if (makingPopup == null) {
            makingPopup = MakingXPopup(this)
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                // The popup's ad is loaded only after it is on screen.
                override fun onShow(popupView: BasePopupView) {
                    makingPopup?.loadAd(this@MaterialSelectActivity)
                }
            })
            .customHostLifecycle(lifecycle)
            .asCustom(makingPopup)
            .show()
    }

    /**
     * 当前片段处理结束，转入下一段或跳转到编辑
     */
    override fun onClipPlayEnd() {
        // The same step as advanceClip: it continues the chain with the next clip or finishes it.
        if (currentClipIndex < mVideoTemplateClipAdapter.data.size - 1) {
            currentClipIndex++
            presenter.compressAndUpload(mVideoTemplateClipAdapter.data[currentClipIndex].getFilePath(), currentClipIndex)
        } else {
            // 全部处理完成，隐藏弹窗并跳转到编辑
            if (makingPopup != null) {
                makingPopup!!.dismiss()
            }
            navigateToEditor()
        }
    }

    /**
     * 分发素材到对应的Fragment进行取消选中
     *
     * @param type      媒体类型
     * @param imagePath 文件路径
     */
    private fun dispatchMaterialToTab(type: String?, imagePath: String) {
        (fragmentList[0] as MaterialListFragment).uncheckMediaByPath(imagePath)
        // The all tab is always unchecked. Of the video and image tabs, only the one matching the
        // stored type is unchecked.
        if (PictureMimeType.isHasVideo(type)) {
            (fragmentList[1] as MaterialListFragment).uncheckMediaByPath(imagePath)
        } else if (PictureMimeType.isHasImage(type)) {
            (fragmentList[2] as MaterialListFragment).uncheckMediaByPath(imagePath)
        }
    }

    /**
     * 更新确认按钮的可用状态和文字
     */
    @SuppressLint("SetTextI18n")
    fun updateConfirmButton(canSubmit: Boolean) {
        mBinding.startMake.setEnabled(canSubmit)
        // Example: 2 of 3 clips filled gives "选好了(2/3)".
        mBinding.startMake.setText("选好了(" + mVideoTemplateClipAdapter.countFilledItems() + "/" + (selectedClips?.size ?: 0) + ")")
    }

    /**
     * 导航到视频编辑页面，或将替换的片段返回给上一页
     */
    fun navigateToEditor() {
        // Template mode applies the template aspect ratio and opens the editor with the id, the
        // bean and every clip.
        if (selectType == SELECT_TYPE_TEMPLATE) {
            streamingContext.assetPackageManager.changeTemplateAspectRatio(templateId, templateBean!!.aspect_ratio)
            ArouterNavigator.navigateFromActivity(this,
                "/template/VideoTemplateEditingActivity",
                bundleOf(
                    "templateId" to templateId,
                    "videoTemplateBean" to templateBean,
                    "beanList" to mVideoTemplateClipAdapter.data
                ), true)
        } else {
            // Replacement mode returns the first clip, which is its only one, under
            // "videoClipBean" with RESULT_OK.
            val intent = Intent()
            intent.putExtras(bundleOf("videoClipBean" to mVideoTemplateClipAdapter.data[0]))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * 根据模板类型(type)分流后续处理
     */
    private fun proceedByTemplateType() {
        // Type 2 opens the tailor screen with the aspect ratio applied. Type 1 starts the
        // compress-and-upload chain from currentClipIndex under the making popup. Any other type
        // goes straight to navigateToEditor.
        when (templateBean!!.type) {
            2 -> {
                streamingContext.assetPackageManager
                    .changeTemplateAspectRatio(templateId, templateBean!!.aspect_ratio)
                ArouterNavigator.navigateFromActivity(
                    this,
                    "/template/VideoTailorActivity",
                    bundleOf(
                        "videoTemplateBean" to templateBean,
                        "templateId" to templateId,
                        "beanList" to mVideoTemplateClipAdapter.data
                    ),
                    true
                )
            }
            1 -> {
                showMakingPopup()
                presenter.compressAndUpload(mVideoTemplateClipAdapter.data[currentClipIndex].getFilePath(), currentClipIndex)
            }
            else -> navigateToEditor()
        }
    }

    /**
     * 展示激励视频并在关闭回调中根据奖励验证结果处理
     */
    private fun showRewardAd() {
        // Nothing is shown when the ad is missing or not ready.
        if (rewardAdManager.rewardAd != null && rewardAdManager.rewardAd!!.isReady()) {
            rewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                override fun onRewardVerify(rewardItem: RewardItem) {
                    // This flag is the only gate checked when the ad closes.
                    rewardVerified = rewardItem.rewardVerify()
                }

                // Making continues only after a verified reward. A closed ad without one shows a
                // retry toast.
                override fun onRewardedAdClosed() {
                    if (rewardVerified) {
                        proceedByTemplateType()
                    } else {
                        ToastUtils2.showShort("奖励发放失败，请再试一次")
                    }
                }

                override fun onRewardedAdShow() {
                    hideLoading()
                }

                override fun onRewardClick() {
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    hideLoading()
                    ToastUtils2.showShort("视频加载失败，请稍后重试！")
                }

                override fun onVideoComplete() {
                }

                override fun onVideoError() {
                    hideLoading()
                    ToastUtils2.showShort("视频加载失败，请稍后重试！")
                }

                override fun onSkippedVideo() {
                }
            })
            rewardAdManager.rewardAd!!.showRewardAd(this)
        }
    }

    /**
     * 保存裁剪后的人像路径，然后处理下一片段或导航到编辑
     */
    override fun onImageCropped(imageDesPath: String) {
        // The cropped result is stored on the current clip before the chain moves on, in the same
        // way as advanceClip.
        mVideoTemplateClipAdapter.data[currentClipIndex].setPortraitFilePath(imageDesPath)
        if (currentClipIndex < mVideoTemplateClipAdapter.data.size - 1) {
            currentClipIndex++
            presenter.compressAndUpload(mVideoTemplateClipAdapter.data[currentClipIndex].getFilePath(), currentClipIndex)
        } else {
            if (makingPopup != null) {
                makingPopup!!.dismiss()
            }
            navigateToEditor()
        }
    }

    /**
     * The two values accepted in the "selectType" extra.
     */
    companion object {
        // 素材选择类型: 模板选择
        const val SELECT_TYPE_TEMPLATE: Int = 0

        // 素材选择类型: 片段替换
        const val SELECT_TYPE_CLIP: Int = 1
    }
}
