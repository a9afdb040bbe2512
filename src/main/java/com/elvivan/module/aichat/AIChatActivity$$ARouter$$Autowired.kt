package com.elvivan.module.aichat

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills AIChatActivity's @Autowired fields from its intent (the router's injector). */
class `AIChatActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AIChatActivity
        substitute.mChatGPTId = substitute.intent.getIntExtra("chatGPTId", substitute.mChatGPTId)
        val extras = substitute.intent.extras ?: return
        substitute.mChatName = extras.getString("chatName", substitute.mChatName)
    }
}
