/*
 * Base hook that builds a parameter map from an input map and an optional extra; by default it
 * returns an empty map.
 */
package net.jalvovia.callback

abstract class ParamsProvider {
    open fun buildParams(
        map: HashMap<kotlin.String, Any?>,
        extra: kotlin.String?
    ): HashMap<kotlin.String, Any?> {
        return HashMap()
    }
}
