package net.jalvovia.annotation

import java.lang.reflect.Method

fun getTimeoutAnnotation(method: Method): Timeout? {
    // Returns null when the method sets no Timeout, leaving the client default.
    return method.annotations.filterIsInstance<Timeout>().firstOrNull()
}

fun getTimeout(setTimeOut: Timeout): Int {
    return setTimeOut.timeout
}
