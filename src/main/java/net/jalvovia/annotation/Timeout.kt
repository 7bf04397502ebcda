/*
 * Runtime annotation that gives a function or property accessor an integer timeout; the default is
 * 15.
 */
package net.jalvovia.annotation

/**
 * 自定义方法timeout 时间 默认15
 *
 */

@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class Timeout(val timeout: Int = 15)
