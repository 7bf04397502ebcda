/*
 * Registers an ActivityResultLauncher when the object is constructed and keeps one pending
 * callback. launch stores that callback and then starts the launcher. The result goes to the
 * callback once, and then the callback is cleared. Because registration happens in init, an
 * instance has to be created before the caller reaches STARTED, as AndroidX requires.
 */
package app.router.result

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import app.util2.ToastUtils

abstract class ResultLauncher<I, O>(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) {
    private val launcher: ActivityResultLauncher<I>
    private var callback: ActivityResultCallback<O>? = null

    init {
        launcher = caller.registerForActivityResult(contract) { result: O ->
            onResult(result)
        }
    }

    private fun onResult(result: O) {
        callback?.onActivityResult(result)
        // Clearing the callback here means a later result cannot reach a consumer that was already
        // served.
        this.callback = null
    }

    fun launch(input: I, callback: ActivityResultCallback<O>) {
        try {
            // A second launch made before the first result arrives replaces the earlier callback.
            this.callback = callback
            launcher.launch(input)
        } catch (e: Exception) {
            e.message?.let { ToastUtils.showShortText(it) }
        }
    }
}
