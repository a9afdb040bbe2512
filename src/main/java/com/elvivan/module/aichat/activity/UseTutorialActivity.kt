package com.elvivan.module.aichat.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ai.chat.presenter.UseTutorialPresenter
import app.chat.TutorialCallbacks
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.aichat.adapter.UseTutorialAdapter
import com.elvivan.module.aichat.bean.UseTutorialBean
import com.elvivan.module.aichat.databinding.ActivityUseTutorialBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The chat tutorial (/chatgpt/UseTutorialActivity, opened from the chat screen): a list of
 * questions about using the chat, reloaded by pulling down.
 */
@AndroidEntryPoint
@Route(path = "/chatgpt/UseTutorialActivity")
class UseTutorialActivity :
    Hilt_UseTutorialActivity<ActivityUseTutorialBinding, TutorialCallbacks.TutorialCallback, UseTutorialPresenter>(),
    TutorialCallbacks.TutorialCallback {

    @Inject
    lateinit var mUseTutorialAdapter: UseTutorialAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(true)
        }
        ImmersionBar.setTitleBar(this, binding.titleBar)
        binding.titleBar.setOnTitleBarListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mUseTutorialAdapter
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            presenter.onTutorialRefresh()
        }
        presenter.onTutorialRefresh()
    }

    override fun onTutorialsLoaded(tutorials: List<UseTutorialBean>?) {
        binding.smartRefreshLayout.finishRefresh(tutorials != null)
        if (tutorials != null) {
            mUseTutorialAdapter.setList(tutorials)
        }
    }
}
