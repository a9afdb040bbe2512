// Stands in for RxHttp's Progress entity, not served by the registry.
package rxhttp.wrapper.entity

/** Download progress: percent done (0-100), bytes so far and total bytes (-1 when unknown). */
open class Progress(
    @JvmField val progress: Int,
    @JvmField val currentSize: Long,
    @JvmField val totalSize: Long
) {
    fun getProgress(): Int = progress
    fun getCurrentSize(): Long = currentSize
    fun getTotalSize(): Long = totalSize
    override fun toString(): String = "Progress{progress=$progress, currentSize=$currentSize, totalSize=$totalSize}"
}
