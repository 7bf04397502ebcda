/*
 * Launches an intent for a result from a fragment with no view of its own and hands the result
 * code and data to a callback. The caller sets the intent and callback through the chained setters
 * and then adds the fragment. onCreate starts the launch, and the fragment removes itself once the
 * callback has run.
 */
package com.fx.alife.utils.activity_result

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.router.result.StartActivityLauncher
import com.youth.banner.util.LogUtils

class ForResultFragment : Fragment() {

    private val launcher = StartActivityLauncher(this@ForResultFragment)

    private lateinit var callback: (resultCode: Int, data: Intent?) -> Unit
    private lateinit var intent: Intent

    /**
     * commitAllowingStateLoss lets the removal go through even after the host has saved its state;
     * any exception is logged rather than thrown.
     */
    private fun removeFragment() {
        try {
            parentFragmentManager
                .beginTransaction()
                .remove(this@ForResultFragment)
                .commitAllowingStateLoss()
        } catch (ex: Exception) {
            LogUtils.e("ForResultFragment:remove fragment failed.${ex.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setIntent and setCallback must be called before the fragment is created. A restored
        // instance has neither set, so it removes itself.
        if (!::intent.isInitialized || !::callback.isInitialized) {
            removeFragment()
            return
        }
        // The callback runs before removal, so it is invoked while this fragment is still
        // attached.
        launcher.startForResult(intent) { resultCode, data ->
            callback.invoke(resultCode, data)
            removeFragment()
        }
    }

    fun setCallback(callback: (resultCode: Int, data: Intent?) -> Unit):ForResultFragment{
        this.callback=callback
        return this
    }

    fun setIntent(intent: Intent):ForResultFragment{
        this.intent=intent
        return this
    }
}
