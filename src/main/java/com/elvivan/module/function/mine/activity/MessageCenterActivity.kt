/*
 * Shows a paged list of notifications and acts on taps. The presenter loads a page, its answer
 * comes back through showNotifyPopList, and handlePaging passes the bean to the adapter and the
 * refresh layout. The paging listener on the refresh layout asks for more pages by number, and
 * initView starts the list at page 1.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.elvivan.module.function.databinding.ActivityMessageCenterBinding
import com.elvivan.module.function.mine.adapter.MessageCenterAdapter
import com.elvivan.module.function.util.DownloadManager
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ArouterNavigator
import app.feature.NotifyPopContract
import app.mine.presenter.NotifyPopListPresenter
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * description: 消息列表
 */
@AndroidEntryPoint
@Route(path = "/function/mine/MessageCenterActivity")
class MessageCenterActivity :
    Hilt_MessageCenterActivity<ActivityMessageCenterBinding, NotifyPopContract.NotifyPopView, NotifyPopListPresenter>(),
    NotifyPopContract.NotifyPopView {

    /**
     * Injected, and set as the list adapter in initView, so it must be in place before initView
     * runs after super.onCreate.
     */
    @Inject
    lateinit var mMessageCenterAdapter: MessageCenterAdapter

    override fun showNotifyPopList(bean: BasePagingBean<NotifyPopDetailsBean>?) {
        handlePaging(mBinding.refreshLayout, mMessageCenterAdapter, bean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("消息中心")
        initView()
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mMessageCenterAdapter.apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // push_type 1 opens the main screen with the whole item in the bundle, 2 starts a
                // download of jump_link, and any other value does nothing.
                when (item.push_type) {
                    1 -> {
                        ArouterNavigator.navigate(
                            this@MessageCenterActivity,
                            "/app/entrance/MainActivity",
                            bundleOf(Pair("notifyPopDetailsBean", item)),
                            true
                        )
                    }

                    2 -> DownloadManager(item.jump_link)
                }
            }
        }
        mBinding.recyclerView.addItemDecoration(SpacesItemDecoration(this).apply {
            this.setDivider(R.color.c_eeeeee, me.charity.core.R.dimen.dp_0_5)
        })
        // The lambda receives the page number the refresh layout asks for and passes it straight
        // to the presenter.
        setPagingListener(mBinding.refreshLayout) { presenter.loadNotifyPopPage(it) }
        presenter.loadNotifyPopPage(1)
    }
}
