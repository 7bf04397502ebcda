/*
 * Picks the resultStatus, result and memo entries out of a raw payment result map; a field stays
 * null when its key is absent or the map is null.
 */
package app.pay

import android.text.TextUtils

class PayResult(rawResult: Map<String?, String?>?) {
    var resultStatus: String? = null

    var result: String? = null

    var memo: String? = null

    init {
        if (rawResult != null) {
            // Keys are compared with TextUtils.equals, so a null key matches none of the three and
            // unknown keys are ignored.
            for (key in rawResult.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key)
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key)
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key)
                }
            }
        }
    }

    // "9000" is the success status
    fun isSuccess(): Boolean {
        return TextUtils.equals(resultStatus, "9000")
    }
}
