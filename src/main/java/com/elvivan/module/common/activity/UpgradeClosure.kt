/*
 * An AspectJ around closure for the upgrade confirm. run reads the callback, the boxed pay type
 * (converted to an int) and the details bean from state, then calls startUpgrade.
 */
package com.elvivan.module.common.activity

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class UpgradeClosure(params: Array<Any?>?) : AroundClosure(params) {
    override fun run(params: Array<Any?>?): Any? {
        val args = state
        (args.get(0) as MemberUpgradePopupCallback).startUpgrade(
            Conversions.intValue(args.get(1)),
            args.get(2) as MemberUpgradeDetailsBean
        )
        // startUpgrade returns Unit, so the advice always gets null.
        return null
    }
}
