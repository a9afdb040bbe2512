/*
 * Tab descriptor that maps its mutable fields onto TabInfo: name is the title, front_image the
 * left icon URL and after_image the right one, each null until set.
 */
package com.elvivan.module.function.bean

import app.tabs.TabInfo

class ReloadingTabBean : TabInfo {
    var id = 0L
    var type = 0
    var name: String? = null
    var front_image: String? = null
    var after_image: String? = null
    override val tabLeftIconUrl: String? get() {
        return front_image
    }

    override val tabRightIconUrl: String? get() {
        return after_image
    }

    override val tabTitle: String? get() {
        return name
    }
}
