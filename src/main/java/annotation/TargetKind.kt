/*
 * A single-constant enum; ANNOTATION_CLASS is the only kind it can name.
 */
package annotation

/**
 * 标签可以声明的目标种类
 */
enum class TargetKind {
    ANNOTATION_CLASS
}
