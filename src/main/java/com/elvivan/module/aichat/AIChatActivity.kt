/*
 * Runs a chat screen where the user sends typed or template messages through the presenter and
 * sees the exchange in a RecyclerView. At startup it asks for history and conversation config. The
 * config callback stores the conversation number and avatars, resets paging to page 1 and loads
 * that page. Pull-to-refresh fetches older pages and prepends them. Each send calls
 * setInputEnabled(false), and input stays locked until a presenter callback (onMessageReceived,
 * setSendEnabled or a failed updateMessage) unlocks it. The popups are built lazily and reused.
 * conversationNumber must be set before sending or refreshing, because those paths dereference it
 * with !!.
 */
package com.elvivan.module.aichat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import core.aop.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.aichat.adapter.AIChatAdapter
import com.elvivan.module.aichat.adapter.ChatTemplateAdapter
import com.elvivan.module.aichat.bean.ChatTemplateBean
import com.elvivan.module.aichat.bean.ConversationConfigBean
import com.elvivan.module.aichat.databinding.ActivityAiChatBinding
import com.elvivan.module.aichat.widget.dialog.ChatExamplesGuideXPopup
import com.elvivan.module.aichat.widget.dialog.ChatTemplateClassifyXPopup
import com.elvivan.module.aichat.widget.dialog.ChatVIPOpenRemindXPopup
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import app.chat.ChatCallbacks.ChatView
import dagger.hilt.android.AndroidEntryPoint
import ext.getDimen
import ext.navigate
import ext.setGone
import javax.inject.Inject
import keyboard.KeyboardHelper
import me.charity.core.frame.decoration.SpacesItemDecoration
import ai.chat.presenter.AIChatPresenter
import toast.ToastUtils2
import kotlin.random.Random

@AndroidEntryPoint
@Route(path = "/chatgpt/ChatActivity")
class AIChatActivity : Hilt_AIChatActivity<ActivityAiChatBinding, ChatView, AIChatPresenter>(), ChatView {

    /**
     * Passed to loadHistory at startup and to loadConversations when the user confirms clearing
     * the chat.
     */
    @Autowired(name = "chatGPTId")
    @JvmField
    var mChatGPTId: Int = 0

    @Autowired(name = "chatName")
    @JvmField
    var mChatName: String? = null

    @Inject
    lateinit var mAIChatAdapter: AIChatAdapter

    @Inject
    lateinit var mChatTemplateAdapter: ChatTemplateAdapter

    /**
     * Suggestions from onSuggestionsLoaded; setSendEnabled appends a random one as a guide
     * message, and nothing is appended while this is null or empty.
     */
    private var chatTips: List<String>? = null

    /**
     * Replaced only by a config with a non-empty conversation_number; every presenter call uses it
     * with !!, so a null value would throw.
     */
    private var conversationNumber: String? = ""
    /**
     * Page 1 replaces the list with the newest messages; higher pages are prepended as older
     * history.
     */
    private var pageIndex: Int = 1
    /**
     * Set from is_show_template == 1; when true, onTemplatesLoaded opens the editor for the first
     * template.
     */
    private var showTemplate: Boolean = false
    private var avatarLeft: String? = null
    private var avatarRight: String? = null

    private var vipRemindImage: String? = null

    /**
     * False while a reply is pending; the list's touch listener then consumes every touch.
     */
    private var inputEnabled = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On each touch-down, the focused view is passed to KeyboardHelper to hide the keyboard;
        // the event is still dispatched normally afterwards.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.also { v ->
                KeyboardHelper.hideKeyboardOnTouchOutside(ev, v, this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 非截屏许可用户禁止截屏
        if (!MMKVUtil.isScreenshotAllowed() && !MMKVUtil.isRecordAllowed()) {
            // FLAG_SECURE is added only when both the screenshot and the record permission checks
            // are false.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.setTitleBar(this, binding.titleBar)

        initView()
    }

    private fun initView() {
        immersionBar {
            keyboardEnable(true)
            statusBarDarkFont(true)
            // When the keyboard opens, the last message is pinned to the top edge with offset 0 so
            // it is not hidden by the keyboard.
            setOnKeyboardListener { isPopup, _ ->
                if (isPopup) {
                    val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(mAIChatAdapter.data.lastIndex, 0)
                }
            }
        }
        binding.titleBar.setOnTitleBarListener(this)
        binding.titleBar.setTitle(mChatName)

        setOnClickListeners(
            binding.sendMessage,
            binding.useTutorial,
            binding.clearChatRecord
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@AIChatActivity)
            // Tapping a message toggles its edit mode; for the last row it also re-scrolls,
            // because the toggled row can change height at the bottom edge.
            mAIChatAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.message_content -> {
                        mAIChatAdapter.toggleEditMode(position)
                        if (position == mAIChatAdapter.data.size - 1) {
                            scrollToBottom()
                        }
                    }

                    R.id.copy_message_content -> {
                        // Copies the text, then toggles edit mode again to close the action shown
                        // by the first tap.
                        ClipboardUtils.copyText(mAIChatAdapter.data[position].content)
                        ToastUtils2.show("已复制到剪切板")
                        mAIChatAdapter.toggleEditMode(position)
                    }

                    R.id.examples_title -> {
                        // Only fills the input box; the user still has to press send.
                        binding.messageInput.setText(mAIChatAdapter.data[position].content)
                    }
                }
            }
            mAIChatAdapter.setOnItemChildLongClickListener { _, view, position ->
                return@setOnItemChildLongClickListener if (view.id == R.id.message_content) {
                    ClipboardUtils.copyText(mAIChatAdapter.data[position].content)
                    ToastUtils2.show("已复制到剪切板")
                    true
                } else {
                    false
                }
            }
            adapter = mAIChatAdapter
            addItemDecoration(
                SpacesItemDecoration(this@AIChatActivity).let {
                    it.setParams(
                        me.charity.core.R.color.transparent,
                        me.charity.core.R.dimen.dp_16,
                        me.charity.core.R.dimen.dp_16,
                        me.charity.core.R.dimen.dp_16
                    )
                    it
                }
            )
            // 等待回复时拦截列表触摸
            setOnTouchListener { v, _ ->
                if (inputEnabled) {
                    v.performClick()
                }
                !inputEnabled
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            // onHistoryLoaded rolls pageIndex back on an empty page, so the next pull asks for the
            // same page again. For example, an empty page 3 leaves the index at 2.
            pageIndex += 1
            presenter.loadMessagesPage(conversationNumber!!, pageIndex)
        }

        binding.templateRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@AIChatActivity, HORIZONTAL, false)
            mChatTemplateAdapter.setOnItemClickListener { _, _, position ->
                showChatTemplateEditXPopup(mChatTemplateAdapter.getItem(position))
            }
            adapter = mChatTemplateAdapter
            addItemDecoration(
                SpacesItemDecoration(this@AIChatActivity, 0).let {
                    it.setParams(
                        me.charity.core.R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_16,
                        me.charity.core.R.dimen.dp_16
                    )
                    it
                }
            )
        }

        // Both requests start here; loading message pages waits for onConversationInfoLoaded to
        // supply the conversation number.
        presenter.loadHistory(mChatGPTId)
        presenter.loadConversationConfig()
    }

    @SingleClick
    private fun showChatTemplateEditXPopup(chatTemplateBean: ChatTemplateBean) {
        // The same popup instance is reused, and its template data is replaced before each show.
        templateClassifyPopup.value.setChatTemplateData(chatTemplateBean)
        XPopup.Builder(this)
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(templateClassifyPopup.value)
            .show()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.send_message -> {
                val text = binding.messageInput.text
                // Null or empty input returns without sending; setInputEnabled(false) then clears
                // the box after the send is issued.
                if (text.isNullOrEmpty()) {
                    return
                }
                presenter.sendMessage(conversationNumber!!, text.toString())
                setInputEnabled(false)
            }

            R.id.use_tutorial -> {
                navigate("/chatgpt/UseTutorialActivity")
            }

            R.id.clear_chat_record -> {
                showClearChatDialog()
            }
        }
    }


    override fun getCurrentConversationId(): String? {
        // Returns avatarRight from the latest conversation config, or null before a config has
        // arrived.
        return avatarRight
    }

    override fun showMessage(messageContent: String) {
        // Adds the user's own message locally with place 2 and status -1; setSendEnabled later
        // acts only when the last row has place 2.
        mAIChatAdapter.addData(
            ChatMessageBean(
                userId = MMKVUtil.getUserId(),
                conversation_number = conversationNumber,
                content = messageContent,
                content_type = 1,
                place = 2,
                createtime = TimeUtils.getNowMills(),
                status = -1,
                isEditMode = false,
                chatAvatar = avatarLeft
            )
        )
        scrollToBottom()
    }

    /**
     * Built once on first use. Only a confirming click (it == true) calls loadConversations;
     * cancelling does nothing.
     */
    private val messageDialog = lazy {
        MessageXPopup(this).apply {
            setMessageTitle("清空对话")
            setMessageContent("是否确认清空，清空后无法联系上下文，\n被清空的对话数据不可恢复。")
            setCancelContent("取消")
            setSubmitContent("清空")
            setFocusButton(false)
            setOnMessageClickListener {
                if (it) {
                    presenter.loadConversations(mChatGPTId)
                }
            }
        }
    }

    private fun showClearChatDialog() {
        XPopup.Builder(this)
            .asCustom(messageDialog.value)
            .show()
    }

    private val templateClassifyPopup = lazy {
        ChatTemplateClassifyXPopup(this).apply {
            // Template sends follow the same lock as typed sends, so input stays disabled until a
            // reply callback.
            setOnSendMessageClickListener {
                presenter.sendMessage(conversationNumber!!, template = it)
                setInputEnabled(false)
            }
        }
    }

    private fun showVipRemindDialog() {
        vipRemindPopup.value.setVIPRemindImage(vipRemindImage)
        // Back press and outside touches do not dismiss this reminder; its listener leads to the
        // VIP center.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(vipRemindPopup.value)
            .show()
    }

    private val vipRemindPopup = lazy {
        ChatVIPOpenRemindXPopup(this).apply {
            setOnStartVIPCenterClickListener {
                openVIPCenter()
            }
        }
    }

    private fun openVIPCenter(isTip: Boolean = false) {
        // A result other than RESULT_OK shows the reminder again, which can open the VIP center
        // again. This repeats until the result is RESULT_OK.
        startActivityLauncher.launch(
            VIPCenterActivity::class.java,
            bundleOf("orderFrom" to "chat_gpt")
        ) { resultCode, _ ->
            if (resultCode != RESULT_OK) {
                showVipRemindDialog()
            }
        }
        if (isTip) {
            // With isTip set, the toast is posted 1000 ms later so it appears over the launched
            // screen.
            Handler(Looper.getMainLooper()).postDelayed({
                ToastUtils2.showLong("你的免费使用次数已用完，请开通会员")
            }, 1000)
        }
    }

    override fun isSendBlocked(): Boolean {
        return super.isSendBlocked()
    }

    override fun onConversationExpired() {
        // Shows a toast and closes the screen; there is no retry.
        ToastUtils2.show("当前会话已过期")
        finish()
    }

    override fun getAssistantName(): String? {
        return avatarLeft
    }

    override fun navigateToLogin() {
        navigate("/app/entrance/LoginActivity", isFinish = true)
    }

    override fun onHistoryLoaded(list: List<ChatMessageBean>?) {
        // The refresh spinner is stopped on every result, including empty ones.
        binding.smartRefreshLayout.finishRefresh()
        if (list.isNullOrEmpty()) {
            if (pageIndex > 1) {
                pageIndex--
            }
            return
        }
        // The first page replaces the list, scrolls down and may show the examples guide; later
        // pages are inserted at index 0 so older messages sit above.
        if (pageIndex == 1) {
            mAIChatAdapter.setList(list)
            scrollToBottom()
            showExamplesGuide(list)
        } else {
            mAIChatAdapter.addData(0, list)
        }
    }

    override fun onMessageReceived(chatMessageBean: ChatMessageBean) {
        // Re-enables input before appending, so the user can type as soon as the reply is shown.
        setInputEnabled(true)
        mAIChatAdapter.addData(chatMessageBean)
        scrollToBottom()
    }

    override fun onTemplatesLoaded(chatTemplateBeanList: List<ChatTemplateBean>) {
        // An empty list hides the template strip; otherwise the templates are shown, and the
        // editor opens for the first one only if showTemplate is set and the editor is not already
        // showing.
        if (chatTemplateBeanList.isEmpty()) {
            binding.templateRecyclerView.setGone(true)
        } else {
            binding.templateRecyclerView.setGone(false)
            mChatTemplateAdapter.setList(chatTemplateBeanList)
            scrollToBottom()
            if (showTemplate && !templateClassifyPopup.value.isShow()) {
                showChatTemplateEditXPopup(chatTemplateBeanList[0])
            }
        }
    }

    override fun onConversationInfoLoaded(bean: ConversationConfigBean?) {
        // A missing config or conversation number closes the screen, because every later request
        // needs the number.
        if (bean == null || bean.conversation_number.isNullOrEmpty()) {
            ToastUtils2.show("会话初始化失败，请稍后再试")
            finish()
            return
        }

        conversationNumber = bean.conversation_number
        avatarLeft = bean.avatar_left
        avatarRight = bean.avatar_right
        showTemplate = bean.is_show_template == 1
        pageIndex = 1

        presenter.loadMessagesPage(conversationNumber!!, pageIndex)
        // Requests page 1 for the stored number and then calls removeConversation with the same
        // number.
        presenter.removeConversation(conversationNumber!!)
    }

    override fun onSuggestionsLoaded(chatTipsList: List<String>) {
        this.chatTips = chatTipsList
    }

    private fun showExamplesGuide(list: List<ChatMessageBean>) {
        // 获取所有 place 为 3 的实体
        val examplesGuideList = list.mapNotNull {
            // Keeps only messages with place 3 as example prompts.
            if (it.place == 3) {
                it
            } else {
                null
            }
        }
        // Shows the guide only while the currentReloadingPageFrom flag is true and some examples
        // exist; clearing the flag first stops it from reappearing until the flag is set again.
        if (MMKVUtil.currentReloadingPageFrom) {
            if (examplesGuideList.isNotEmpty()) {
                MMKVUtil.currentReloadingPageFrom = false
                examplesGuidePopup.value.setExamplesGuideList(examplesGuideList)
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            // The guide opens undismissable, and 2000 ms after showing it allows
                            // back, outside-touch and press dismissal, so it stays up for at least
                            // two seconds.
                            Handler(Looper.getMainLooper()).postDelayed({
                                examplesGuidePopup.value.apply {
                                    popupInfo.isDismissOnBackPressed = true
                                    popupInfo.isDismissOnTouchOutside = true
                                    setDismissOnPressed(true)
                                }
                            }, 2000)
                        }
                    })
                    .asCustom(examplesGuidePopup.value)
                    .show()
            }
        }
    }

    private val examplesGuidePopup = lazy {
        // Picking an example fills the input box without sending.
        ChatExamplesGuideXPopup(this).apply {
            setOnExamplesGuideItemClickListener {
                binding.messageInput.setText(it.content)
            }
        }
    }

    private fun scrollToBottom() {
        // Does nothing for an empty list (lastIndex -1).
        if (mAIChatAdapter.data.lastIndex != -1) {
            val recyclerView = binding.recyclerView
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (layoutManager.findLastVisibleItemPosition() != mAIChatAdapter.data.lastIndex) {
                recyclerView.scrollToPosition(mAIChatAdapter.data.lastIndex)
            }
            // After layout, the last row is aligned so its bottom sits 16dp above the list's
            // bottom. For example, with a 1000 px list, a 300 px row and 48 px for 16dp, the
            // offset is 1000 - 300 - 48 = 652.
            recyclerView.post {
                val lastView = layoutManager.findViewByPosition(mAIChatAdapter.data.lastIndex)
                if (lastView != null) {
                    val offset = recyclerView.measuredHeight - lastView.measuredHeight -
                        recyclerView.getDimen(me.charity.core.R.dimen.dp_16)
                    layoutManager.scrollToPositionWithOffset(mAIChatAdapter.data.lastIndex, offset)
                }
            }
        }
    }

    private fun setInputEnabled(enabled: Boolean) {
        inputEnabled = enabled
        // Disabling clears the typed text, turns off send, swaps the send icon for the wait
        // indicator and blocks pull-to-refresh until re-enabled.
        if (!enabled) {
            binding.messageInput.setText("")
        }
        binding.sendMessage.isEnabled = enabled
        binding.sendMessageImage.setGone(!enabled)
        binding.sendMessageWait.setGone(enabled)
        binding.smartRefreshLayout.setEnableRefresh(enabled)
    }

    override fun setSendEnabled(success: Boolean) {
        val last = mAIChatAdapter.data.lastIndex
        // Acts only when the last row is the user's own message (place 2); otherwise it returns
        // and leaves input as it was.
        if (last == -1 || mAIChatAdapter.data[last].place != 2) {
            return
        }
        // Puts the last row in loading state, which onTitleUpdated later ends with
        // setLastItemLoading(false).
        mAIChatAdapter.setLastItemLoading(true)
        mAIChatAdapter.data[last].apply {
            status = 1
            // A failure triggers resendMessage, and deleteMessage is called on the same bean in
            // both cases.
            if (!success) {
                presenter.resendMessage(this)
            }
            presenter.deleteMessage(this)
        }

        if (!chatTips.isNullOrEmpty()) {
            // 根据最后一条引导话术消息的位置决定是否追加新的引导话术
            val guideIndex = mAIChatAdapter.data.indexOfLast { it.place == -1 }
            // A tip is added when the last guide row (place -1) is followed by at least four rows.
            // For example, a guide at index 5 with 10 rows gives 9 >= 9, so a tip is added. With
            // no guide, guideIndex is -1 and the test becomes size >= 4.
            if ((guideIndex == -1 && mAIChatAdapter.data.size >= 7) ||
                mAIChatAdapter.data.size - 1 >= guideIndex + 4
            ) {
                // The tip row is built with place -1 and status 1, so the next check can find it
                // as the latest guide.
                val bean = ChatMessageBean(
                    userId = MMKVUtil.getUserId(),
                    conversation_number = conversationNumber,
                    content = chatTips!![Random.nextInt(chatTips!!.size)],
                    content_type = 1,
                    place = -1,
                    createtime = TimeUtils.getNowMills(),
                    status = 1,
                    isEditMode = false
                )
                mAIChatAdapter.addData(bean)
                presenter.deleteMessage(bean)
            }
        }
        setInputEnabled(true)
        scrollToBottom()
    }

    override fun updateMessage(chatMessageBean: ChatMessageBean, success: Boolean) {
        // On failure, input is unlocked and the bean is deleted, but it is still appended to the
        // list below.
        if (!success) {
            setInputEnabled(true)
            presenter.deleteMessage(chatMessageBean)
        }
        mAIChatAdapter.addData(chatMessageBean)
        scrollToBottom()
    }

    override fun onConversationConfigChanged(it: ConversationConfigBean) {
        // Clears the shown messages before loading page 1 of the new conversation; unlike
        // onConversationInfoLoaded, it does not check the number for null or empty.
        mAIChatAdapter.setList(null)
        conversationNumber = it.conversation_number
        avatarLeft = it.avatar_left
        avatarRight = it.avatar_right
        showTemplate = it.is_show_template == 1
        pageIndex = 1

        presenter.loadMessagesPage(conversationNumber!!, pageIndex)
        presenter.removeConversation(conversationNumber!!)
    }

    override fun onConversationCreated(it: String?) {
        // Stores the reminder image for showVipRemindDialog and opens the VIP center with the
        // delayed tip toast.
        vipRemindImage = it
        openVIPCenter(true)
    }

    override fun onTitleUpdated(it: String) {
        // Writes the streamed text into the last row and ends its loading state.
        mAIChatAdapter.updateLastMessageContent(it)
        mAIChatAdapter.setLastItemLoading(false)
        scrollToBottom()
    }

}
