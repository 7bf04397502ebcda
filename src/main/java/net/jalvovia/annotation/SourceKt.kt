package net.jalvovia.annotation

import java.lang.reflect.Method

fun getSourceAnnotation(method: Method): Source? {
    // Returns null when absent, so callers can tell absent from empty.
    return method.annotations.filterIsInstance<Source>().firstOrNull()
}

fun getSource(source: Source): String {
    return source.source
}
