/*
 * Runs an AI chat screen. It loads templates, suggestion tips and conversation settings over HTTP,
 * keeps chat messages in a local repository, and streams replies from a server-sent-event endpoint
 * into the view. A sent message is saved locally first, and then its text (or template string) is
 * sent to the send endpoint. Each stream event is parsed as a BaseBean, and its code drives
 * message status changes, error notices and the send button. History is read locally 30 messages
 * per page; an empty or failed first page triggers a server fetch, a local insert and a re-read of
 * page 1. All stream callbacks share replyBuffer, which holds the current reply and is reset to
 * null when a stream ends or fails.
 */
package ai.chat.presenter

import android.net.Uri
import app.chat.ChatCallbacks
import app.data.LocalDataRepository
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.network.AppPreferences
import app.network.HttpInitializer
import app.sse.EventSource
import app.sse.EventSourceListener
import app.sse.EventSources
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.aichat.bean.ChatTemplateBean
import com.elvivan.module.aichat.bean.ConversationConfigBean
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.util.MMKVUtil
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import core.aop.RunOnUiThread
import http.request.HttpApi
import javax.inject.Inject
import me.charity.core.base.mvp.BaseBean
import okhttp3.Request
import okhttp3.Response
import rxhttp.RxHttpPlugins
import http.request.toObservableResponse

/**
 * Every callback reports to view, so the presenter expects an attached view. The HTTP calls are
 * bound to view.lifecycleOwner through life or lifeOnMain, while the repository subscriptions and
 * the event source are not bound.
 */
class AIChatPresenter @Inject constructor() : BasePresenter<ChatCallbacks.ChatView>(),
    ChatCallbacks.ChatPresenter {
    /**
     * This field is injected after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appRoom: LocalDataRepository

    /**
     * It is null until the first code 2 event of a stream creates it, and null again after the
     * stream ends. Several handlers use "null" to mean that no reply text has arrived yet.
     */
    private var replyBuffer: StringBuffer? = null
    /**
     * Fetches the template list for the given conversation number and hands it to
     * onTemplatesLoaded. Any failure is turned into a display message by ApiErrorMapper.
     */
    override fun removeConversation(conversationNumber: String) {
        (
            HttpApi.get("/index/chatgpt/template")
                .add("conversation_number", conversationNumber)
                .toObservableList(ChatTemplateBean::class.java)).life(view.lifecycleOwner
        ).subscribe({
            view.onTemplatesLoaded(it)
        }, {
            view.showError(ApiErrorMapper.map(it))
        })
    }

    /**
     * Posts category_id to the create endpoint while a non-cancellable wait alert is shown. On
     * success the returned config goes to the view. On failure the loading is hidden and null is
     * passed, so the view must handle a missing config.
     */
    override fun loadHistory(roleId: Int) {
        view.showAlert("请稍后", false)
        (
            HttpApi.postForm("/index/chatgpt/create")
                .add("category_id", roleId)
                .toObservableResponse<ConversationConfigBean>()).life(view.lifecycleOwner
        ).subscribe({
            view.onConversationInfoLoaded(it)
        }, { _ ->
            view.hideLoading()
            view.onConversationInfoLoaded(null)
        })
    }

    /**
     * Posts category_id to the reload endpoint. Loading is hidden on both paths, and a failure
     * shows a fixed notice saying that clearing the chat history failed.
     */
    override fun loadConversations(roleId: Int) {
        view.showAlert("请稍后", false)
        (
            HttpApi.postForm("/index/chatgpt/reload")
                .add("category_id", roleId)
                .toObservableResponse<ConversationConfigBean>()).life(view.lifecycleOwner
        ).subscribe({
            view.hideLoading()
            view.onConversationConfigChanged(it)
        }, { _ ->
            view.hideLoading()
            view.showError("清空聊天记录失败，请稍后再试")
        })
    }

    /**
     * Fetches a plain list of strings from the tips endpoint for the suggestion list.
     */
    override fun loadConversationConfig() {
        (
            HttpApi.get("/index/chatgpt/tips").toObservableList(String::class.java)).life(view.lifecycleOwner
        ).subscribe({
            view.onSuggestionsLoaded(it)
        }, {
            view.showError(ApiErrorMapper.map(it))
        })
    }

    override fun sendMessage(
        conversationNumber: String,
        content: String?,
        template: ChatTemplateBean?
    ) {
        // The stored text is the template's messageTemplateAttrString when a template is given,
        // and content otherwise.
        val chatMessageBean = ChatMessageBean(
            0L,
            MMKVUtil.getUserId(),
            conversationNumber,
            if (template == null) content else template.messageTemplateAttrString,
            1,
            1,
            TimeUtils.getNowMills(),
            -1,
            false,
            view.getCurrentConversationId()
        )
        // The message is saved before anything is shown so that it gets a database id, which is
        // written back into the bean. A save failure only shows a generic notice, and nothing is
        // streamed.
        appRoom.saveChatMessage(chatMessageBean)
            .doOnSuccess { id ->
                chatMessageBean.id = id
                view.updateMessage(chatMessageBean, true)
                if (!chatMessageBean.content.isNullOrEmpty()) {
                    // The length check applies only to non-empty text. For example, 801 characters
                    // shows an unsaved limit notice and stops, while 800 characters proceeds. Null
                    // or empty text skips the check and is still streamed.
                    if (chatMessageBean.content!!.length > 800) {
                        view.updateMessage(
                            ChatMessageBean(
                                0L,
                                MMKVUtil.getUserId(),
                                chatMessageBean.conversation_number,
                                "你的问题不能超过800个字符，请重新发送问题",
                                1,
                                2,
                                TimeUtils.getNowMills(),
                                1,
                                false,
                                view.getAssistantName()
                            ), false
                        )
                        // This leaves only the lambda, so sendMessageStream is skipped for text
                        // that is too long.
                        return@doOnSuccess
                    }
                }
                sendMessageStream(chatMessageBean, template)
            }
            .doOnError { _ ->
                view.updateMessage(
                    ChatMessageBean(
                        0L,
                        MMKVUtil.getUserId(),
                        chatMessageBean.conversation_number,
                        "你的问题消失在异次元中，请重新发送问题",
                        1,
                        2,
                        TimeUtils.getNowMills(),
                        1,
                        false,
                        view.getAssistantName()
                    ), false
                )
            }
            .subscribe()
    }

    /**
     * Reads page pageNo at 30 messages per page. An empty page 1 means there is no local history,
     * so it falls back to the server. An empty later page is passed to the view as an empty list.
     */
    override fun loadMessagesPage(conversationNumber: String, pageNo: Int) {
        appRoom.getChatMessages(conversationNumber, pageNo, 30)
            .doOnSuccess { chatMessageBeans ->
                if (chatMessageBeans.isEmpty() && pageNo == 1) {
                    requestMessageList(conversationNumber)
                    return@doOnSuccess
                }
                view.hideLoading()
                for (chatMessageBean in chatMessageBeans) {
                    // Messages with place 1 get the current conversation id as their avatar, and
                    // all others get the assistant name.
                    chatMessageBean.chatAvatar =
                        if (chatMessageBean.place == 1) view.getCurrentConversationId()
                        else view.getAssistantName()
                }
                view.onHistoryLoaded(chatMessageBeans.toMutableList())
            }
            .doOnError { throwable ->
                if (pageNo == 1) {
                    requestMessageList(conversationNumber)
                } else {
                    view.hideLoading()
                    view.onHistoryLoaded(null)
                }
            }
            .subscribe()
    }

    /**
     * Fetches the server's message list. Each message is stamped with the current user id, the
     * current time and status 1 before it is stored. An empty list ends with null.
     */
    private fun requestMessageList(conversationNumber: String) {
        HttpApi.get("/index/chatgpt/message")
                    .add("conversation_number", conversationNumber)
                    .toObservableList(ChatMessageBean::class.java).life(view.lifecycleOwner
            )
            .subscribe({ chatMessageBeans ->
                if (chatMessageBeans.isEmpty()) {
                    view.hideLoading()
                    view.onHistoryLoaded(null)
                } else {
                    for (chatMessageBean in chatMessageBeans) {
                        chatMessageBean.userId = MMKVUtil.getUserId()
                        chatMessageBean.createtime = TimeUtils.getNowMills()

                        // 消息的状态值：0 错误，1 发送或读取完成，-1 加载中
                        chatMessageBean.status = 1
                    }
                    // Messages are stored and re-read rather than shown directly, so the view gets
                    // page 1 from the local store with database ids and avatars.
                    persistFetchedMessages(conversationNumber, chatMessageBeans)
                }
            }, {
                view.hideLoading()
                view.onHistoryLoaded(null)
            })
    }

    private fun persistFetchedMessages(
        number: String,
        list: List<ChatMessageBean>
    ) {
        // Inserts the whole list and then reloads page 1. An insert failure ends loading with
        // null.
        appRoom.insertChatMessages(list)
            .doOnSuccess { requestLocalMessageRecordList(number) }
            .doOnError { _ ->
                view.hideLoading()
                view.onHistoryLoaded(null)
            }
            .subscribe()
    }

    private fun  requestLocalMessageRecordList(number: String) {
        // This always reads page 1 with 30 messages. It sets avatars the same way loadMessagesPage
        // does.
        appRoom.getChatMessages(number, 1, 30)
            .doOnSuccess { chatMessageBeans ->
                for (chatMessageBean in chatMessageBeans) {
                    // 增加头像
                    chatMessageBean.chatAvatar =
                        if (chatMessageBean.place == 1) view.getCurrentConversationId() else view.getAssistantName()
                }
                view.hideLoading()
                view.onHistoryLoaded(chatMessageBeans.toMutableList())
            }.doOnError { _ ->
                view.onHistoryLoaded(null)
            }.subscribe()
    }

    private fun sendMessageStream(
        chatMessageBean: ChatMessageBean,
        fuzzle: ChatTemplateBean?
    ) {
        // Both onFailure and onClosed end in processReceiveMessageAbort, so that method runs after
        // a normal close as well as after an error. onEvent forwards only the raw data string.
        val eventSourceListener: EventSourceListener = object : EventSourceListener() {
            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                LogUtils.d("AI通道失败")
                processReceiveMessageAbort(chatMessageBean)
            }

            override fun onOpen(eventSource: EventSource, response: Response) {
                LogUtils.d("AI通道打开")
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                processReceiveMessageEvent(data, chatMessageBean)
            }

            override fun onClosed(eventSource: EventSource) {
                LogUtils.d("AI通道关闭")
                processReceiveMessageAbort(chatMessageBean)
            }
        }
        // The URL is built by concatenation. Content passes through Uri.encode, so "a b" becomes
        // "a%20b", and the conversation number is appended as given.
        var sourcesURL =
            HttpInitializer.baseUrl + "/index/chatgpt/send?conversation_number="+chatMessageBean.conversation_number+"&content=" + Uri.encode(
                chatMessageBean.content
            )
        // With a template, its id and its URL-encoded serverTemplateAttrString are appended as
        // extra query parameters.
        if (fuzzle != null) sourcesURL =
            sourcesURL + "&template_id=" + fuzzle.id + "&template_content=" + Uri.encode(fuzzle.serverTemplateAttrString)
        LogUtils.d(sourcesURL)
        // The stream reuses the OkHttpClient that RxHttp is configured with.
        val client = RxHttpPlugins.getOkHttpClient()
        val factory: EventSource.Factory = EventSources.createFactory(client)
        // The request carries two Accept headers, JSON at q=0.5 and text/event-stream, plus the
        // user token. The returned EventSource is not stored.
        factory.newEventSource(
            Request.Builder().url(sourcesURL).header("Accept", "application/json; q=0.5")
                .addHeader("Accept", "text/event-stream").addHeader(
                    "token",
                    AppPreferences.userToken
                ).build(), eventSourceListener
        )
    }

    /**
     * 发送并处理文本错误类信息
     */
    private fun sendErrorMessage(code: Int, number: String?) {
        var cause: String
        // Codes with no entry here, such as the -1000 passed by the abort and parse-failure paths,
        // fall to the else branch and get the generic text.
        cause = when (code) {
            -1001 -> "未知异常，请重新发送问题"
            -9 -> "登录状态失效，请登录后重新发送问题"
            -4 -> "检测到敏感词，请确认后重新发送问题"
            -3 -> "服务异常，请重新发送问题"
            -2 -> "会话失效，请重新发起会话"
            -1 -> "体验次数用尽，请开通会员后重新发送问题"
            else -> "你的问题消失在异次元中，请重新发送问题"
        }
        val messageTest = ChatMessageBean(
            0L,
            MMKVUtil.getUserId(),
            number,
            cause,
            1,
            2,
            TimeUtils.getNowMills(),
            1,
            false,
            view.getAssistantName()
        )
        // The notice is saved and then shown whether or not the save succeeds.
        appRoom.saveChatMessage(messageTest)
            .doOnSuccess { id -> view.onMessageReceived(messageTest) }
            .doOnError { _ -> view.onMessageReceived(messageTest) }
            .subscribe()
    }

    @RunOnUiThread
    private fun processReceiveMessageAbort(chatMessageBean: ChatMessageBean) {
        // Only a message still at -1 (no start, end or error event handled for it) is marked 0 and
        // saved. A notice is added only when no reply text arrived at all.
        if (chatMessageBean.status == -1) {
            chatMessageBean.status = 0
            saveMessage(chatMessageBean)
            // 当本次并未收到任何消息时
            if (null == replyBuffer) {
                sendErrorMessage(-1000, chatMessageBean.conversation_number)
            }
        }
        //发送完成按钮
        if (null != replyBuffer) view.setSendEnabled(true)
        // The send button is re-enabled only if reply text had arrived, and the buffer is then
        // cleared for the next stream.
        replyBuffer = null
    }

    @RunOnUiThread
    private fun processReceiveMessageEvent(
        data: String,
        chatMessageBean: ChatMessageBean
    ) {

        try {
            // When parsing yields null, it is handled like an abort, except that sending is always
            // re-enabled.
            val bean = GsonUtils.fromJson(
                data,
                BaseBean::class.java
            ) ?: run {
                LogUtils.d("json解析为空")
                //该请求接收为空
                if (chatMessageBean.status == -1) {
                    chatMessageBean.status = 0
                    saveMessage(chatMessageBean)
                    if (null == replyBuffer) sendErrorMessage(
                        -1000,
                        chatMessageBean.conversation_number
                    )
                }
                //发送完成按钮
                replyBuffer = null
                view.setSendEnabled(true)
                return
            }
            // Example: the events {code 2, "Hel"} and then {code 1, "lo"} call showMessage("Hel")
            // and then onTitleUpdated("Hello"). A code 1 that arrives before any code 2 appends
            // nothing, because the buffer is still null.
            when (bean.code) {
                //开始回复
                2 -> {
                    LogUtils.d("开始接收")
                    if (chatMessageBean.status == -1) {
                        chatMessageBean.status = 1
                        saveMessage(chatMessageBean)
                    }
                    if (replyBuffer == null) {
                        replyBuffer = StringBuffer()
                    }
                    // A null or non-string data value throws here, and the catch below handles it.
                    replyBuffer?.append(bean.data as String)
                    view.showMessage(replyBuffer.toString())
                }
                //接收数据中
                1 -> {
                    LogUtils.d("接收中")
                    replyBuffer?.append(bean.data as String)
                    replyBuffer?.toString()?.let { view.onTitleUpdated(it) }
                }
                //接收完成
                0 -> {
                    // On completion the message is marked 1 if it is still loading, the buffer is
                    // cleared, and setSendEnabled is called with false.
                    LogUtils.d("接收完成", data)
                    if (chatMessageBean.status == -1) {
                        chatMessageBean.status = 1
                        saveMessage(chatMessageBean)
                    }
                    //发送完成按钮
                    replyBuffer = null
                    view.setSendEnabled(false)
                }
                //服务端异常
                -3 -> {
                    LogUtils.d("服务端异常")
                    if (chatMessageBean.status == -1) {
                        chatMessageBean.status = 0
                        saveMessage(chatMessageBean)
                        sendErrorMessage(-3, chatMessageBean.conversation_number)
                    }
                    //发送完成按钮
                    replyBuffer = null
                    view.setSendEnabled(true)
                }
                //会话失效
                -2 -> {
                    LogUtils.d("会话失效")
                    if (chatMessageBean.status == -1) {
                        chatMessageBean.status = 0
                        saveMessage(chatMessageBean)
                        sendErrorMessage(
                            -2,
                            chatMessageBean.conversation_number
                        )
                    }
                    view.onConversationExpired()
                }
                //体验次数用尽
                -1 -> {
                    LogUtils.d("体验次数用尽")
                    if (chatMessageBean.status == -1) {
                        chatMessageBean.status = 0
                        saveMessage(chatMessageBean)
                        sendErrorMessage(
                            -1,
                            chatMessageBean.conversation_number
                        )
                    }
                    view.onConversationCreated(bean.data as String)
                }
                //监测到敏感词
                -4 -> {
                    LogUtils.d("检测到敏感词")
                    if (chatMessageBean.status == -1) {
                        chatMessageBean.status = 0
                        saveMessage(chatMessageBean)
                        sendErrorMessage(
                            -4,
                            chatMessageBean.conversation_number
                        )
                    }
                    //发送完成按钮
                    replyBuffer = null
                    view.setSendEnabled(true)
                }
                //token失效
                -9 -> {
                    LogUtils.d("token失效")
                    if (chatMessageBean.status == -1) {
                        chatMessageBean.status = 0
                        saveMessage(chatMessageBean)
                        sendErrorMessage(
                            -9,
                            chatMessageBean.conversation_number
                        )
                    }
                    view.navigateToLogin()
                }
                //异常
                else -> {
                    // Unlisted codes mark a loading message as 1, not 0. The error notice is added
                    // only when no reply text has arrived.
                    LogUtils.d("未知异常", data)
                    if (chatMessageBean.status == -1) {
                        chatMessageBean.status = 1
                        saveMessage(chatMessageBean)
                        if (null == replyBuffer) {
                            //未知异常
                            sendErrorMessage(
                                -1001,
                                chatMessageBean.conversation_number
                            )
                        }
                    }
                    //发送完成按钮
                    replyBuffer = null
                    view.setSendEnabled(true)
                }
            }
        } catch (e: Exception) {
            LogUtils.d("接收捕获到异常", e.toString(), data)
            if (chatMessageBean.status == -1) {
                chatMessageBean.status = 0
                saveMessage(chatMessageBean)
                if (null == replyBuffer) {
                    sendErrorMessage(-1000, chatMessageBean.conversation_number)
                }
            }
            //发送完成按钮
            replyBuffer = null
            view.setSendEnabled(true)
        }
    }

    /**
     * Posts the message content, conversation number and place to the reportContent endpoint. Both
     * the result and any error are ignored.
     */
    override fun resendMessage(chatMessageBean: ChatMessageBean) {
        (
            HttpApi.postForm("/index/chatgpt/reportContent")
                .add("content", chatMessageBean.content)
                .add("conversation_number", chatMessageBean.conversation_number)
                .add("place", chatMessageBean.place)
                .toObservableResponse<String>()).lifeOnMain(view.lifecycleOwner
        ).subscribe({ }, { })
    }

    override fun deleteMessage(chatMessageBean: ChatMessageBean) {
        // Saves the given message and writes the returned id back into the bean.
        appRoom.saveChatMessage(chatMessageBean)
            .doOnSuccess { id -> chatMessageBean.id = id }
            .subscribe()
    }

    //往本地数据库插入消息
    private fun saveMessage(chatMessageBean: ChatMessageBean) {
        // This is a fire-and-forget insert with no success or error handler. Callers change status
        // just before calling it so the stored row reflects the new state.
        appRoom.insertChatMessage(chatMessageBean).subscribe()
    }
}
