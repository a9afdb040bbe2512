/*
 * Renders chat messages in a list whose rows take one of four layouts, picked by the item type of
 * each ChatMessageBean. The four-argument convert does a full bind. The payload convert patches
 * only what changed in a row already on screen. The three public methods first change the backing
 * data or pick a row, then call notifyItemChanged with one of the payload constants. That call
 * routes back into the payload convert, so a streamed reply or an edit-mode toggle never rebinds
 * the whole row.
 */
package com.elvivan.module.aichat.adapter

import android.view.View
import app.buildinfo.getOrInitBinding
import app.ext.goneIf
import app.ext.load2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.databinding.ItemServerChatMessageBinding
import com.elvivan.module.aichat.databinding.ItemServerExamplesMessageBinding
import com.elvivan.module.aichat.databinding.ItemSystemTipsMessageBinding
import com.elvivan.module.aichat.databinding.ItemUserChatMessageBinding
import com.elvivan.module.common.bean.ChatMessageBean
import javax.inject.Inject

/**
 * @description AI聊天消息内容adapter
 */
class AIChatAdapter @Inject constructor() : BaseMultiItemQuickAdapter<ChatMessageBean, BaseViewHolder>() {
    /**
     * Payload codes sent through notifyItemChanged and matched by value in the payload convert;
     * each one stands for a single kind of partial update.
     */
    companion object {
        const val PAYLOAD_EDIT_MODE = 103
        const val PAYLOAD_CONTENT = 104
        const val PAYLOAD_LOTTIE_PLAY = 105
        const val PAYLOAD_LOTTIE_STOP = 106
    }

    init {
        // Item types: 2 server message, 1 user message, 3 examples, -1 system tips
        addItemType(2, R.layout.item_server_chat_message)
        addItemType(1, R.layout.item_user_chat_message)
        addItemType(3, R.layout.item_server_examples_message)
        addItemType(-1, R.layout.item_system_tips_message)
        // Taps on the bubble, copy button and examples title go to the adapter's child click
        // listener, and long presses on the bubble go to the long-click listener.
        addChildClickViewIds(R.id.message_content, R.id.copy_message_content, R.id.examples_title)
        addChildLongClickViewIds(R.id.message_content)
    }

    /**
     * Full bind, used when a row is first shown or is rebound without a payload; an item type
     * outside the four registered ones binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: ChatMessageBean) {
        when (holder.itemViewType) {
            1 -> {
                with(holder.getOrInitBinding(ItemUserChatMessageBinding::bind)) {
                    messageContent.text = item.content
                    userAvatar.load2(item.chatAvatar)
                    // The copy button is only shown in edit mode
                    copyMessageContent.goneIf(!item.isEditMode)
                }
            }

            2 -> {
                with(holder.getOrInitBinding(ItemServerChatMessageBinding::bind)) {
                    messageContent.text = item.content
                    userAvatar.load2(item.chatAvatar)
                    copyMessageContent.goneIf(!item.isEditMode)
                }
            }

            3 -> {
                with(holder.getOrInitBinding(ItemServerExamplesMessageBinding::bind)) {
                    examplesTitle.text = item.content
                }
            }

            -1 -> {
                with(holder.getOrInitBinding(ItemSystemTipsMessageBinding::bind)) {
                    tipsContent.text = item.content
                }
            }
        }
    }

    /**
     * Each payload is handled in turn, so several changes queued on one row are all applied.
     */
    override fun convert(holder: BaseViewHolder, item: ChatMessageBean, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                PAYLOAD_EDIT_MODE -> {
                    // Server rows use their own binding, and every other row is bound as a user
                    // message.
                    if (holder.itemViewType == 2) {
                        val binding = holder.getOrInitBinding(ItemServerChatMessageBinding::bind)
                        binding.copyMessageContent.goneIf(!item.isEditMode)
                    } else {
                        val binding = holder.getOrInitBinding(ItemUserChatMessageBinding::bind)
                        binding.copyMessageContent.goneIf(!item.isEditMode)
                    }
                }

                PAYLOAD_CONTENT -> {
                    // This return@forEach skips to the next payload and does not leave convert.
                    // Only the text is set, so the avatar is not reloaded on every streamed chunk.
                    if (holder.itemViewType != 2) return@forEach
                    val serverBinding = holder.getOrInitBinding(ItemServerChatMessageBinding::bind)
                    serverBinding.messageContent.text = item.content
                }

                PAYLOAD_LOTTIE_PLAY -> if (holder.itemViewType == 2) {
                    val lottieAnim = holder.getOrInitBinding(ItemServerChatMessageBinding::bind).lottieCursor
                    // The visibility check means a repeated play request does not restart a cursor
                    // that is already running.
                    if (lottieAnim.visibility == View.GONE) {
                        lottieAnim.goneIf(false)
                        lottieAnim.playAnimation()
                    }
                }

                PAYLOAD_LOTTIE_STOP -> if (holder.itemViewType == 2) {
                    val lottieAnim = holder.getOrInitBinding(ItemServerChatMessageBinding::bind).lottieCursor
                    if (lottieAnim.visibility == View.VISIBLE) {
                        lottieAnim.goneIf(true)
                        lottieAnim.cancelAnimation()
                        // Resetting progress makes the next play start from the first frame.
                        lottieAnim.progress = 0f
                    }
                }
            }
        }
    }

    /**
     * The list must not be empty: with no data lastIndex is -1, and the indexing throws.
     */
    fun updateLastMessageContent(messageContent: String) {
        val index = data.lastIndex
        data[index].content = messageContent
        notifyItemChanged(index, PAYLOAD_CONTENT)
    }

    /**
     * Acts only on the last row, and the payload convert ignores it unless that row is a server
     * message.
     */
    fun setLastItemLoading(loading: Boolean) {
        notifyItemChanged(data.lastIndex, if (loading) PAYLOAD_LOTTIE_STOP else PAYLOAD_LOTTIE_PLAY)
    }

    /**
     * The index must be inside data. Calling twice restores the original state and hides the copy
     * button again.
     */
    fun toggleEditMode(index: Int) {
        data[index].isEditMode = !data[index].isEditMode
        notifyItemChanged(index, PAYLOAD_EDIT_MODE)
    }
}
