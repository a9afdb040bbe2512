/*
 * Binds each template category to a row holding a title, an input and a label list. The input
 * shows the saved template text, with the category's copywriter text as its hint. Typing or
 * clicking a label writes the text back into the bound item, so the adapter's data list keeps what
 * the user entered.
 */
package com.elvivan.module.aichat.widget.dialog.adapter

import android.text.Editable
import android.text.TextWatcher
import app.buildinfo.getOrInitBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.ChatTemplateClassifyBean
import com.elvivan.module.aichat.databinding.ItemChatTemplateClassifyBinding

class ChatTemplateClassifyAdapter : BaseQuickAdapter<ChatTemplateClassifyBean, BaseViewHolder>(R.layout.item_chat_template_classify) {

    override fun convert(holder: BaseViewHolder, item: ChatTemplateClassifyBean) {
        val binding = holder.getOrInitBinding(ItemChatTemplateClassifyBinding::bind)
        binding.templateTitle.text = item.name
        val input = binding.templateContentInput
        input.hint = item.copywriter
        // Null or empty saved content clears the input text.
        input.setText(item.templateContent ?: "")
        // Moves the cursor to the end: "abc" gives selection 3, and empty text gives 0.
        input.setSelection(input.text?.length ?: 0)
        // 仅在获得焦点时同步输入内容，避免复用时写入其他条目
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // A null or empty editable is stored as "", so the saved content is never null
                // after an edit.
                item.templateContent = if (editable.isNullOrEmpty())"" else editable.toString()
                input.setSelection(input.text?.length ?: 0)
            }
        }
        // The watcher is attached only while the input has focus, so the setText calls made during
        // binding don't write into the item. Setting a new focus listener on each bind replaces
        // the one left from the row's previous item.
        input.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                input.addTextChangedListener(watcher)
            } else {
                input.removeTextChangedListener(watcher)
            }
        }
        binding.labelsView.setLabels(item.hatch)
        // A label click replaces the saved content with the label's text. If the input has focus,
        // the watcher then stores that same text again.
        binding.labelsView.setOnLabelClickListener { _, data, _ ->
            item.templateContent = data.toString()
            binding.templateContentInput.setText(item.templateContent)
        }
    }
}
