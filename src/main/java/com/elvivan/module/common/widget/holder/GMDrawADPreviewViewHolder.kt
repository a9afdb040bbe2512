/*
 * Wraps an item binding as a RecyclerView row, using the binding's root as the row's view.
 */
package com.elvivan.module.common.widget.holder

import androidx.recyclerview.widget.RecyclerView
import com.elvivan.module.common.databinding.ItemGmDrawAdPreviewBinding

class GMDrawADPreviewViewHolder(var binding: ItemGmDrawAdPreviewBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
