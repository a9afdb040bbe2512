package com.bralevex.action.entrance.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import w50wjP.yEwEHPP0_2

class GuidePageClickClosure(args: Array<Any?>) : yEwEHPP0_2(args) {
    override fun EjP0jH0yj(args: Array<Any?>): Any? {
        // 取出闭包保存的原始参数
        val target = this.yEwEHPP0[0] as GuidePageActivity
        val view = this.yEwEHPP0[1] as View
        val joinPoint = this.yEwEHPP0[2] as JoinPoint

        // 调用静态方法handleClick
        GuidePageActivity.handleClick(target, view, joinPoint)

        // Always null, because handleClick returns nothing.
        return null
    }
}
