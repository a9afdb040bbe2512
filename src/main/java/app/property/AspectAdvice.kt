/*
 * Declares an empty marker interface, available since Kotlin 1.1.
 */
package app.property

@SinceKotlin(version = "1.1")
interface AspectAdvice
