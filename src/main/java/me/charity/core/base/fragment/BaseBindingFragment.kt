/*
 * Base fragment that inflates its binding from the generic type, then, once the view exists,
 * creates an activity launcher, injects routing fields, registers with EventBus if asked, and
 * calls initData. lazyLoad runs once on the first resume while not hidden, and onVisible on every
 * such resume. A single loading popup is built on first use and reused after that. The binding and
 * launcher are cleared in onDestroy, where EventBus is also unregistered.
 */
package me.charity.core.base.fragment

import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.lxj.xpopup.impl.LoadingPopupView
import app.ext.ViewUtils
import me.charity.core.R
import me.charity.core.bean.EventBusMessageEvent
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView and cleared in onDestroy; reading mBinding outside that span throws a
     * NullPointerException from the !!.
     */
    private var _binding: VB? = null

    private var _launcher: StartActivityLauncher? = null

    private var loadingPopup: LoadingPopupView? = null

    /**
     * Makes lazyLoad run at most once per fragment instance.
     */
    private var isLazyLoaded: Boolean = false

    val mBinding: VB
        get() = _binding!!

    /** The binding under the name some fragments use. */
    val binding: VB
        get() = mBinding

    val launcher: StartActivityLauncher
        get() = _launcher!!

    val startActivityLauncher: StartActivityLauncher
        get() = launcher

    /**
     * Subclasses return true to be registered in onViewCreated and unregistered in onDestroy; the
     * four open subscriber methods below are theirs to override.
     */
    open fun usesEventBus(): Boolean = false

    open fun initData() {}

    open fun onVisible() {}

    open fun lazyLoad() {}

    open fun onLazyPause() {}

    fun showLoadingDialog(msg: String?, cancel: Boolean) {
        // Built only on the first call; later calls only update the title and cancel flags.
        if (null == loadingPopup) {
            val builder = XPopup.Builder(requireActivity())
            builder.hasShadowBg(false)
            builder.isLightNavigationBar(true)
            loadingPopup = builder.asLoading(null, R.layout.xpopup_custom_center_loading, null)
        }
        loadingPopup?.run {
            val titleView = popupImplView.findViewById<TextView>(R.id.tv_title)
            ViewUtils.setHidden(titleView, msg.isNullOrEmpty())
            val info = popupInfo
            // cancel governs both back-press and outside-touch dismissal.
            info.isDismissOnBackPressed = cancel
            info.isDismissOnTouchOutside = cancel
            setTitle(msg)
            show()
        }
    }

    fun showLoadingDialogSimple(msg: String?) = showLoadingDialog(msg, true)
    fun dismissLoading() {
        loadingPopup?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun messageEventBusMain(messageEvent: EventBusMessageEvent) {}
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun messageEventBusBackground(messageEvent: EventBusMessageEvent) {}
    /**
     * Sticky subscribers also receive the last sticky event of this type posted before
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {}
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    open fun stickyMessageEventBusBackground(messageEvent: EventBusMessageEvent) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding class is taken from VB; false leaves attaching the root to the fragment
        // manager.
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        _launcher = null
        if (usesEventBus()) EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        onLazyPause()
    }

    override fun onResume() {
        super.onResume()
        // A fragment resumed while hidden gets lazyLoad only on a later onResume in which it is
        // shown.
        if (!isLazyLoaded && !isHidden) {
            lazyLoad()
            isLazyLoaded = true
        }

        if (!isHidden) onVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Fragment>.onViewCreated(view, savedInstanceState)

        // Created here so it exists before initData runs.
        _launcher = StartActivityLauncher(this)

        ARouter.getInstance().inject(this)
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // for the same instance.
        if (usesEventBus() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        initData()
    }

    fun setOnClickListeners(listener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(listener)
        }
    }

    /**
     * Routes clicks to this fragment's onClick, which does nothing until a subclass overrides it.
     */
    fun setClickListeners(vararg views: View) {
        setOnClickListeners(this, *views)
    }

    override fun onClick(v: View) {}
}
