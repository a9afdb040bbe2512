// Stands in for RxHttp's CallFactory extensions (rxhttp.toAwait / rxhttp.toFlow), not served by
// the registry.
package rxhttp

import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.parse.Parser

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> {
    val factory = this
    return Await { rxhttp.wrapper.coroutines.awaitCall(factory, parser) }
}

fun <T> CallFactory.toFlow(parser: Parser<T>): CallFlow<T> = CallFlow({ newCall() }, parser)
