package net.jalvovia.annotation

import java.lang.reflect.Method

fun getRootDomainAnnotation(method: Method): RootDomain? {
    // Only the first RootDomain is used; null when absent.
    return method.annotations.filterIsInstance<RootDomain>().firstOrNull()
}

fun getRootDomain(setRootDomain: RootDomain): String? {
    return setRootDomain.rootDomain
}
