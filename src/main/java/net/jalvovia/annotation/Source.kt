/*
 * Runtime annotation that attaches a source string to a function or property accessor; the string
 * is empty by default.
 */
package net.jalvovia.annotation

/**
 * 自定义方法 source
 *
 */
@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class Source(val source: String = "")
