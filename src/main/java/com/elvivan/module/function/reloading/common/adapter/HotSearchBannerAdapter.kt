/*
 * Feeds hot-search titles to a banner view: every page inflates the same layout whatever its view
 * type, and binding only sets search_content to the item title.
 */
package com.elvivan.module.function.reloading.common.adapter

import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HotSearchBannerAdapter : BaseBannerAdapter<HotSearchBean>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_hot_search_banner
    }

    override fun onBind(holder: BaseViewHolder<HotSearchBean>, data: HotSearchBean, position: Int, pageSize: Int) {
        holder.setText(R.id.search_content, data.title)
    }
}
