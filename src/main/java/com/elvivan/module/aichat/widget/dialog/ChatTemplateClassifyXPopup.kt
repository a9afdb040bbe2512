/*
 * Shows a bottom sheet where the user fills in each field of a chat template and sends it.
 * bindTemplateData is called from both onCreate and setChatTemplateData, and it binds only once
 * both the template and the view binding exist, so the setter works before or after creation. On
 * confirm, the first empty field is named in a toast and nothing is sent. Otherwise two strings
 * are built from the fields and written onto the same template object. The popup then dismisses,
 * and the listener receives that template afterwards.
 */
package com.elvivan.module.aichat.widget.dialog

import app.ext.getViewDimenPixel
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.ChatTemplateBean
import com.elvivan.module.aichat.databinding.XpopupChatTemplateClassifyBinding
import com.elvivan.module.aichat.widget.dialog.adapter.ChatTemplateClassifyAdapter
import com.lxj.xpopup.core.BottomPopupView
import util.ToastHelper

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * 描述：快捷回复分类填写
 */
class ChatTemplateClassifyXPopup(context: Context) : BottomPopupView(context) {

    private var chatTemplate: ChatTemplateBean? = null

    private var binding: XpopupChatTemplateClassifyBinding? = null

    private var sendMessageClickListener: ((ChatTemplateBean) -> Unit)? = null

    private val chatTemplateClassifyAdapter by lazy { ChatTemplateClassifyAdapter() }

    private fun onConfirmClick(view: View?) {
        // A result of -1 means every field has content; both null and empty count as missing.
        val index =
            chatTemplateClassifyAdapter.data.indexOfFirst { it.templateContent.isNullOrEmpty() }
        if (index != -1) {
            ToastHelper.showToast("${chatTemplateClassifyAdapter.data[index].name}不能为空")
            return
        }
        //定制过模板-直接发送
        val messageAttrString = buildString {
            append(chatTemplate!!.name)
            appendLine()
            append(chatTemplateClassifyAdapter.data.joinToString("\n") {
                "${it.name}：${it.templateContent}"
            })
        }
        chatTemplate!!.messageTemplateAttrString = messageAttrString

        //模板属性拼接
        val serverTemplateAttrString =
            chatTemplateClassifyAdapter.data.joinToString(",") { "${it.displace}:${it.templateContent}" }
        // Keys come from each field's displace value, not its name, joined with ASCII colons and
        // commas, so displace keys p and d give p:Paris,d:3 with no trailing comma.
        chatTemplate!!.serverTemplateAttrString = serverTemplateAttrString

        // The listener runs after the dismiss finishes and gets the template already carrying both
        // strings.
        dismissWith { notifySendMessageClick() }
    }

    private fun notifySendMessageClick() {
        sendMessageClickListener?.invoke(chatTemplate!!)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_chat_template_classify
    }

    override fun getMinimumHeight(): Int {
        return getViewDimenPixel(me.charity.core.R.dimen.dp_480)
    }

    override fun getMaxHeight(): Int {
        return getViewDimenPixel(me.charity.core.R.dimen.dp_560)
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChatTemplateClassifyBinding.bind(popupImplView).apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = chatTemplateClassifyAdapter
                addItemDecoration(SpacesItemDecoration(context).apply {
                    setSpace(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_20)
                })
            }
            sendMessage.setOnClickListener(::onConfirmClick)
        }
        // Covers the case where setChatTemplateData ran before creation, while binding was still
        // null.
        bindTemplateData()
    }

    override fun onDestroy() {
        super.onDestroy()
        sendMessageClickListener = null
    }

    /**
     * 回显页面
     */
    fun setChatTemplateData(chatTemplateBean: ChatTemplateBean) {
        this.chatTemplate = chatTemplateBean
        // Does nothing visible until the popup is created, after which onCreate performs the
        // binding.
        bindTemplateData()
    }

    fun setOnSendMessageClickListener(listener: ((ChatTemplateBean) -> Unit)? = null) {
        sendMessageClickListener = listener
    }

    fun bindTemplateData() {
        // Both checks are needed because the template and the binding can each arrive first.
        if (chatTemplate != null && binding != null) {
            binding!!.templateName.text = chatTemplate!!.name
            // These rows are the same objects whose templateContent onConfirmClick reads back from
            // adapter.data.
            chatTemplateClassifyAdapter.setList(chatTemplate!!.content)
        }
    }

}
