package com.elvivan.module.function.home.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.TxVodPlayer
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.UnlockExtraServiceBean
import com.elvivan.module.function.databinding.ActivityUnlockAllWallPagerPayBinding
import app.contract.UnlockContract
import app.entry.FragmentMarker
import navigation.pulse
import com.lxj.xpopup.XPopup
import app.image2.UnlockAllWallPagerPayPresenter
import toast.ToastHelper

@FragmentMarker
@Route(path = "/function/home/UnlockAllWallPagerPayActivity")
class UnlockAllWallPagerPayActivity :
    Hilt_UnlockAllWallPagerPayActivity<ActivityUnlockAllWallPagerPayBinding, UnlockContract.View, UnlockAllWallPagerPayPresenter>(),
    UnlockContract.View {

    @Autowired(name = "videoCover")
    @JvmField
    var mVideoCover: String? = null

    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl: String? = null

    private var extraServiceBean: UnlockExtraServiceBean? = null
    private var payType = MMKVUtil.getDefaultPayType()
    private var startPayAnimator: AnimatorSet? = null

    override fun isSwipeBackDisabled(): Boolean {
        return super.isSwipeBackDisabled().not()
    }

    fun updatePaySelection() {
        // Only 1 and 2 select a layout; any other value leaves both unselected.
        mBinding.wxPayLayout.isSelected = payType == 1
        mBinding.aliPayLayout.isSelected = payType == 2
    }

    @SuppressLint("SetTextI18n")
    override fun showUnlockService(extraServiceBean: UnlockExtraServiceBean?) {
        // Without service info the page cannot take payment, so it closes instead of showing an
        // empty price.
        if (extraServiceBean == null) {
            ToastHelper.showToast("状态异常，请稍后再试")
            finish()
            return
        }
        this.extraServiceBean = extraServiceBean
        val price = extraServiceBean.salesprice
        mBinding.startPay.text = "支付${price}元，解锁全部动态壁纸"
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        mBinding.run {
            setClickListeners(pageFinish, wxPayLayout, aliPayLayout, startPay)

            videoPlayer.setTXVodPlayer(TxVodPlayer(this@UnlockAllWallPagerPayActivity))
            videoPlayer.setRenderMode(true)
            videoPlayer.setLoop(true)
            videoPlayer.setThumb(mVideoCover)
            videoPlayer.play(mVideoUrl)

            updatePaySelection()

            // Posted so the pulse starts after startPay has been laid out.
            startPay.post { startPayAnimator = mBinding.startPay.pulse() }
        }

        mPresenter.loadUnlockInfo()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.wx_pay_layout -> {
                payType = 1
                updatePaySelection()
            }

            R.id.ali_pay_layout -> {
                payType = 2
                updatePaySelection()
            }

            R.id.start_pay -> {
                // The price info arrives asynchronously from loadUnlockInfo, so a tap before
                // showUnlockService runs must not start a payment.
                if (extraServiceBean == null) {
                    ToastHelper.showToast("状态异常，请稍后再试")
                    return
                }

                // 1 微信支付  2 支付宝支付
                if (payType == 1) {
                    mPresenter.unlockService()
                } else {
                    mPresenter.restorePurchase()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is secured only when both screenshots and screen recording are disallowed;
        // allowing either one leaves it capturable.
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isScreenRecordAllowed()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        immersionBar(false) {
            statusBarDarkFont(false)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoPlayer.release()

        // Cancelled here so the pulse does not keep running on a destroyed view.
        startPayAnimator?.cancel()
        startPayAnimator = null
    }

    override fun onPause() {
        super.onPause()
        // Paused with the activity and resumed in onResume, so the looping video stops while the
        // page is hidden.
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }

    /**
     * 显示壁纸授权提示弹窗
     */
    fun showWallpaperPermissionDialog() {
        // Back and outside taps are blocked, so the only way out is the button, which returns
        // RESULT_OK to the caller.
        val popup = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                MessageXPopup(this).apply {
                    setDialogContent(
                        title = "您已解锁动态壁纸设置权限",
                        message = "千款精美换脸素材均可一键制作动态壁纸，点击立即前往开始制作",
                        cancel = "",
                        submit = "立即前往"
                    )
                    setFocusButton(false)
                    setCancelGone(true)
                    setOnMessageClickListener {
                        this@UnlockAllWallPagerPayActivity.setResult(RESULT_OK)
                        this@UnlockAllWallPagerPayActivity.finish()
                    }
                })
        popup.show()
    }

    /**
     * Both flags are stored before the dialog appears, so the unlock is kept whether or not the
     * user taps its button.
     */
    override fun onUnlockCancelled() {
        MMKVUtil.setWallpaperUnlocked(true)
        MMKVUtil.setWallpaperPermissionGranted(true)
        showWallpaperPermissionDialog()
    }
}
