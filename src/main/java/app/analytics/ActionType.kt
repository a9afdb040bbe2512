/*
 * Holds ten compile-time integer codes for analytics actions, valued 1 through 10 in declaration
 * order.
 */
package app.analytics

/**
 * 埋点行为编号
 */
object ActionType {
    const val typeOne: Int = 1

    const val typeTwo: Int = 2

    const val typeThree: Int = 3

    const val typeFour: Int = 4

    const val typeFive: Int = 5

    const val typeSix: Int = 6

    const val typeSeven: Int = 7

    const val typeEight: Int = 8

    const val typeNine: Int = 9

    const val typeTen: Int = 10
}
