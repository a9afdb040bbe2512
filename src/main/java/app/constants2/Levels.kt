/*
 * Integer level constants 0, 1 and 3, held in a class companion object.
 */
package app.constants2

/**
 * 等级常量
 */
class Levels {
    companion object {
        const val zeroLevel = 0

        const val oneLevel = 1

        const val threeLevel = 3
    }
}
