package net.jalvovia.annotation

import java.lang.reflect.Method

fun getCommonParams(method: Method): CommonParams? {
    // Returns the first matching annotation, or null when the method carries none.
    for (annotation in method.annotations) {
        if (annotation is CommonParams) {
            return annotation
        }
    }
    return null
}

fun shouldAddCommonParam(commonParams: CommonParams): Boolean {
    return commonParams.isAddCommonParam
}
