/*
 * Holds one nullable string in memory; resetValue overwrites it, null included.
 */
package app.store

object SessionStore {
    var value: String? = null

    fun resetValue(value: String?) { 
        this.value = value
    }
}
