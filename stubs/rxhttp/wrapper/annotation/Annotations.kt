// Stands in for RxHttp's annotations (rxhttp.wrapper.annotation), not served by the registry.
package rxhttp.wrapper.annotation

import kotlin.reflect.KClass

/** Marks the static field whose value is the base URL that relative request paths are joined to. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDomain

/** Marks a response parser class; `name` and `wrappers` name the request methods built from it. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Parser(val name: String, val wrappers: Array<KClass<*>> = [])
