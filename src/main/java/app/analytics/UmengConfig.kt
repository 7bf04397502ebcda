/*
 * Holds the settings that Analytics.init and preInit read; each with* setter returns the same
 * instance, so calls can be chained.
 */
package app.analytics

class UmengConfig {
    var appKey = ""
    var pushId = ""
    /**
     * Stays null unless withChannel is called, and is handed to the SDK as it is.
     */
    var channel: String? = null
    var isLog = true

    fun withAppKey(appKey: String): UmengConfig {
        this.appKey = appKey
        return this
    }

    fun withPushId(appPushId: String): UmengConfig {
        pushId = appPushId
        return this
    }

    fun withChannel(channel: String): UmengConfig {
        this.channel = channel
        return this
    }

    fun withLogEnabled(log: Boolean): UmengConfig {
        this.isLog = log
        return this
    }
}
