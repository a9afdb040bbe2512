/*
 * Lets a user try hairstyles and hair colours on their own photo. The router fills a face
 * key-points bean and a hairstyle bean, and onCreate finishes early if either is null. initView
 * then wires the tabs, a press-to-see-original overlay and a two-page pager of style and colour
 * fragments. onHairStyleSelected, called from outside this class, swaps the shared mHairStyleBean
 * and rebuilds the composite through updatePreview. Showing the first composite, opening the
 * colour tab and opening the comparison screen all go through presenter.checkMember first. The
 * answer arrives in showCheckResult, which may pass through login or the VIP centre before
 * updateTabState acts on the remembered currentTab.
 */
package com.elvivan.module.norvivio.activity

import me.charity.core.base.activity.BaseMvpActivity

import androidx.core.os.bundleOf
import app.analytics.AnalyticsEvents
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.MediaStoreUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityNorviVioEditBinding
import com.elvivan.module.norvivio.fragment.HairColorSelectorFragment
import norvivio.contract.CheckMemberContract
import dagger.hilt.android.AndroidEntryPoint
import ext.applyGradientColors
import ext.clearGradient
import ext.load
import ext.navigateFragment
import app.hair.image.HairImageProcessor
import me.charity.core.adapter.InnerPagerState2Adapter
import jallaTra.NorviVioEditPresenter
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import toast.ToastUtils2
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * 编辑发色（视图绑定）
 */
@AndroidEntryPoint
@Route(path = "/norvivio/NorviVioEditActivity")
class NorviVioEditActivity :
    Hilt_NorviVioEditActivity<ActivityNorviVioEditBinding, CheckMemberContract.CheckMemberView, NorviVioEditPresenter>(),
    CheckMemberContract.CheckMemberView {

    /**
     * Filled from the launching intent's "faceKeyPointsBean" extra by
     * NorviVioEditActivity$$ARouter$$Autowired. onCreate requires it to be non-null, and
     * HairImageProcessor receives it whenever a composite is built.
     */
    @Autowired(name = "faceKeyPointsBean")
    @JvmField
    var mFaceKeyPointsBean: FaceKeyPointsBean? = null
    /**
     * The current selection, replaced by onHairStyleSelected. It is read with !! throughout, which
     * relies on onCreate having finished the activity when it was null.
     */
    @Autowired(name = "hairStyleBean")
    @JvmField
    var mHairStyleBean: HairStyleBean? = null

    /**
     * Assigned in initView while the pager is built; reading it earlier, as updateColorFragment
     * does, throws UninitializedPropertyAccessException.
     */
    private lateinit var hairColorFragment: HairColorSelectorFragment
    /**
     * Beans queued for comparison. addToComparison caps the queue at nine, and it is replaced
     * wholesale by the list the comparison screen returns.
     */
    private val comparisonBeans = mutableListOf<HairStyleBean>()

    /**
     * Reported as the hair id in tracking. onHairStyleSelected sets it from the bean being
     * replaced: that bean's id for type 2, "0" for type 1, and unchanged for any other type.
     */
    private var selectedHairId = "0"     //所选择的发型
    /**
     * Records which action a pending membership check is for: 1 is the first composite, 2 the
     * colour tab, 3 the comparison screen. updateTabState reads it back once the check passes.
     */
    private var currentTab = 1 //当前选中TAB

    /**
     * Inverts whatever the base activity reports as its default.
     */
    override fun isStatusBarEnabled(): Boolean = !super.isStatusBarEnabled()

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        binding.apply {
            binding.titleBar.setOnTitleBarListener(this@NorviVioEditActivity)

            setClickListeners(tabHairStyle, tabHairColor, exportImage, addComparison, startComparisonActivity)

            //点击查看原图
            norviVioTouch.setOnTouchListener { _, event ->
                when (event?.action) {
                    // While a finger is down or moving, the unedited photo replaces the composite;
                    // lifting the finger restores the composite.
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> {
                        userPicture.visibility = View.VISIBLE
                        norviVioPicture.visibility = View.INVISIBLE
                    }

                    MotionEvent.ACTION_UP -> {
                        userPicture.visibility = View.INVISIBLE
                        norviVioPicture.visibility = View.VISIBLE
                        // The listener consumes the event, so performClick is called by hand on
                        // release; this is what the ClickableViewAccessibility suppression above
                        // covers.
                        norviVioTouch.performClick()
                    }
                }
                // Returning true consumes every action, so this view keeps receiving the rest of
                // the gesture; other actions leave visibility as it is.
                true
            }

            updatePreview()
            // updatePreview has just shown the composite for styles that are not type 1; this
            // block hides it again until the tab-1 membership check passes and updateTabState
            // shows it.
            if (mHairStyleBean!!.hairStyleType != 1) {
                currentTab = 1
                presenter.checkMember("hair_paint", currentTab)
                userPicture.visibility = View.VISIBLE
                norviVioPicture.visibility = View.INVISIBLE
                norviVioTouch.visibility = View.GONE
            }

            // Swiping is off, so pages change only through switchFragment.
            viewPager.isUserInputEnabled = false

            viewPager.adapter = InnerPagerState2Adapter(this@NorviVioEditActivity).apply {
                val fragments = mutableListOf<Fragment?>().apply {
                    add(
                        this@NorviVioEditActivity.navigateFragment(
                            "/norvivio/HairStyleEditFragment",
                            bundleOf("hairStyleBean" to mHairStyleBean)
                        )
                    )
                    // Kept so updateColorFragment can push beans to the colour page. The non-null
                    // cast throws if the route yields null or a different type.
                    hairColorFragment = this@NorviVioEditActivity.navigateFragment(
                        "/norvivio/HairColorEditFragment",
                        bundleOf("hairStyleBean" to mHairStyleBean)
                    ) as HairColorSelectorFragment
                    add(hairColorFragment)
                }
                setFragments(fragments.filterNotNull())
            }
            // Both pages stay alive, so the colour fragment's state survives tab switches.
            viewPager.offscreenPageLimit = 2

            switchFragment(0)
        }
    }

    /**
     * For type 1 only the user photo is shown and the press overlay is removed. For any other
     * type, a fresh composite is built when both files exist, and the bean's stored composite path
     * is then loaded and shown.
     */
    private fun updatePreview() {
        binding.run {
            userPicture.load(mHairStyleBean!!.userPictureDesPath)
            if (mHairStyleBean!!.hairStyleType == 1) {
                userPicture.visibility = View.VISIBLE
                norviVioPicture.visibility = View.INVISIBLE
                norviVioTouch.visibility = View.GONE
            } else {
                // A new composite is only made when both source paths pass this check. Otherwise
                // the previously stored userNorviVioDesPath is shown unchanged.
                if (FileUtils.isFileExists(mHairStyleBean!!.userPictureDesPath) &&
                    FileUtils.isFileExists(mHairStyleBean!!.hairMaterialDesPath)
                ) {
                    val userPictureBitmap = ImageUtils.getBitmap(mHairStyleBean!!.userPictureDesPath)
                    val norviVioBitmap = HairImageProcessor.applyHairStyle(
                        userPictureBitmap,
                        mFaceKeyPointsBean!!,
                        mHairStyleBean!!
                    )
                    val norviVioImagePath = MediaStoreUtil.saveBitmapToDir(
                        norviVioBitmap,
                        StorageUtil.getTempFileDir()
                    )
                    // Storing the path on the bean is what the export branch of onClick later
                    // reads; a null result from saving is stored as an empty string.
                    mHairStyleBean!!.userNorviVioDesPath = norviVioImagePath ?: ""
                }

                norviVioPicture.load(mHairStyleBean!!.userNorviVioDesPath)
                userPicture.visibility = View.INVISIBLE
                norviVioPicture.visibility = View.VISIBLE
                norviVioTouch.visibility = View.VISIBLE
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        // Actions that need membership only set currentTab and ask the presenter; the actual
        // action runs later in updateTabState.
        when (view.id) {
            R.id.tab_hair_style -> switchFragment(0)
            R.id.tab_hair_color -> {
                // The colour tab needs a style that is not type 1; a null or type-1 bean only gets
                // a prompt to choose a hairstyle first.
                if (mHairStyleBean != null && mHairStyleBean!!.hairStyleType != 1) {
                    currentTab = 2
                    presenter.checkMember("hair_paint", currentTab)
                } else {
                    ToastUtils2.showToast("请先选择发型")
                }
            }

            R.id.add_comparison -> addToComparison()
            R.id.start_comparison_activity -> {
                currentTab = 3
                presenter.checkMember("hair_paint", currentTab)
            }

            R.id.export_image -> {
                Tracker.postTrack(this, "hairchange_save_click")
                // Exports whichever image is on screen: the original photo while it is visible,
                // otherwise the composite path.
                val imagePath = if (binding.userPicture.visibility == View.VISIBLE) {
                    mHairStyleBean?.userPictureDesPath
                } else {
                    mHairStyleBean?.userNorviVioDesPath
                }
                ToastUtils2.showToast(if (MediaStoreUtil.saveBitmapFromPath(this, imagePath)) "已保存到系统相册" else "保存失败")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }

        // Checked before any tracking or view setup, because initView and updatePreview
        // dereference both beans with !!.
        if (mHairStyleBean == null || mFaceKeyPointsBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            finish()
            return
        }

        Tracker.setPageTrackNode(this, PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "hairchange_make"))//页面埋点
        Tracker.postTrack(this, "hairchange_make_show")
        // Registering CustomTrackNode here lets onHairStyleSelected later update that node's
        // params and post events against it.
        Tracker.setTrackNode(this, CustomTrackNode())
        initView()
    }

    /**
     * Highlights the chosen tab with a gradient and fake-bold text and clears the other tab. Any
     * position other than 0 or 1 clears both but is still passed to setCurrentItem.
     */
    private fun switchFragment(position: Int) {
        binding.apply {
            if (position == 0) {
                tabHairStyle.applyGradientColors(
                    startColorRes = R.color.c_1fe9ca,
                    endColorRes = R.color.c_0579ee
                )
            } else {
                tabHairStyle.clearGradient()
            }
            tabHairStyle.paint.isFakeBoldText = position == 0
            if (position == 1) {
                tabHairColor.applyGradientColors(
                    startColorRes = R.color.c_1fe9ca,
                    endColorRes = R.color.c_0579ee
                )
            } else {
                tabHairColor.clearGradient()
            }
            tabHairColor.paint.isFakeBoldText = position == 1
            viewPager.setCurrentItem(position, false)
        }
    }

    override fun showCheckResult(checkMemberBean: CheckMemberBean, fromScences: Int) {
        // Normal VIPs proceed straight away. Logged-in users with a bound phone go to
        // BindMobileLoginActivity; on OK, non-members with login type 0 go on to the VIP centre
        // and everyone else proceeds. All remaining users go straight to the VIP centre.
        if (checkMemberBean.isNormalVIP) {
            updateTabState()
        } else {
            if (MMKVUtil.isLoggedIn() && MMKVUtil.isPhoneBound()) {
                launcher.launch(BindMobileLoginActivity::class.java,
                    bundleOf()
                ) { resultCode, data ->
                    if (resultCode == RESULT_OK) {
                        if (!MMKVUtil.isMember() && MMKVUtil.getLoginType() == 0) {
                            startVIPCenterActivity()
                        } else {
                            updateTabState()
                        }
                    }
                }
            } else {
                startVIPCenterActivity()
            }
        }
    }

    /**
     * With the AlriTia flag on, a popup's status decides the outcome. A status of -2 opens the VIP
     * centre, 0 stores the subscribe style and the guide flag and then proceeds, and any other
     * status does nothing. With the flag off, the VIP centre opens directly. Either VIP-centre
     * route proceeds only on RESULT_OK.
     */
    private fun startVIPCenterActivity() {
        if (MMKVUtil.isAlriTiaEnabled()) {
            AlriTiaHelper(this)
                .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .setUserMobile(MMKVUtil.userId().toString())
                .setUserLoginType(MMKVUtil.getLoginType())
                .setPopStyle(9)
                .setCurrentPageName("换发型编辑页")
                .setUseFunction("换发型编辑")
                .subscribe(object : SubscribeStatusListener {
                    override fun onStatusChanged(status: Int) {
                        when (status) {
                            -2 -> {
                                launcher.launch(
                                    VIPCenterActivity::class.java,
                                    bundleOf(
                                        "orderFrom" to "hair_paint"
                                    )
                                ) { resultCode, data ->
                                    if (resultCode == RESULT_OK) {
                                        updateTabState()
                                    }
                                }
                            }
                            0 -> {
                                MMKVUtil.setSubscribeStyle(1)
                                MMKVUtil.setAlriTiaGuideShown(true)
                                updateTabState()
                            }
                        }
                    }
                })
        } else {
            launcher.launch(
                VIPCenterActivity::class.java,
                bundleOf(
                    "orderFrom" to "hair_paint"
                )
            ) { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    updateTabState()
                }
            }
        }
    }

    /**
     * Performs the action that a passed membership check was for. Any currentTab value other than
     * 1, 2 or 3 does nothing.
     */
    private fun updateTabState() {
        when (currentTab) {
            1 -> {
                binding.userPicture.visibility = View.INVISIBLE
                binding.norviVioPicture.visibility = View.VISIBLE
                binding.norviVioTouch.visibility = View.VISIBLE
            }

            2 -> switchFragment(1)
            3 -> {
                binding.apply {
                    userPicture.visibility = View.INVISIBLE
                    norviVioPicture.visibility = View.VISIBLE
                    norviVioTouch.visibility = View.VISIBLE
                }
                launcher.run {
                    launch(
                        HairStyleComparisonActivity::class.java,
                        bundleOf("hairStyleBeanList" to (comparisonBeans))
                    ) { resultCode, data ->
                        if (data != null) {
                            // The returned list replaces the queue, so the queue matches what that
                            // screen hands back. A result with no data or no list leaves the queue
                            // as it was.
                            val hairStyleBeanList = data.getSerializableExtra("hairStyleBeanList") as List<HairStyleBean>?
                            if (hairStyleBeanList != null) {
                                comparisonBeans.clear()
                                comparisonBeans.addAll(hairStyleBeanList)
                                updateComparisonButton()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateComparisonButton() {
        binding.run {
            // For example, with three queued beans the label reads "加入对比3/9" and the start button
            // shows. With an empty queue the count is dropped and the start button is gone.
            addComparison.text = if (comparisonBeans.isNotEmpty()) "加入对比${comparisonBeans.size}/9" else "加入对比"
            startComparisonActivity.visibility = if (comparisonBeans.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun onHairStyleSelected(hairStyleBean: HairStyleBean) {
        // The hair id comes from the bean about to be replaced, so it must be read before the
        // assignment below.
        when (mHairStyleBean!!.hairStyleType) {
            1 -> {
                selectedHairId = "0"
            }

            2 -> {
                selectedHairId = mHairStyleBean!!.id.toString()
            }
        }
        mHairStyleBean = hairStyleBean
        Tracker.updateTrackNode(this, CustomTrackNode::class.java) {
            paramsMap = mapOf(
                "hairchange_make_hair_id" to selectedHairId,
                "hairchange_make_color_id" to if (mHairStyleBean!!.hairStyleType == 4) {
                    mHairStyleBean!!.id.toString()
                } else {
                    "0"
                }
            )
        }
        // Posted after the node update, so the event carries the new params.
        Tracker.postTrack(this, "hairchange_make_hair_click", CustomTrackNode::class.java)
        updatePreview()
    }

    fun updateColorFragment(hairStyleBean: HairStyleBean) {
        hairColorFragment.setHairStyleBean(hairStyleBean)
    }

    private fun addToComparison() {
        if (mHairStyleBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            return
        }

        // With nine beans queued the add is refused. Duplicates are matched on id and
        // hairStyleType together, so the same id with a different type is a separate entry.
        if (comparisonBeans.size == 9) {
            ToastUtils2.showToast("已超过最大选择数量")
            return
        }
        comparisonBeans.find { it.id == mHairStyleBean!!.id && it.hairStyleType == mHairStyleBean!!.hairStyleType }?.also {
            ToastUtils2.showToast("已加入过对比")
            return
        }
        // Queues the bean object itself; a later onHairStyleSelected replaces the field and does
        // not touch the queued entry.
        comparisonBeans.add(mHairStyleBean!!)
        updateComparisonButton()
    }

    companion object {
        /** What the click aspect's closure runs: the click's own body. */
        @JvmStatic
        fun clickAroundBody(activity: NorviVioEditActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) {
            activity.onClick(view)
        }
    }
}
