/*
 * Shared integer status codes: 1 is success, 0 idle, negative values separate failure kinds.
 */
package constants

/**
 * 统一的状态/错误码常量。
 */
object ErrorCodes {

    const val SUCCESS: Int = 1

    const val STATUS_IDLE: Int = 0

    const val ERROR_GENERIC: Int = -1

    const val ERROR_NETWORK: Int = -3

    const val ERROR_SERVER: Int = -1000

    const val ERROR_PARSE: Int = -2
}
