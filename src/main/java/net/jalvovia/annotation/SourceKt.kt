/*
 * Fetches the first Source annotation on a reflected method, or null, and reads its string.
 */
package net.jalvovia.annotation

import java.lang.reflect.Method

fun Method.getSourceAnnotation(): Source? {
    return this.annotations.filterIsInstance<Source>().firstOrNull()
}

fun Source.getSource(): String {
    return this.source
}
