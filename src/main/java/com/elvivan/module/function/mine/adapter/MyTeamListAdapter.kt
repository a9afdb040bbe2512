/*
 * Fills each item_my_team row from a MyTeamInfoBean. It loads the avatar, then writes seven text
 * fields, and each field joins a fixed Chinese label, the bean value and, for counts and money, a
 * unit suffix.
 */
package com.elvivan.module.function.mine.adapter

import android.annotation.SuppressLint
import app.buildinfo.getBinding
import app.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.MyTeamInfoBean
import com.elvivan.module.function.databinding.ItemMyTeamBinding
import javax.inject.Inject

class MyTeamListAdapter @Inject constructor() :
    BaseQuickAdapter<MyTeamInfoBean, BaseViewHolder>(R.layout.item_my_team) {

    /**
     * Silences lint about concatenated text in setText, because the labels are hardcoded here
     * rather than taken from string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MyTeamInfoBean) {
        holder.getBinding(ItemMyTeamBinding::bind).run {
            userAvatar.load(item.avatar_text)
            // Kotlin string concatenation prints a null bean value as the literal text "null".
            userName.text = "昵称：" + item.username
            userMobile.text ="手机号：" + item.mobile
            userRegisterTime.text ="注册时间："+ item.createtime_text
            userTeamPerson.text ="团队规模："+ item.team_total + "人"
            userOrder.text ="贡献订单："+item.count_ids + "单"
            userProfit.text ="贡献收益："+item.count_rebate + "元"
            userPartner.text ="合伙人："+ item.is_partner_text
        }
    }
}
