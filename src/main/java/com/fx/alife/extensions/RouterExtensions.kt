/*
 * Carries one optional value from a route jump to the opened screen. jumpActivity wraps the
 * parameter in a HashMap under DATA_PARAMETER_KEY and hands that map to S under DATA_TRANSFER_KEY.
 * Both dataFromRouter forms look up a Serializable HashMap at DATA_TRANSFER_KEY in the extras and
 * return its DATA_PARAMETER_KEY entry.
 */
package com.fx.alife.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import h.u.a.a.e.c
import h.u.a.a.n.e_2
import java.util.HashMap

const val DATA_TRANSFER_KEY = "data_transfer_key"
const val DATA_PARAMETER_KEY = "data_parameter_key"

@Keep
fun Activity.dataFromRouter(): Any? {
    val extras = intent.extras
    // This check is also false when extras is null, so the result is null for a missing bundle, an
    // empty one, a non-HashMap value or an absent key.
    if (extras?.isEmpty == false) {
        (extras.getSerializable(DATA_TRANSFER_KEY) as? HashMap<*, *>)?.let {
            return it[DATA_PARAMETER_KEY]
        }
    }
    return null
}

@Keep
fun String.jumpActivity(context: Context, parameter: Any? = null) {
    // Relative routes get the app's own scheme and host prefixed
    val url = if (Uri.parse(this).scheme.isNullOrBlank()) {
        e_2.e("alife", "page_router") + this
    } else this
    if (parameter == null) {
        c(context, url).A()
    } else {
        c(context, url).S(DATA_TRANSFER_KEY, hashMapOf(DATA_PARAMETER_KEY to parameter)).A()
    }
}

/** The same jump with the path as the first argument, the form most callers write. */
@Keep
@JvmName("jumpActivityWithPath")
fun jumpActivity(path: String, context: Context, parameter: Any? = null) = path.jumpActivity(context, parameter)

@Keep
fun dataFromRouter(intent: Intent?): Any? {
    val extras = intent?.extras
    if (extras?.isEmpty == false) {
        (extras.getSerializable(DATA_TRANSFER_KEY) as? HashMap<*, *>)?.let {
            return it[DATA_PARAMETER_KEY]
        }
    }
    return null
}
