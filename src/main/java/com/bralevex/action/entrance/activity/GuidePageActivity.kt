/*
 * Shows a swipeable series of guide pages taken from the intent, with one routed video fragment
 * per page, a synced indicator strip, and a description, image and buttons that update for the
 * selected page. onCreate either sends the user to the main screen when the list is missing or
 * builds the pager. Each click passes through onClick, which wraps it in a closure so the
 * SingleClick aspect can gate it before handleClick runs. Leaving the guide, by a button or by
 * Back, goes through handleJump. It uses login, agreement, mobile-binding and membership state
 * from MMKVUtil to finish, show a subscription popup or open the VIP center.
 */
package com.bralevex.action.entrance.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEvents
import app.ext.load2
import app.ext.ArouterNavigator.navigateTo as navigateToFragment
import app.ext.setVisible
import app.ext.setVisible as setVisibleCondition
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.ActivityGuidePageBinding
import com.bralevex.action.entrance.adapter.GuideIndicatorAdapter
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.bean.GuidePageBean
import core.aop.SingleClick
import core.aop.SingleClickAspect
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import navigation.navigateFromActivity
import org.aspectj.lang.JoinPoint
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import org.aspectj.runtime.reflect.Factory
import javax.inject.Inject

@Route(path = "/app/entrance/GuidePageActivity")
@AndroidEntryPoint
class GuidePageActivity :
    Hilt_GuidePageActivity<ActivityGuidePageBinding>() {

    /**
     * Supplied by Hilt. It receives the page list in initView and is given the selected position
     * on every content update.
     */
    @Inject
    lateinit var guideIndicatorAdapter: GuideIndicatorAdapter
    /**
     * Null until onCreate reads the intent. Every later !! access relies on onCreate having
     * returned early when the list was null or empty.
     */
    private var guidePages: MutableList<GuidePageBean>? = null

    /**
     * Holds one fragment per guide page, in the same order as guidePages, so one pager index
     * refers to the same page in both lists.
     */
    private val fragments: MutableList<Fragment> = mutableListOf<Fragment>()

    companion object {
        // onClick 的缓存注解
        private var onClickAnnotation: Annotation? = null

        // onClick 连接点的静态信息
        private val onClickStaticPart: JoinPoint.StaticPart

        // Builds the static join-point description for onClick once, when the class loads. Every
        // click reuses it to create its runtime join point.
        init {
            val factory = Factory("GuidePageActivity.kt", GuidePageActivity::class.java)
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.bralevex.action.entrance.activity.GuidePageActivity",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                0
            )
        }

        // Holds the real click handling and is reached only when the SingleClick aspect lets the
        // closure proceed. It runs in the activity's scope, so binding and the private helpers
        // resolve against the given instance.
        @JvmStatic
        fun handleClick(activity: GuidePageActivity, v: View, joinPoint: JoinPoint) {
            activity.apply {
                when (v.id) {
                    R.id.next_step -> {
                        // 页面滑动到下一页
                        binding.viewPager2.currentItem += 1
                        // Refreshes the content right after the index changes, reading the new
                        // currentItem.
                        updatePageContent(binding.viewPager2.currentItem)
                    }
                    R.id.start_learn -> {
                        // Passes the jump parameter of the page on screen, which handleJump caches
                        // before the exit flow runs.
                        handleJump(guidePages!![binding.viewPager2.currentItem].jump_parameter)
                    }
                    // Only the skip path passes tracket as true, so only skipping posts the
                    // tutorial_click event.
                    R.id.skip_guide_page -> handleJump(tracket = true)
                    R.id.start_use -> {
                        handleJump()
                    }
                }
            }
        }
    }

    override fun isSupportSwipeBack(): Boolean {
        return !super.isSupportSwipeBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!MMKVUtil.shouldBlockScreenshot()) {
            // 不禁止截屏，检查是否在白名单中
            if (!MMKVUtil.isScreenshotWhitelisted()) {
                // 不在白名单中，添加FLAG_SECURE禁止截屏
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        // 页面打开
        Tracker.setPageTrackNode(
            this, PageTrackNode(
                this,
                AnalyticsEvents.pageParams,
                "page_name" to "tutorial"
            )
        )
        Tracker.postTrack(this, "tutorial_show")

        Tracker.setTrackNode(this, CustomTrackNode())

        // Android 13 added the type-safe overload, so older versions fall back to the deprecated
        // one.
        this.guidePages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.intent.getParcelableArrayListExtra(
                "guidePageList",
                GuidePageBean::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            this.intent.getParcelableArrayListExtra<GuidePageBean>("guidePageList")
        }

        // initView reads the first page by index, so an absent or empty list routes to the main
        // screen and the pager is never built.
        if (this.guidePages.isNullOrEmpty()) {
            navigateFromActivity("/app/entrance/MainActivity", finish = true)
            return
        }
        initView()

    }

    /**
     * Back does not simply close the guide; it runs the same exit flow as the start button.
     */
    override fun onBackPressed() {
        handleJump()
    }

    private fun initView() {
        // Marks the first page as selected before the adapter gets the list, so the indicator
        // starts on page 0.
        this.guidePages!![0].isChecked = true
        binding.apply {
            setClickListeners(nextStep, startLearn, startUse, skipGuidePage)
            indicatorRecyclerView.apply {
                adapter = this@GuidePageActivity.guideIndicatorAdapter
                layoutManager = LinearLayoutManager(this@GuidePageActivity, RecyclerView.HORIZONTAL, false)
                // Spaces the indicator items apart with a transparent dp_6 divider.
                addItemDecoration(SpacesItemDecoration(this@GuidePageActivity, 0).apply {
                    setDivider(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_6)
                })
            }
            guideIndicatorAdapter.setList(guidePages)
            for ( guidePageBean in guidePages!!) {
                val fragment = navigateToFragment(
                    this@GuidePageActivity,
                    "/app/entrance/GuidePageVideoFragment",
                    bundleOf("guidePageBean" to guidePageBean)
                )
                this@GuidePageActivity.fragments.add(fragment)
            }

            viewPager2.apply {
                isUserInputEnabled = true
                adapter = InnerPagerState2Adapter(this@GuidePageActivity).apply {
                    setFragments(this@GuidePageActivity.fragments)
                }
                // Setting the offscreen limit to the fragment count keeps every page loaded; for
                // example, 4 pages give a limit of 4.
                offscreenPageLimit = this@GuidePageActivity.fragments.size
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        updatePageContent(position)
                    }
                })
            }

            // Fills in page 0's content directly once setup is done.
            updatePageContent(0)
        }

    }

    /**
     * Text, image and skip-link visibility come from guidePages[index], while the indicator and
     * the two bottom buttons read the pager's currentItem; every caller passes the current index.
     * With 3 pages and currentItem 2, startUse is hidden and startNextGroup is shown; on pages 0
     * and 1 it is the other way round.
     */
    private fun updatePageContent(index: Int) {
        binding.apply {
            val currentPage = guidePages!![index]
            if (currentPage.introduction.isNullOrEmpty() == true) {
                guideDesc.setVisible(false)
            } else {
                guideDesc.setVisible(true)
                guideDesc.text = currentPage.introduction
            }

            if (currentPage.image.isNullOrEmpty() == true) {
                guideTitleImage.setVisible(false)
            } else {
                guideTitleImage.setVisible(true)
                guideTitleImage.load2(currentPage.image)
            }

            // The skip link is shown only when the page's is_show_skip_guide_page equals 0.
            skipGuidePage.setVisibleCondition(currentPage.is_show_skip_guide_page == 0)
            guideIndicatorAdapter.selectPosition(binding.viewPager2.currentItem)
            startUse.setVisibleCondition(binding.viewPager2.currentItem != this@GuidePageActivity.fragments.size - 1)
            startNextGroup.setVisibleCondition(binding.viewPager2.currentItem == this@GuidePageActivity.fragments.size - 1)
        }
    }

    // 点击逻辑在 handleClick 中，经 SingleClick 切面调用
    @SingleClick
    override fun onClick(v: View) {
        // Creates this call's runtime join point from the cached static part.
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, v)
        val aspect = SingleClickAspect.aspectOf()
        // The closure stores the activity, the view and the join point in that order, and
        // GuidePageClickClosure reads them back by index.
        val proceedingJoinPoint = GuidePageClickClosure(arrayOf<Any?>(this, v, joinPoint)).linkClosureAndJoinPoint(69648)
        // The SingleClick annotation is looked up by reflection on the first click only, then
        // cached in the companion for later clicks.
        var annotation = onClickAnnotation
        if (annotation == null) {
            annotation = GuidePageActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(SingleClick::class.java)
            onClickAnnotation = annotation
        }
        // The aspect decides whether the click proceeds; if it does, the closure calls
        // handleClick.
        aspect.checkSingleClick(proceedingJoinPoint, annotation as SingleClick)
    }

    /**
     * Holds the exit flow shared by all buttons and Back. A logged-in user who has not accepted
     * the agreement simply finishes. Otherwise the user may first have to bind a mobile number and
     * then reaches the member popup. Logged-out members finish, and other logged-out users go to
     * the VIP center.
     */
    private fun handleJump(
        functionBean: HomeFunctionBean? = null, tracket: Boolean = false
    ) {
        // Stores the bean even when it is null, which is the case for Back, skip and start use.
        MMKVUtil.cacheFunctionBean(functionBean)
        if (MMKVUtil.isLoggedIn()) {
            if (MMKVUtil.isAcceptedAgreementCache) {
                if (MMKVUtil.needsBindMobile()) {
                    // On RESULT_OK the popup logic continues; any other result closes the guide.
                    startActivityLauncher.launch(
                        BindMobileLoginActivity::class.java,
                        bundleOf()
                    ) { resultCode, _ ->
                        if (resultCode == RESULT_OK) {
                            showMemberPopup(tracket)
                        } else {
                            finish()
                        }
                    }
                } else {
                    showMemberPopup(tracket)
                }
            } else {
                finish()
            }
        } else {
            if (MMKVUtil.isMember) {
                finish()
            } else {
                openVipCenter(tracket)
            }
        }
    }

    /**
     * Non-members whose userType is not 1 and who have not seen the agreement get either the
     * subscription popup or the VIP center directly. All other users finish.
     */
    private fun showMemberPopup(tracket: Boolean) {
        if (!MMKVUtil.isMember && MMKVUtil.userType != 1 && !MMKVUtil.isAgreementShown) {
            if (MMKVUtil.shouldShowAlriTiaPopup()) {
                AlriTiaHelper(this@GuidePageActivity)
                    .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                    .setUserMobile(MMKVUtil.getUserMobile().toString())
                    .setUserLoginType(MMKVUtil.getLoginType())
                    .setPopStyle(7)
                    .setCurrentPageName("引导页")
                    .setUseFunction("引导页")
                    .subscribe(object :
                        SubscribeStatusListener {
                        override fun onStatusChanged(status: Int) {
                            // Status -2 sends the user on to the VIP center; any other status
                            // closes the guide.
                            if (status == -2) {
                                openVipCenter(tracket)
                            } else {
                                finish()
                            }
                        }
                    })
            } else {
                openVipCenter(tracket)
            }
        } else {
            finish()
        }
    }

    private fun openVipCenter(tracket: Boolean) {
        // Records the zero-based page index as page_num on the custom track node; for example,
        // leaving from the third page sends "2".
        Tracker.updateTrackNode(
            this, CustomTrackNode::class.java
        ) {
            val params: MutableMap<String, String> = LinkedHashMap<String, String>()
            params["page_num"] = binding.viewPager2.currentItem.toString()
            paramsMap = params
        }
        if(tracket) {
            Tracker.postTrack(this, "tutorial_click", CustomTrackNode::class.java)
        }
        navigateFromActivity(
            "/common/VIPCenterActivity",
            bundleOf("orderFrom" to "guide_page"),
            true
        )
    }
}
