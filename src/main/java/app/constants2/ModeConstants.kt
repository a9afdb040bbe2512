/*
 * Integer mode constants 0 and 2 through 5; no constant for 1 is defined.
 */
package app.constants2

/**
 * 模式常量
 */
interface ModeConstants {
    companion object {
        const val modeZero = 0

        const val modeTwo = 2

        const val modeThree = 3

        const val modeFour = 4

        const val modeFive = 5
    }
}
