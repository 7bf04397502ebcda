/*
 * Nests the app's update info inside the configuration: the latest, enforced and recommended
 * versions, each with its prompt text, and the update URL; all start null.
 */
package com.fx.alife.bean

/**
 * App configuration from ApiService.getConfig, cached by SessionStore.
 */
class ConfigBean {
    var miniId: String? = null
    var aboutAilu: String? = null
    var appVersionInfo: AppVersionInfo? = null

    /**
     * Version numbers are strings of digits such as "121" (for 1.2.1).
     */
    class AppVersionInfo {
        var lastVersion: String? = null
        var enforceVersion: String? = null
        var enforceText: String? = null
        var recommendedUpdateVersion: String? = null
        var recommendedUpdateText: String? = null
        var updateUrl: String? = null
    }
}
