/*
 * Runtime annotation that marks a function or property accessor with a flag for adding common
 * parameters; the flag defaults to true.
 */
package net.jalvovia.annotation

/**
 * 标识方法是否添加公共参数
 * isAddCommonParam: true
 */

@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonParams(val isAddCommonParam: Boolean = true)
