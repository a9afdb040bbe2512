package com.elvivan.module.aichat.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import ai.chat.presenter.AICreatePresenter
import app.chat.ClassifyCallbacks
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.adapter.AICreateClassifyAdapter
import com.elvivan.module.aichat.bean.AICreateClassifyBean
import com.elvivan.module.aichat.bean.AICreateClassifyServerBean
import com.elvivan.module.aichat.bean.AICreateItemBean
import com.elvivan.module.aichat.databinding.ActivityAiCreateBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * AI writing roles: each category as a header with its roles in two columns below it; a role
 * opens the chat (/chatgpt/ChatActivity) with that role. Pulling down reloads.
 */
@AndroidEntryPoint
class AICreateActivity :
    Hilt_AICreateActivity<ActivityAiCreateBinding, ClassifyCallbacks.ClassifyResultCallback, AICreatePresenter>(),
    ClassifyCallbacks.ClassifyResultCallback {

    @Inject
    lateinit var mAICreateClassifyAdapter: AICreateClassifyAdapter

    /** Role rows take these backgrounds in turn. */
    private val itemImages = intArrayOf(
        R.mipmap.ic_ai_create_item_bg1,
        R.mipmap.ic_ai_create_item_bg2,
        R.mipmap.ic_ai_create_item_bg3,
        R.mipmap.ic_ai_create_item_bg4
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (mAICreateClassifyAdapter.getItemOrNull(position)?.isHeader == true) 2 else 1
            }
        }
        binding.recyclerView.adapter = mAICreateClassifyAdapter
        mAICreateClassifyAdapter.setOnItemClickListener { _, _, position ->
            val item = mAICreateClassifyAdapter.getItem(position).content as? AICreateItemBean
                ?: return@setOnItemClickListener
            ARouter.getInstance().build("/chatgpt/ChatActivity")
                .withInt("chatGPTId", item.id)
                .withString("chatName", item.title)
                .navigation(this)
        }
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            presenter.onClassifyIdChanged(0L)
        }
        presenter.onClassifyIdChanged(0L)
    }

    override fun onClassifyResult(results: List<AICreateClassifyServerBean>?) {
        binding.smartRefreshLayout.finishRefresh(results != null)
        if (results == null) {
            return
        }
        val rows = mutableListOf<AICreateClassifyBean>()
        for (classify in results) {
            rows.add(AICreateClassifyBean(true, classify.id, classify.name))
            classify.list?.forEachIndexed { index, item ->
                item.itemImage = itemImages[index % itemImages.size]
                rows.add(AICreateClassifyBean(false, classify.id, item))
            }
        }
        mAICreateClassifyAdapter.setList(rows)
    }
}
