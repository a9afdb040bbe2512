/*
 * Integer level constants 0, 2 and 4, reachable through the interface's companion object.
 */
package app.constants2

/**
 * 等级常量
 */
interface LevelConstants {
    companion object {
        const val levelZero = 0

        const val levelTwo = 2

        const val levelFour = 4
    }
}
