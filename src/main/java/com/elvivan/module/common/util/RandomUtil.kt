/*
 * Builds 30 masked phone numbers by walking the prefix list in order from a random start and
 * wrapping, each with four random trailing digits.
 */
package com.elvivan.module.common.util

import java.util.Random

/**
 * @Description:随机数工具
 */
object RandomUtil {

    /**
     * 手机号号段
     */
    private val phonePrefixes = "134,135,136,137,138,139,150,151,152,157,158,159,130,131,132,155,156,133,153".split(",").toTypedArray()
    public fun generateMaskedPhones(): List<String> {
        val random = Random()
        var start = random.nextInt(phonePrefixes.size - 1)
        val phoneList = mutableListOf<String>()

        for (i in 0 until 30) { // 生成30个随机手机号
            if (start >= phonePrefixes.size) {
                start = 0 // 保持顺序循环
            }

            val prefix = phonePrefixes[start]

            // The value spans 10000 to 29117, so dropping its first digit leaves four; for
            // example, 13456 + 3 = 13459 gives "3459".
            val suffix = (random.nextInt(19100) + 10000 + start).toString().substring(1) // 随机后4位
            phoneList.add("$prefix****${suffix}")
            start++
        }

        return phoneList
    }
}
