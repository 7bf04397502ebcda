/*
 * Receives the outcome of Analytics.init: the OAID with its lookup time in milliseconds, or an
 * init failure.
 */
package app.analytics

interface InitCallback {
    fun onOaidReceived(oaid: String?, duration: Long)
    fun onInitFailed()
}
