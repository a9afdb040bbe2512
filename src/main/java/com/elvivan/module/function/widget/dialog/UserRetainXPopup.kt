/*
 * Shows a centered retention popup with two buttons, both bound to onClick once onCreate inflates
 * the layout. The start button dismisses the popup and only then runs the optional listener. The
 * exit button finishes every activity and terminates the app 300 ms later. onClick and exitApp
 * both carry @SingleClick, and the companion function gives the aspect's closure a static way into
 * the private exitApp.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupUserRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import core.aop.SingleClick

/**
 * @desc 用户挽留弹窗
 */
class UserRetainXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    override fun getImplLayoutId() = R.layout.xpopup_user_retain

    override fun getMaxHeight() = 0

    override fun getMaxWidth() = 0

    companion object {
        // What the click aspect's closure (UserRetainAction) runs.
        @JvmStatic
        fun exitAppAfterDelay(popup: UserRetainXPopup, joinPoint: org.aspectj.lang.JoinPoint?) = popup.exitApp()
    }

    private var agreementClickListener: (() -> Unit)? = null

    /**
     * Calling it with null or with no argument clears any listener set earlier.
     */
    fun setOnAgreementClickListener(listener: (() -> Unit)? = null) {
        agreementClickListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        with(XpopupUserRetainBinding.bind(popupImplView)) {
            startApp.setOnClickListener(this@UserRetainXPopup)
            exitApp.setOnClickListener(this@UserRetainXPopup)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.start_app -> {
                // The listener runs in dismissWith's callback, so it fires after the dismissal
                // finishes rather than while the popup is still showing.
                dismissWith {
                    agreementClickListener?.invoke()
                }
            }
            R.id.exit_app -> {
                exitApp()
            }
            else -> {}
        }
    }

    @SingleClick
    private fun exitApp() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
        // finishAllActivities runs first; the exit is posted 300 ms later on the main looper, so
        // the activities get time to start finishing.
        Handler(Looper.getMainLooper()).postDelayed({
            com.blankj.utilcode.util.AppUtils.exitApp()
        }, 300)
    }
}
