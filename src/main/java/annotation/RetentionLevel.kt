/*
 * Three retention levels, SOURCE, BINARY and RUNTIME, taken as RetentionAnnotation's value.
 */
package annotation

/**
 * 持久层级
 */
enum class RetentionLevel {
    SOURCE,
    BINARY,
    RUNTIME
}
