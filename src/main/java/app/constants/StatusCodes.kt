/*
 * Names small integer status codes as compile-time constants. Several names share one value, for
 * example CODE_1_A through CODE_1_F all equal 1, so comparing against any of them matches the same
 * code.
 */
package app.constants

object StatusCodes {

    const val CODE_2_A = 2

    const val CODE_1_A = 1

    const val CODE_4_A = 4

    const val CODE_1_B = 1

    const val CODE_2_B = 2

    const val CODE_4_B = 4

    const val CODE_2_C = 2

    const val CODE_3_A = 3

    const val CODE_4_C = 4

    const val CODE_3_B = 3

    const val CODE_0 = 0

    const val CODE_3_C = 3

    const val CODE_3_D = 3

    const val CODE_5 = 5

    const val CODE_3_E = 3

    const val CODE_2_D = 2

    const val CODE_7 = 7

    const val CODE_1_C = 1

    const val CODE_1_D = 1

    const val CODE_1_E = 1

    const val CODE_2_E = 2

    const val CODE_2_F = 2

    const val CODE_1_F = 1
}
