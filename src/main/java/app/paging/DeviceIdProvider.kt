/*
 * Reads the stored identifiers from AppPrefs, turning blank values into null, and creates a random
 * device id the first time one is asked for.
 */
package app.paging

import android.content.Context
import java.util.UUID

/**
 * Device identifiers for the request headers, kept in AppPrefs: IMEI and OAID as stored there,
 * and a UUID made once and kept as the device id when neither is known.
 */
object DeviceIdProvider {
    @Suppress("UNUSED_PARAMETER")
    fun getImei(context: Context?): String? = AppPrefs.getImei().ifBlank { null }

    fun getOaid(): String? = AppPrefs.getOaid().ifBlank { null }

    fun queryUUID(): String {
        val stored = AppPrefs.getDeviceId()
        // queryUUID does not look at IMEI or OAID; once an id is stored, every later call returns
        // it unchanged.
        if (stored.isNotBlank()) return stored
        val uuid = UUID.randomUUID().toString()
        AppPrefs.setDeviceId(uuid)
        return uuid
    }
}
