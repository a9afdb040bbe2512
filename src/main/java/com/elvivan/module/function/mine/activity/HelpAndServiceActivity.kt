/*
 * Reuses the contact-service page under its own route with a different title, set after
 * super.onCreate so it replaces the parent's title.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 帮助与客服：我的页面和订阅管理页面的"联系客服"入口，展示 help/getRefundStatus 给出的客服网页。
 */
@Route(path = "/function/mine/HelpAndServiceActivity")
class HelpAndServiceActivity : ContactServiceActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("帮助与客服")
    }
}
