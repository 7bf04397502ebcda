/*
 * Starts an activity for a routing request and returns an HTTP-style status code. If the context
 * is a FragmentActivity and the request is a c that carries a result callback, the launch goes
 * through a ForResultFragment, which passes the result back to that callback. Otherwise
 * ContextCompat.startActivity is used, with the Bundle that request.d returns for the
 * activity-options key. The started-activity value is recorded on the request only after a launch
 * succeeds.
 */
package app.router.result

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fx.alife.utils.activity_result.ForResultFragment
import h.u.a.a.e.c
import h.u.a.a.f.d
import h.u.a.a.g.i_2

object ActivityRouteHandler : d() {
    private fun showResultFragment(
        activity: FragmentActivity,
        intent: Intent,
        callback: (resultCode: Int, data: Intent?) -> Unit
    ) {
        val fragment = ForResultFragment().setIntent(intent).setCallback(callback)
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.remove(fragment)
        }
        // The fragment's toString() string becomes its tag, so each new fragment instance gets its
        // own tag.
        val name = fragment.toString()
        // commitAllowingStateLoss does not throw when the activity has already saved its state, so
        // a launch made at that point still goes ahead.
        transaction.add(fragment, name).commitAllowingStateLoss()
    }

    /**
     * Status codes are 400 for a null request, 200 on success, 404 when no activity matches, 403
     * on SecurityException and 500 for any other exception.
     */
    override fun f(request: i_2?, context: Context, intent: Intent, requestCode: Int?, started: Boolean): Int {
        if (request == null) {
            return 400
        }
        var statusCode = 500
        try {
            val activityOptions =
                request.d(Bundle::class.java, "com.sankuai.waimai.router.activity.options")
            // 带结果回调的请求通过 Fragment 启动
            if (context is FragmentActivity && request is c &&
                request.hasCallback()
            ) {
                // The callback is looked up again when the result arrives, so whatever is stored
                // under the key at that moment receives it.
                showResultFragment(context, intent) { resultCode: Int, data: Intent? ->
                    request.getCallback()?.invoke(resultCode, data)
                }
            } else {
                ContextCompat.startActivity(context, intent, activityOptions)
            }
            c(request)
            // A true started gives 1 and a false one gives 2.
            request.s("com.sankuai.waimai.router.activity.started_activity", if (started) 1 else 2)
            statusCode = 200
        } catch (e: ActivityNotFoundException) {
            statusCode = 404
        } catch (e: SecurityException) {
            statusCode = 403
        } catch (ignored: Exception) {
        }
        return statusCode
    }

    /**
     * This override returns 404 for every input.
     */
    override fun e(request: i_2, intent: Intent, started: Boolean): Int {
        return 404
    }
}
