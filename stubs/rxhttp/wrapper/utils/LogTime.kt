// Stands in for RxHttp's LogTime tag, not served by the registry: put on a request when it is
// logged, it keeps when that was.
package rxhttp.wrapper.utils

class LogTime {
    @JvmField
    val startMillis: Long = System.currentTimeMillis()
}
