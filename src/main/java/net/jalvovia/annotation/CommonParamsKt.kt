/*
 * Finds the first CommonParams annotation on a reflected method and reads its flag; the lookup
 * returns null when the method has none.
 */
package net.jalvovia.annotation

import java.lang.reflect.Method

fun Method.getCommonParams(): CommonParams? {
    for (annotation in this.annotations) {
        if (annotation is CommonParams) {
            return annotation
        }
    }
    return null
}

fun CommonParams.shouldAddCommonParam(): Boolean {
    return this.isAddCommonParam
}
