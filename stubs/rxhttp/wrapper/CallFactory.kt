// Stands in for RxHttp's CallFactory and its coroutine helpers (rxhttp.wrapper.CallFactory,
// rxhttp.toAwait/toFlow, rxhttp.wrapper.coroutines.Await/CallFlow), not served by the registry.
package rxhttp.wrapper

/** Something that makes an OkHttp call. */
interface CallFactory {
    fun newCall(): okhttp3.Call
}
