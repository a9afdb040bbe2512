/*
 * List entry for the section adapter: isClassifyHeader decides header versus content row.
 */
package com.elvivan.module.aichat.bean

import com.chad.library.adapter.base.entity.SectionEntity

class AICreateClassifyBean(var isClassifyHeader: Boolean = false, var category_id: Int = 0, var content: Any? = null) : SectionEntity {
    override val isHeader: Boolean get() = isClassifyHeader
}
