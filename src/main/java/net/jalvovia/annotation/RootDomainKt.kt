/*
 * Fetches the first RootDomain annotation on a reflected method, or null, and reads its string.
 */
package net.jalvovia.annotation

import java.lang.reflect.Method

fun Method.getRootDomainAnnotation(): RootDomain? {
    return this.annotations.filterIsInstance<RootDomain>().firstOrNull()
}

fun RootDomain.getRootDomain(): String? {
    return this.rootDomain
}
