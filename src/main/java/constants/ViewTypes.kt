/*
 * Holds integer view-type codes 1 through 9 plus -1; as const vals they work in when branches and
 * annotations.
 */
package constants

/**
 * 多类型视图类型常量。
 */
object ViewTypes {

    const val TYPE_1: Int = 1

    const val TYPE_2: Int = 2

    const val TYPE_3: Int = 3

    const val TYPE_4: Int = 4

    const val TYPE_5: Int = 5

    const val TYPE_6: Int = 6

    const val TYPE_7: Int = 7

    const val TYPE_8: Int = 8

    const val TYPE_9: Int = 9

    const val TYPE_NEG_1: Int = -1
}
