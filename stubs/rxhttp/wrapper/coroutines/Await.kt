// Stands in for RxHttp's coroutine types (rxhttp.wrapper.coroutines), not served by the registry.
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.Call
import rxhttp.wrapper.parse.Parser

/** A request whose parsed result is awaited in a coroutine. */
fun interface Await<T> {
    suspend fun await(): T
}

/** A request run as a cold flow that emits the parsed result once. */
class CallFlow<T>(private val newCall: () -> Call, private val parser: Parser<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow { emit(newCall().execute().use { parser.onParse(it) }) }
            .flowOn(Dispatchers.IO)
            .collect(collector)
    }
}

internal suspend fun <T> awaitCall(factory: rxhttp.wrapper.CallFactory, parser: Parser<T>): T =
    withContext(Dispatchers.IO) { factory.newCall().execute().use { parser.onParse(it) } }
