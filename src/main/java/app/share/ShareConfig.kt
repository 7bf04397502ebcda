/*
 * Process-wide holder for the Application, app id and channel used by the share code; appId and
 * channel can only change together, through withAppIdAndChannel.
 */
package app.share

import android.app.Application

object ShareConfig {
    /** The object itself, under the name Java callers use. */
    @JvmField
    val instance: ShareConfig = this

    /**
     * AppInstallChecker and FileUtils2 read this; while it is null, installation checks report
     * false.
     */
    var application: Application? = null
    var appId: String = ""
        private set
    var channel: String? = null
        private set

    fun withApplication(application: Application): ShareConfig {
        this.application = application
        return this
    }

    fun withAppIdAndChannel(appId: String, channel: String?): ShareConfig {
        this.appId = appId
        this.channel = channel
        return this
    }
}
