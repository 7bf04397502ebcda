/*
 * Uses ResultLauncher with the StartActivityForResult contract, so callers pass an Intent and
 * receive the result code and the returned data Intent separately.
 */
package app.router.result

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

internal class StartActivityLauncher(caller: ActivityResultCaller) :
    ResultLauncher<Intent, ActivityResult>(
        caller,
        ActivityResultContracts.StartActivityForResult()
    ) {
    fun startForResult(intent: Intent, callback: (resultCode: Int, data: Intent?) -> Unit) {
        launch(intent) { result: ActivityResult -> deliverResult(callback, result) }
    }

    private fun deliverResult(
        callback: (resultCode: Int, data: Intent?) -> Unit,
        result: ActivityResult
    ) {
        // Splits the ActivityResult into its code and its data. The data may be null, for example
        // when the started activity set no result Intent.
        callback.invoke(result.resultCode, result.data)
    }
}
