/*
 * Around-advice closure that unpacks the stored activity, clicked View and JoinPoint and calls
 * AlriTiaUnsubscribeActivity.finishActivity, returning null.
 */
package com.elvivan.module.alritia.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class UnsubscribeClickInvoker(args: Array<Any?>) : AroundClosure(args) {

	override fun run(args: Array<out Any>): Any? {
		AlriTiaUnsubscribeActivity.finishActivity(state[0] as AlriTiaUnsubscribeActivity,
			state[1] as View, state[2] as JoinPoint
		)
		return null
	}

}
