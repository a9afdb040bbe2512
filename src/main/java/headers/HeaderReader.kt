// addLenient is internal to OkHttp
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package headers

import okhttp3.Headers
import okio.BufferedSource

class HeaderReader(val source: BufferedSource) {
    companion object Factory {
        const val bufferSize = 256 * 1024
    }

    /**
     * Budget shared by all lines read from this reader; each readLine lowers it by that line's
     * length, so one reader's headers together stay near 256 KiB.
     */
    private var remaining = bufferSize.toLong()

    fun readLine(): String {
        // Okio throws if no newline appears within the remaining limit or the source ends first.
        val line = source.readUtf8LineStrict(remaining)
        remaining -= line.length
        return line
    }

    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val line = readLine()
            // A blank line ends the header block; addLenient takes each line without strict name
            // checks.
            if (line.isEmpty()) break
            result.addLenient(line)
        }
        return result.build()
    }
}
