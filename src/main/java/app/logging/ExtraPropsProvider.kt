/*
 * Supplies extra string properties that DotTracker merges into each event it sends.
 */
package app.logging

interface ExtraPropsProvider {
    fun getExtraProperties(): Map<String, String>
}
