/*
 * Fetches the first Timeout annotation on a reflected method, or null, and reads its integer.
 */
package net.jalvovia.annotation

import java.lang.reflect.Method

fun Method.getTimeoutAnnotation(): Timeout? {
    return this.annotations.filterIsInstance<Timeout>().firstOrNull()
}

fun Timeout.getTimeout(): Int {
    return this.timeout
}
