package me.charity.core.base.activity

import xpopup.XPopup
import app.ext.ViewUtils
import ext.getViewColor
import ext.getViewDimen
import ext.getViewDimenPixel
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.lxj.xpopup.impl.LoadingPopupView
import eventbus.EventBus
import eventbus.Subscribe
import titlebar.TitleBarClickListener
import me.charity.core.R
import me.charity.core.bean.EventBusMessageEvent
import org.greenrobot.eventbus.ThreadMode
import locator.ServiceLocator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding

/**
 *@description：绑定ViewBinding ActivityResultLauncher 的activity
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener,
    TitleBarClickListener {
    //---------------------fields   字段  属性   变量---start--------------
    //bind view
    lateinit var mBinding: VB
    //start activity componet
    lateinit var mStartActivityLauncher: StartActivityLauncher
    // the names the screens read them by
    val binding: VB get() = mBinding
    lateinit var viewBinding: VB  // a field, as Java screens read it (set with mBinding)
    @JvmName("bindingOf")
    fun getBinding(): VB = mBinding
    val startActivityLauncher: StartActivityLauncher get() = mStartActivityLauncher
    //titlebar
    var titleBar: TitleBar? = null
    //loading
    var loadingPopup: LoadingPopupView? = null
    //---------------------fields  字段   属性  变量----------end-----------------


    //---------------------------life  生命周期--------------start-----------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化statusbar
        ImmersionBar.with(this, false).apply {
            init()
            init()
        }
        // Runs inside super.onCreate of every subclass, so fields set by injection (such as
        // mPresenter in BaseMvpActivity) are ready before a subclass's own onCreate body runs.
        ServiceLocator.getInstance().inject(this)
        //注册EventBus
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        // mBinding must be assigned before the layout choice below, because createDefaultLayout
        // reads mBinding.root.
        mStartActivityLauncher = StartActivityLauncher(this)
        mBinding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        viewBinding = mBinding
        val layout = if (useDefaultLayout()) createDefaultLayout() else mBinding.root
        // Calls super directly with the root view already built here, either the binding root or
        // the wrapper holding the title bar.
        super.setContentView(layout)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the call in createTitleBar that handed this activity to the title bar. titleBar
        // is null when the default layout is off.
        titleBar?.setOnTitleBarListener(null)
        // useEventBus must return the same value here as in onCreate, or register and unregister
        // stop matching.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }
    //---------------------------life---------------end--------------------

    //---------------------------public methods   公共方法   方法------------start-----------
    //字体大小与设备属性无关
    override fun attachBaseContext(context: Context) {
        // Forces fontScale to 1.0, so sp sizes ignore the system font-size setting. For example,
        // sp_18 draws the same at any user font scale.
        val newConfig =
            context.resources.configuration
        newConfig.fontScale = 1.0f
        super.attachBaseContext(context.createConfigurationContext(newConfig))
    }

    override fun onClick(v: View) {}

    open fun useDefaultLayout(): Boolean {
        return true
    }

    override fun onTitleClick(bar: TitleBar?) {}

    override fun onLeftClick(bar: TitleBar?) {
        finish()
    }

    override fun onRightClick(bar: TitleBar?) {}

    protected fun setOnClickListeners(vararg views: View) {
        bindClickListener(this, *views)
    }

    protected fun setOnClickListener(vararg views: View) = setOnClickListeners(*views)

    protected fun setClickListeners(vararg views: View) = setOnClickListeners(*views)

    /** The activity launcher under the names the screens use. */
    val launcher: StartActivityLauncher
        get() = mStartActivityLauncher

    /** Whether the page may be closed by a swipe from the edge; pages that must not be left so say false. */
    open fun isSwipeBackEnabled(): Boolean = true

    /** Whether this screen keeps the status bar out of the immersive setup; none does by default. */
    open fun isImmersionDisabled(): Boolean = false

    /** Whether this screen gives the status bar its own colour; off by default. */
    open fun isStatusBarEnabled(): Boolean = false

    /** Whether the back key is kept from closing the screen; not by default. */
    open fun shouldInterceptBack(): Boolean = false

    /** Whether the status bar is see-through over the screen; not by default. */
    open fun isTransparentStatusBar(): Boolean = false

    /** Whether the screen hides its header area; shown by default. */
    open val isHeaderHidden: Boolean get() = false

    /** The window's status-bar background view, when the window has one. */
    fun statusBarView(): View? = window?.decorView?.findViewById(android.R.id.statusBarBackground)

    open fun isStatusBarDarkFont(): Boolean = true

    open fun isSwipeBackDisabled(): Boolean = !isSwipeBackEnabled()

    open fun useEventBus(): Boolean {
        return false
    }

    /** Whether the screen may be closed by swiping from its edge; screens that must stay return false. */
    open fun isSupportSwipeBack(): Boolean {
        return true
    }
    //----------------------------------methods  方法  ---------end----------

    //----------------------------------methods  方法-----------start-------------
    fun setTitleName(titleName: String) {
        if(titleBar!=null) titleBar!!.setTitle(titleName)
    }

    //收到消息后执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: EventBusMessageEvent) {}

    /**
     * BACKGROUND delivery may run off the main thread, so overrides must not touch views.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: EventBusMessageEvent) {}

    /**
     * Sticky subscribers also receive the last sticky event of this type as soon as they register
     * in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {}

    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    open fun stickyMessageEventBusBackground(messageEvent: EventBusMessageEvent) {}

    /**
     * 默认布局（含titleBar）
     */
    open fun createDefaultLayout(): View {
        val linearLayoutCompat = LinearLayoutCompat(this).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayoutCompat.VERTICAL
        }
        linearLayoutCompat.addView(
            createTitleBar(),
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            getViewDimenPixel(linearLayoutCompat, R.dimen.dp_48)
        )
        // Must follow createTitleBar, which is what assigns titleBar.
        ImmersionBar.setTitleBar(this, titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        // Added after the title bar so it sits below it. MATCH_PARENT here fills the height left
        // over.
        linearLayoutCompat.addView(
            mBinding.root,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        return linearLayoutCompat
    }

    protected fun createTitleBar(): TitleBar {
        titleBar = TitleBar(this).apply {
            setBackgroundColor(getViewColor(this, R.color.white))
            setLeftIcon(R.mipmap.ic_black_finish)
            setLeftIconSize(
                getViewDimenPixel(this, R.dimen.dp_26),
                getViewDimenPixel(this, R.dimen.dp_26)
            )
            setTitleColor(getViewColor(this, R.color.c_333333))
            setTitleSize(0, getViewDimen(this, R.dimen.sp_18))
            setTitleStyle(1)
            setLineVisible(false)
            setOnTitleBarListener(this@BaseBindingActivity)
        }
        // Non-null, since titleBar was assigned just above.
        return titleBar!!
    }

    private fun bindClickListener(listener: View.OnClickListener, vararg views: View) {
        for (view: View? in views) {
            view!!.setOnClickListener(listener)
        }
    }
    //-----------------------------------methods  方法-----------------------end-----------

    //--------------------------------loading--------------------start-----------------------------
protected fun showCancelableLoading(s: String?) {
    showLoadingPopup(s, true)
}
    /**
     * 圆形加载框弹窗
     *
     * @param msg
     * @param isCancelable 是否可以点击外部关闭弹窗
     */
    fun showLoadingPopup(msg: String?, isCancelable: Boolean) {
        // The popup is built once and then reused. Later calls only update the hint, the cancel
        // flags and the message, then show it again.
        if (loadingPopup == null) {
            loadingPopup = XPopup.Builder(this)
                .hasShadowBg(false)
                .isLightNavigationBar(true)
                .asLoading(
                    null,
                    R.layout.xpopup_custom_center_loading,
                    null
                )
        }

        if (loadingPopup != null) {
            val popup = loadingPopup!!
            val tvHint = popup.popupImplView.findViewById<View>(R.id.tv_title)
            // The hint view is hidden when msg is null or empty.
            ViewUtils.setGone(tvHint, msg == null || msg.isEmpty())
            popup.popupInfo.isDismissOnBackPressed = isCancelable
            popup.popupInfo.isDismissOnTouchOutside = isCancelable
            popup.setTitle(msg)
            popup.show()
        }
    }

    /**
     * 隐藏圆形加载框
     */
    fun dismissLoading() {
        // Does nothing if a loading popup was never shown.
        if (loadingPopup != null) {
            loadingPopup!!.dismiss()
        }
    }
    //--------------------------------loading-------------end----------
}
