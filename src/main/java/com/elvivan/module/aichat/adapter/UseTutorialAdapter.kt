/*
 * Lists usage tutorials, one item_use_tutorial row per UseTutorialBean, showing the bean's name as
 * the row title through its view binding.
 */
package com.elvivan.module.aichat.adapter

import android.view.View
import app.buildinfo.getOrInitBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.UseTutorialBean
import com.elvivan.module.aichat.databinding.ItemUseTutorialBinding
import javax.inject.Inject

class UseTutorialAdapter @Inject constructor() :
    BaseQuickAdapter<UseTutorialBean, BaseViewHolder>(R.layout.item_use_tutorial) {
    override fun convert(holder: BaseViewHolder, item: UseTutorialBean) {
        holder.getOrInitBinding(UseTutorialBinder).apply {
            useTutorialTitle.text = item.name
        }
    }

    /**
     * Stateless singleton delegating to ItemUseTutorialBinding::bind, so every convert call passes
     * the same function object.
     */
    private object UseTutorialBinder : (View) -> ItemUseTutorialBinding by ItemUseTutorialBinding::bind
}
