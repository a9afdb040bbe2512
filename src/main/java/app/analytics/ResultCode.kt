/*
 * Lists integer result codes for analytics reports. Each name encodes a sign, a magnitude and a
 * letter suffix, and its value matches that sign and magnitude. Several names share one value, so
 * a receiver sees only the number and cannot tell codePos1A from codePos1B. Only -1 through -6 and
 * 1 through 5 occur.
 */
package app.analytics

/**
 * 埋点结果编号
 */
object ResultCode {

    /**
     * The explicit plus signs are only written form; +1 and 1 are the same Int.
     */
    const val codePos1A: Int = +1
    const val codePos2A: Int = +2
    const val codeNeg2A: Int = -2
    const val codePos1B: Int = +1
    const val codePos1C: Int = +1
    const val codePos2B: Int = +2
    const val codePos4A: Int = +4

    const val codePos1D: Int = +1
    const val codePos3A: Int = +3
    const val codePos1F: Int = +1
    const val codePos3F: Int = +3
    const val codePos2E: Int = +2
    const val codePos3D: Int = +3
    const val codePos2D: Int = +2
    const val codePos3E: Int = +3
    const val codePos3B: Int = +3
    const val codePos4B: Int = +4

    const val codePos2C: Int = +2
    const val codePos3C: Int = +3
    const val codePos5A: Int = +5

    const val codeNeg3A: Int = -3
    const val codeNeg4A: Int = -4

    const val codePos1E: Int = +1
    const val codePos2F: Int = +2
    const val codePos5B: Int = +5

    const val codeNeg1A: Int = -1

    const val codeNeg5A: Int = -5
    const val codePos1G: Int = +1
    const val codePos2G: Int = +2
    const val codeNeg6A: Int = -6
    const val codePos3H: Int = +3
    const val codePos4C: Int = +4

    const val codePos2H: Int = +2

    const val codePos1H: Int = +1

    const val codePos1I: Int = +1
    const val codePos2I: Int = +2

    const val codePos3G: Int = +3

    const val codePos4D: Int = +4

    const val codePos1J: Int = +1
    const val codePos2J: Int = +2

    const val codePos1K: Int = +1
    const val codePos2K: Int = +2
}
