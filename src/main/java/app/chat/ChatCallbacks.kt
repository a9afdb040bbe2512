/*
 * Declares the chat screen contract. The view side receives history, messages, suggestions,
 * templates, title and conversation state, and it switches sending on or off. The presenter, bound
 * to that view through Presenter2, loads history, conversations and configuration, and it sends,
 * resends and deletes messages.
 */
package app.chat

import app.mvp.BaseView
import app.mvp.Presenter2
import com.elvivan.module.aichat.bean.ChatTemplateBean
import com.elvivan.module.aichat.bean.ConversationConfigBean
import com.elvivan.module.common.bean.ChatMessageBean

class ChatCallbacks {
    interface ChatView : BaseView {
        // 消息列表相关
        fun onHistoryLoaded(newMessages: List<ChatMessageBean>?)
        fun onMessageReceived(message: ChatMessageBean)
        fun updateMessage(message: ChatMessageBean, isAIMessage: Boolean)
        fun onSuggestionsLoaded(suggestions: List<String>)
        fun onTemplatesLoaded(templates: List<ChatTemplateBean>)
        fun onTitleUpdated(title: String)


        // UI状态相关
        fun setSendEnabled(enabled: Boolean)
        fun navigateToLogin()
        fun onConversationExpired()
        /**
         * This has a default body that returns false, so a view that does not override it never
         * reports sending as blocked.
         */
        fun isSendBlocked(): Boolean = false
        fun showMessage(message: String)

        // 获取当前会话信息
        fun getAssistantName(): String?
        fun getCurrentConversationId(): String?

        fun onConversationConfigChanged(config: ConversationConfigBean)

        fun onConversationInfoLoaded(config: ConversationConfigBean?)
        fun onConversationCreated(conversationId: String?)
    }

    interface ChatPresenter : Presenter2<ChatView> {
        fun loadHistory(nextPage: Int)
        /**
         * Only content is required; conversationId and template default to null when callers leave
         * them out.
         */
        fun sendMessage(
            content: String,
            conversationId: String? = null,
            template: ChatTemplateBean? = null
        )

        fun loadConversationConfig()
        fun deleteMessage(message: ChatMessageBean)
        fun resendMessage(message: ChatMessageBean)
        fun loadConversations(page: Int)
        fun removeConversation(conversationId: String)
        fun loadMessagesPage(conversationId: String, nextPage: Int)
    }
}
