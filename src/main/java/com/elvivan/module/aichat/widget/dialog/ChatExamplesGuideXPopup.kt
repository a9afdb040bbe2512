/*
 * Shows a full-screen popup that lists example chat messages and reports the one the user taps.
 * Callers set the list, the background-dismiss flag and the click listener before the popup is
 * shown. The list is handed to the adapter only in onCreate. Tapping an item starts the dismissal
 * and passes that item to the listener once dismissal ends. Tapping the root layout dismisses only
 * when the flag is on, and the listener is cleared on destroy.
 */
package com.elvivan.module.aichat.widget.dialog

import app.ext.getViewDimenPixel
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.databinding.XpopupChatExamplesGuideBinding
import com.elvivan.module.aichat.widget.dialog.adapter.ChatExamplesGuideAdapter
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.util.ViewMarginHelper
import com.lxj.xpopup.impl.FullScreenPopupView
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * 描述：AI对话常见问题引导
 */
class ChatExamplesGuideXPopup(context: Context) : FullScreenPopupView(context) {

    /**
     * Stays null if setExamplesGuideList was never called, and is read only by onCreate.
     */
    private var examplesGuideList: List<ChatMessageBean>? = null

    private var binding: XpopupChatExamplesGuideBinding? = null

    /**
     * Defaults to false, so background taps leave the popup open unless a caller enables them.
     */
    private var dismissOnPressed: Boolean = false

    private var examplesGuideItemClickListener: ((ChatMessageBean) -> Unit)? = null

    /**
     * Built on first access, which happens in onCreate, so the click handler is attached before
     * any item can be tapped.
     */
    private val chatExamplesGuideAdapter by lazy {
        ChatExamplesGuideAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                // Dismiss first, then report the clicked item
                dismissWith { onItemClick(position) }
            }
        }
    }

    /**
     * The item is looked up by position only after dismissal finishes, so it relies on the adapter
     * data being unchanged until then.
     */
    private fun onItemClick(position: Int) {
        examplesGuideItemClickListener?.invoke(chatExamplesGuideAdapter.getItem(position))
    }

    private fun onBackgroundClick(view: View?) {
        if (dismissOnPressed) dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_chat_examples_guide
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChatExamplesGuideBinding.bind(popupImplView).apply {
            recyclerView.apply {
                ViewMarginHelper.setStatusBarMargin(
                    this@ChatExamplesGuideXPopup.context,
                    this,
                    this@ChatExamplesGuideXPopup.getViewDimenPixel(me.charity.core.R.dimen.dp_48)
                )
                layoutManager = LinearLayoutManager(context)
                adapter = chatExamplesGuideAdapter
                addItemDecoration(SpacesItemDecoration(context).apply {
                    setParams(
                        me.charity.core.R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                    )
                })
            }
            // Taps on the root layout outside the list go through the dismissOnPressed check.
            rootLayout.setOnClickListener(::onBackgroundClick)
        }
        // Runs after the adapter is attached to the list, using whatever list was stored before
        // creation.
        chatExamplesGuideAdapter.setList(examplesGuideList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's lambda so the destroyed popup no longer references it.
        examplesGuideItemClickListener = null
    }

    fun setDismissOnPressed(dismissOnPressed: Boolean) {
        this.dismissOnPressed = dismissOnPressed
    }

    fun setExamplesGuideList(chatMessageBeanList: List<ChatMessageBean>) {
        examplesGuideList = chatMessageBeanList
    }

    fun setOnExamplesGuideItemClickListener(listener: ((ChatMessageBean) -> Unit)? = null) {
        examplesGuideItemClickListener = listener
    }
}
