/*
 * Shows the AI anime style screen: a looping preview video of the chosen style, a horizontal style
 * list, a two-column grid of popular artworks and two upload buttons, all fed by AIDMPresenter
 * through the AIDMView callbacks. setupViews wires clicks and scrolling and asks the presenter for
 * artworks and styles. onStylesLoaded then plays the first style, and currentStyleBean tracks the
 * selection from there on. Tapping an upload button sends a status query to the presenter, and its
 * callbacks branch into showing the making tag, checking make power, the VIP or payment flow, or
 * reloading config. prepareVideoPath either opens the gallery or uses the routed path, and hands
 * it with the current style to the clip screen.
 */
package com.elvivan.module.valvirio

import aidm.contract.AIDMView
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.valvirio.adapter.AIDMHotArtAdapter
import com.elvivan.module.valvirio.adapter.AidmModuleAdapter
import com.elvivan.module.valvirio.bean.AIDMArtBean
import com.elvivan.module.valvirio.bean.AidmStyleBean
import com.elvivan.module.valvirio.bean.UserValviRioMakePowerBean
import com.elvivan.module.valvirio.databinding.ActivityAiDongmanBinding
import com.elvivan.module.valvirio.widget.ValviRioPayXPopup
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import ext.getContextColor
import ext.getContextDimen
import ext.navigate
import ext.setGone
import ext.visible
import javax.inject.Inject
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import me.charity.core.frame.decoration.SpacesItemDecoration
import navigation.navigateFromActivity
import navigation.pulse
import valvirio.presenter.AIDMPresenter
import alritia.AlriTiaHelper
import alritia.SubscribeStatusListener
import toast.ToastHelper
import me.charity.core.R as CoreR

@AndroidEntryPoint
@Route(path = "/anime/ValviRioActivity")
class AIDMActivity : Hilt_AIDMActivity<ActivityAiDongmanBinding, AIDMView, AIDMPresenter>(), AIDMView {

    /**
     * Filled from the launch intent's videoDesPath extra; when it is non-empty, prepareVideoPath
     * skips the gallery and clips this file directly.
     */
    @Autowired(name = "videoDesPath")
    @JvmField
    var mVideoDesPath: String? = null

    /**
     * Drives the horizontal style list; an item click selects that position and restarts the
     * preview with its style.
     */
    @Inject
    lateinit var mValviRioVideoAdapter: AidmModuleAdapter

    // 视频状态提示animator例如：制作中
    private var tagAnimatorSet: AnimatorSet? = null
    /**
     * Both swing animators are built only on the first startTagRotation call and are chained
     * inside tagAnimatorSet.
     */
    private var rotateAnimator: ObjectAnimator? = null
    private var delayedRotateAnimator: ObjectAnimator? = null
    /**
     * Guards the bottom upload bar: a scroll event sets it when it starts a slide, and the slide
     * listeners clear it on end, so events arriving in between start no other animation.
     */
    private var bottomBarShown = false // 底部按钮动画是否进行中
    /**
     * Backs the two-column popular artwork grid, which onHotArtsLoaded fills.
     */
    @Inject
    lateinit var mValviRioHotArtAdapter: AIDMHotArtAdapter

    // 当前播放的
    private var currentStyleBean: AidmStyleBean? = null
    /**
     * showPayPopup stores goodsId and price so the pay popup's listener can later create the order
     * for the same item.
     */
    private var goodsId: Long = 0
    private var price: String? = null
    /**
     * Created once on first use and reused for every purchase; payType 1 creates a WeChat order
     * and any other value an Alipay order, both with the stored goodsId and price.
     */
    private val payXPopup: ValviRioPayXPopup by lazy {
        ValviRioPayXPopup(this).also {
            it.setOnStartPayClickListener(object : ValviRioPayXPopup.StartPayListener {
                override fun onStartPay(payType: Int) {
                    if (payType == 1) {
                        presenter.createWechatOrder(goodsId, price)
                    } else {
                        presenter.createAlipayOrder(goodsId, price)
                    }
                }
            })
        }
    }

    /**
     * Returns the opposite of the base class value.
     */
    override val isHeaderHidden: Boolean
        get() = !super.isHeaderHidden

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside debug and test builds the window is flagged secure, which keeps its content out
        // of screenshots and screen recordings.
        if (!MMKVUtil.isDebugBuild() && !MMKVUtil.isTestBuild()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.titleLayout)

        // Keeps status bar text and icons light.
        immersionBar {
            statusBarDarkFont(false)
        }

        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling marks the tag listener as cancelled, so its end callback does not restart the
        // wobble after the screen is gone.
        tagAnimatorSet?.cancel()
        val player = mBinding.videoPlayer
        player.release()
    }

    override fun onPause() {
        super.onPause()
        val player = mBinding.videoPlayer
        player.pause()
    }

    override fun onResume() {
        super.onResume()
        val player = mBinding.videoPlayer
        player.resume()
        // The membership line and the making status are refreshed on every resume; the query is
        // sent with false here and with true from an upload tap.
        mBinding.desc.visible(MMKVUtil.isMember())
        presenter.loadMineStatus(false)
    }

    override fun onMakePowerLoaded(userValviRioMakePowerBean: UserValviRioMakePowerBean) {
        hideLoading()
        // Status 2 leads to membership, 1 reloads config and 3 opens the pay popup; any other
        // status only hides the loading indicator.
        when (userValviRioMakePowerBean.status) {
            2 -> {
                // A logged-in user with a bound mobile first goes through BindMobileLoginActivity,
                // and only a RESULT_OK return for a non-member with VIP status 0 continues to the
                // VIP center.
                if (MMKVUtil.isLogin() && MMKVUtil.isBindMobile()) {
                    startActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                        if (resultCode == RESULT_OK && !MMKVUtil.isMember() && MMKVUtil.getVipStatus() == 0) {
                            startVIPCenterActivity()
                        }
                    }
                } else {
                    startVIPCenterActivity()
                }
            }

            1 -> {
                presenter.loadConfig()
            }

            3 -> showPayPopup(userValviRioMakePowerBean.goodsId, userValviRioMakePowerBean.price)
        }
    }

    /**
     * Status 0 with isMaking shows a busy toast, and status 0 without it shows the swinging making
     * tag; any other status with isMaking checks make power, and without it hides the tag and
     * stops its animation.
     */
    override fun onMakingStatusChanged(status: Int, isMaking: Boolean) {
        if (status == 0) {
            if (isMaking) {
                hideLoading()
                ToastHelper.show("您的其他画作正在生成，请稍后尝试")
            } else {
                mBinding.makingTag.visible(true)
                startTagRotation()
            }
        } else {
            if (isMaking) {
                presenter.checkMakePower()
            } else {
                mBinding.makingTag.visible(false)
                tagAnimatorSet?.cancel()
            }
        }
    }

    override fun onStylesLoaded(aidmStyleBeanList: List<AidmStyleBean>) {
        // Index 0 is read directly, so the list must hold at least one style; the first style
        // starts playing before the adapter gets the list.
        startPlay(aidmStyleBeanList[0])
        mValviRioVideoAdapter.setList(aidmStyleBeanList)
    }

    override fun onHotArtsLoaded(list: List<AIDMArtBean>?) {
        mValviRioHotArtAdapter.setList(list)
    }

    override fun onPaySuccess() {
        // The popup closes and config is reloaded, the same step onMakePowerLoaded takes for
        // status 1.
        payXPopup.dismissPopup()
        ToastHelper.show("支付成功")
        presenter.loadConfig()
    }

    @SuppressLint("SetTextI18n")
    private fun startPlay(bean: AidmStyleBean?) {
        // Stored first, because startVideoClip passes it on and the upload click refuses to go on
        // while it is null.
        currentStyleBean = bean
        mBinding.let {
            it.videoPlayer.let { player ->
                player.release()
                player.setTXVodPlayer(TxVodPlayer(this))
                player.setLoop(true)
                player.setRenderMode(true)
                player.setThumb(bean?.image)
                // Mute follows the videoMute button's selected state, so a switch keeps the user's
                // sound choice; setupViews selects that button, so playback starts muted.
                player.setMute(it.videoMute.isSelected)
                player.play(bean?.video)
            }
            it.txtAidmText.text = "视频-一键变动漫-${bean?.title}"
            // The style tag is hidden when the title is null or empty.
            it.txtStyleTag.setGone(bean?.title.isNullOrEmpty())
            it.txtStyleTag.text = bean?.title
        }
    }

    private fun startVideoClip(desPath: String) {
        // Opens the clip screen trimming from 0, with a limit of the configured seconds times
        // 1,000,000 (15 s gives 15000000) and the current style.
        navigateFromActivity(
            "/anime/VideoClipActivity",
            bundleOf(
                "videoPath" to desPath,
                "videoType" to 0, // 视频类型
                "startTrim" to 0,
                "videoLimit" to MMKVUtil.getVideoLimitSeconds() * 1000000L,
                "style_bean" to currentStyleBean
            )
        )
    }

    /**
     * Runs the make-record button's wobble loop.
     */
    private fun startTagRotation() {
        if (tagAnimatorSet == null) {
            // 制作记录按钮左右摇摆
            rotateAnimator = ObjectAnimator.ofFloat(mBinding.makeRecord, "rotation", 0f, -8f, -8f, 0f, 0f, 8f, 8f, 0f, 0f, -6f, -6f, 0f, 0f, 6f, 6f, 0f, 0f, -3f, -3f, 0f)
            delayedRotateAnimator = ObjectAnimator.ofFloat(mBinding.makeRecord, "rotation", 0f, -8f, -8f, 0f, 0f, 8f, 8f, 0f, 0f, -6f, -6f, 0f, 0f, 6f, 6f, 0f, 0f, -3f, -3f, 0f)
            // The set chains this animator after the first with before, so this swing begins 1000
            // ms after the first one ends.
            delayedRotateAnimator?.startDelay = 1000

            tagAnimatorSet = AnimatorSet().apply {
                interpolator = LinearInterpolator()
                // The set's duration applies to both children, so one round is a 500 ms swing, a
                // 1000 ms pause and another 500 ms swing.
                duration = 500
                addListener(object : AnimatorListenerAdapter() {
                    private var cancelled = false

                    override fun onAnimationStart(animation: Animator) {
                        cancelled = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        cancelled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Unless cancelled, each finished round restarts the set with a 2000 ms
                        // start delay, which loops the wobble until cancel is called.
                        if (cancelled) {
                            return
                        }
                        // 每轮结束后间隔 2 秒再次播放
                        if (startDelay != 2000L) {
                            startDelay = 2000L
                        }
                        start()
                    }
                })
                play(rotateAnimator)?.before(delayedRotateAnimator)
            }
        }

        // A running set is left alone, so repeated status callbacks do not restart it mid-swing.
        if (tagAnimatorSet!!.isRunning) {
            return
        }
        // The delay is reset to 0 so the first round after this call begins at once; later rounds
        // keep the 2000 ms gap that the end listener sets.
        mBinding.makeRecord.post {
            tagAnimatorSet?.let {
                if (it.startDelay != 0L) {
                    it.startDelay = 0L
                }
                it.start()
            }
        }
    }

    private fun showPayPopup(goodsId: Long, price: String?) {
        // A goodsId of 0 counts as bad data, and no popup is shown.
        if (goodsId == 0L) {
            ToastHelper.show("数据异常，请稍后再试")
            return
        }
        this.goodsId = goodsId
        this.price = price
        // The reused popup is rebound to the new item before it is shown.
        payXPopup.bind(goodsId, price)
        XPopup.Builder(this)
            .asCustom(payXPopup)
            .show()
    }

    private fun startVIPCenterActivity() {
        // With subscription enabled, AlriTiaHelper takes over: status -2 opens the VIP center with
        // orderFrom ai_dm, status 0 records the member pop type and the first VIP pop as shown,
        // and other statuses are ignored.
        if (MMKVUtil.isSubscribeEnabled()) {
            AlriTiaHelper(this)
                .setAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .setUserMobile(MMKVUtil.getUserId().toString())
                .setUserLoginType(MMKVUtil.getLoginType())
                .setPopStyle(5)
                .setCurrentPageName("AI动漫制作入口页")
                .setUseFunction("AI动漫制作")
                .subscribe(object : SubscribeStatusListener {
                    override fun onStatusChanged(status: Int) {
                        when (status) {
                            -2 -> {
                                this@AIDMActivity.navigate(
                                    "/common/VIPCenterActivity",
                                    bundleOf("orderFrom" to "ai_dm")
                                )
                            }

                            0 -> {
                                MMKVUtil.setMemberPopType(1)
                                MMKVUtil.setFirstVipPopShown(true)
                            }

                            else -> {}
                        }
                    }
                })
        } else {
            navigate("/common/VIPCenterActivity", bundleOf("orderFrom" to "ai_dm"))
        }
    }

    override fun prepareVideoPath() {
        // A routed videoDesPath is clipped directly; otherwise the video gallery opens and the
        // picked path goes to the clip screen.
        if (mVideoDesPath.isNullOrEmpty()) {
            // 选取视频
            PictureSelectorUtil.startVideoGallery(this) { desPath, _, _, _ ->
                startVideoClip(desPath)
            }
        } else {
            startVideoClip(mVideoDesPath!!)
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.make_record -> navigate("/anime/ValviRioRecordActivity")
            // Toggles the mute button and applies the new state to the current player.
            R.id.video_mute -> {
                mBinding.let {
                    it.videoMute.isSelected = !it.videoMute.isSelected
                    it.videoPlayer.setMute(it.videoMute.isSelected)
                }
            }

            // Both upload buttons share this path: a style must be playing first, and then the
            // status query is sent with true.
            R.id.input_video, R.id.input_video_two -> {
                if (currentStyleBean == null) {
                    ToastHelper.show("请先选择动画风格")
                    return
                }
                presenter.loadMineStatus(true)
            }
        }
    }

    /**
     * Both slide listeners only clear bottomBarShown when the 200 ms slide ends, which lets the
     * next scroll event animate the bar again.
     */
    private class SlideUpEndListener(
        private val activity: AIDMActivity
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            activity.bottomBarShown = false
        }
    }

    private class SlideDownEndListener(
        private val activity: AIDMActivity
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            activity.bottomBarShown = false
        }
    }

    private fun setupViews() {
        mBinding.run {
            videoMute.isSelected = true
            setOnClickListeners(
                pageFinish,
                makeRecord,
                inputVideo,
                inputVideoTwo,
                videoMute
            )
        }
        mBinding.videoRecyclerView.run {
            layoutManager = LinearLayoutManager(this@AIDMActivity, LinearLayoutManager.HORIZONTAL, false)
            mValviRioVideoAdapter.setOnItemClickListener { _, _, position ->
                mValviRioVideoAdapter.setSelectedPosition(position)
                startPlay(mValviRioVideoAdapter.getItem(position))
            }
            adapter = mValviRioVideoAdapter
            addItemDecoration(SpacesItemDecoration(this@AIDMActivity, 0).apply {
                setParam(
                    CoreR.color.transparent,
                    CoreR.dimen.dp_4,
                    CoreR.dimen.dp_12,
                    CoreR.dimen.dp_12
                )
            })
        }
        // 热门二创
        mBinding.recyclerView.run {
            // Vertical scrolling is turned off, so the outer NestedScrollView does the scrolling
            // for the grid.
            layoutManager = object : GridLayoutManager(this@AIDMActivity, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = mValviRioHotArtAdapter
            addItemDecoration(GridSpaceItemDecoration(this@AIDMActivity, CoreR.dimen.dp_16))
        }
        mBinding.inputVideo.post { mBinding.inputVideo.pulse() }//按钮动效

        // 滚动时切换标题栏背景，并显示或隐藏底部的上传按钮
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            mBinding.titleLayout.setBackgroundColor(getContextColor(
                if (scrollY >= mBinding.titleLayout.bottom) {
                    // The title turns c_010101 once the scroll passes the title's bottom edge, and
                    // goes back to transparent above it.
                    R.color.c_010101
                } else {
                    CoreR.color.transparent
                }
            ))
            // While a slide runs, scroll events are skipped, so the bar may not match the position
            // until the next event after the slide ends.
            if (bottomBarShown) {
                return@OnScrollChangeListener
            }
            bottomBarShown = true
            // With inputVideo.top at 900 px and dp_34 at 102 px, a scrollY of 798 or more slides
            // the bar up by dp_116 and fades it in, and less slides it back to 0 and fades it out;
            // either branch animates on every unblocked event.
            if (scrollY >= mBinding.inputVideo.top - getContextDimen(CoreR.dimen.dp_34)) {
                // 显示底部按钮
                mBinding.inputVideoTwo.animate()
                    .translationY(-getContextDimen(CoreR.dimen.dp_116).toFloat())
                    .alpha(1f)
                    .setDuration(200)
                    .setListener(SlideUpEndListener(this))
                    .start()
            } else {
                // 隐藏底部按钮
                mBinding.inputVideoTwo.animate()
                    .translationY(0f)
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(SlideDownEndListener(this))
                    .start()
            }
        })

        // 热门二创
        presenter.loadArtList()
        // 风格数据
        presenter.loadStyles()
    }

}
