/*
 * Around-advice closure that unpacks the stored activity, clicked View and JoinPoint and calls
 * AlriTiaSubscribeActivity.onCloseClick, returning null.
 */
package com.elvivan.module.alritia.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SubscribeClickInvoker(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<out Any>): Any? {
		AlriTiaSubscribeActivity.onCloseClick(
			state[0] as AlriTiaSubscribeActivity,
			state[1] as View, state[2] as JoinPoint
		)
		return null
	}

}
