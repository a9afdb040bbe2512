/*
 * Reified wrappers that capture T's full Java type with javaTypeOf and pass it to the Type-taking
 * methods of HttpRequest and HttpCallFactory, so generic results such as List<T> keep their
 * element type.
 */
package http.request

import http.call.HttpCallFactory
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.utils.javaTypeOf

inline fun <reified T> HttpRequest.execute(): T{
	return execute<T>(javaTypeOf<T>())
}

/**
 * Both coroutine variants build their parser through HttpRequest.wrapResponseParser, so Await and
 * CallFlow parse responses alike.
 */
inline fun <reified T> HttpCallFactory.toCoroutine() : rxhttp.wrapper.coroutines.Await<T>{
	return toAwait(HttpRequest.wrapResponseParser<T>(javaTypeOf<T>()))
}

inline fun <reified T> HttpRequest.toObservableList(): ApiObservable<List<T>> {
	return toObservable<List<T>>()
}

inline fun <reified T> HttpCallFactory.toCoroutineParser(): rxhttp.wrapper.coroutines.CallFlow<T>{
	return toFlow(HttpRequest.wrapResponseParser<T>(javaTypeOf<T>()))
}

inline fun <reified T> HttpRequest.executeList(): List<T>{
	return execute<List<T>>()
}

inline fun <reified T> HttpRequest.toObservable() : ApiObservable<T>{
	return toObservable<T>(javaTypeOf<T>())
}

inline fun <reified T> HttpRequest.toObservableResponse() : ApiObservable<T>{
	return toObservableResponse<T>(javaTypeOf<T>())
}
