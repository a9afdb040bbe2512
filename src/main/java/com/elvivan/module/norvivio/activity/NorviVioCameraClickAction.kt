/*
 * Calls NorviVioCameraActivity.aroundBody with the saved activity and join point.
 */
package com.elvivan.module.norvivio.activity

import org.aspectj.lang.JoinPoint
import weaving.StateClosure

/**
 * Desc: 拍摄界面的环绕闭包，用保存的参数执行原方法体
 */
class NorviVioCameraClickAction(os: Array<Any?>) : StateClosure(os) {

    /**
     * Ignores its argument: saved slot 0 must hold the activity and slot 1 the JoinPoint, else the
     * casts throw.
     */
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        NorviVioCameraActivity.aroundBody(state[0] as NorviVioCameraActivity, state[1] as JoinPoint)
        return null
    }
}
