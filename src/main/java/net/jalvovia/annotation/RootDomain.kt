/*
 * Runtime annotation that gives a function or property accessor a required root domain string.
 */
package net.jalvovia.annotation

/**
 * 自定义方法rootDomain
 */
@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class RootDomain(val rootDomain: String)
