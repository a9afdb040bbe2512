/*
 * Shows a blocking popup for the config at the head of a shared queue, or skips straight to the
 * center screen. onCreate asks the presenter to load data for the config's pop style, and the
 * result arrives in onOpenPopLoaded, which either navigates away or shows the image popup. If the
 * popup reports no purchase, the config's listener gets status -1000, the screen finishes and the
 * queue head is discarded.
 */
package com.elvivan.module.alritia.activity

import app.member.contract.OpenPopContract
import app.alritia.presenter.OpenPopPresenter
import com.lxj.xpopup.XPopup
import ext.navigate
import alritia.AlriTiaConfigQueue
import android.os.Bundle
import app.entry.FragmentMarker
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.alritia.bean.AlriTiaConfigBean
import com.elvivan.module.alritia.bean.AlriTiaOpenPopBean
import com.elvivan.module.alritia.databinding.ActivityAlriTiaOpenBinding
import com.elvivan.module.alritia.dialog.AlriTiaOpenXPopup

@FragmentMarker
@Route(path = "/alritia/AlriTiaOpenPopActivity")
class AlriTiaOpenPopActivity :
    Hilt_AlriTiaOpenPopActivity<ActivityAlriTiaOpenBinding, OpenPopContract.OpenPopView, OpenPopPresenter>(),
    OpenPopContract.OpenPopView {

    /**
     * Resolved once on first use, so later reads keep this config even after the queue head is
     * discarded.
     */
    private val alriTiaConfig: AlriTiaConfigBean by lazy {
        AlriTiaConfigQueue.instance.currentConfig()
    }

    private val popup: AlriTiaOpenXPopup by lazy {
        AlriTiaOpenXPopup(this).apply {
            setOnAlriTiaClickListener { isBuy: Boolean ->
                if (isBuy) {
                    this@AlriTiaOpenPopActivity.navigate("/alritia/AlriTiaCenterActivity", isFinish = true)
                } else {
                    alriTiaConfig
                        .alriTiaSubscribeStatusListener?.onStatusChanged(-1000)
                    finish()
                    AlriTiaConfigQueue.instance.discardCurrent()
                }
            }
        }
    }

    override fun isSwipeBackDisabled(): Boolean {
        // Reports the opposite of whatever the parent class returns.
        return !super.isSwipeBackDisabled()
    }

    override fun onOpenPopLoaded(bean: AlriTiaOpenPopBean?) {
        // A null bean and an empty URL both take this branch, so the !! below never sees null.
        if (bean?.image_url.isNullOrEmpty()) {
            navigate("/alritia/AlriTiaCenterActivity", isFinish = true)
        } else {
            showPopupWithImage(bean?.image_url!!)
        }
    }

    private fun showPopupWithImage(imageUrl: String) {
        popup.setAlriTiaOpenImage(imageUrl)
        // Neither the back button nor outside taps close the popup, so the user must choose
        // through the click listener.
        XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting delays the load until the root view has run its queued work.
        binding.root.post { presenter.loadOpenPop(alriTiaConfig.alriTiaPopStyle) }
    }

}
