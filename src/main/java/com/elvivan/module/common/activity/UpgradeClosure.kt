package com.elvivan.module.common.activity

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import runtime.ArgConverter
import runtime.AroundClosure

open class UpgradeClosure(params: Array<Any?>?) : AroundClosure(params) {
    override fun run(params: Array<Any?>?): Any? {
        // state holds callback, pay type and bean in order; ArgConverter unboxes the pay type.
        val args = state
        (args.get(0) as MemberUpgradePopupCallback).startUpgrade(
            ArgConverter.toInt(args.get(1)),
            args.get(2) as MemberUpgradeDetailsBean
        )
        return null
    }
}
