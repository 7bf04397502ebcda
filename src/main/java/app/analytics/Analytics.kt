/*
 * Wraps the Umeng analytics SDK behind a companion object holding one lazily created UmengConfig.
 * Callers fill that config through requireConfig, then call preInit or init, which read it to set
 * up the SDK; the other methods pass page, event and sign-off calls straight to MobclickAgent.
 */
package app.analytics

import android.content.Context
import android.os.Build
import android.widget.Toast
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class Analytics {
    companion object {
        private var config: UmengConfig? = null

        /**
         * Creates the shared config on first call and returns that same instance afterwards; until
         * this has run once, init and preInit only show a toast and return.
         */
        fun requireConfig(): UmengConfig {
            if (config == null) {
                config = UmengConfig()
            }
            return config!!
        }

        /**
         * Reports the time elapsed since startTime, e.g. start 1000 and arrival 1250 give 250 ms;
         * a null callback drops the result.
         */
        fun notifyOaid(callback: InitCallback?, startTime: Long, oaid: String?) {
            if (callback != null) {
                callback.onOaidReceived(oaid, System.currentTimeMillis() - startTime)
            }
        }

        fun onEvent(context: Context, event: String) {
            MobclickAgent.onEvent(context, event)
        }

        fun onPause(context: Context) {
            MobclickAgent.onPause(context)
        }

        fun onResume(context: Context) {
            MobclickAgent.onResume(context)
        }

        fun onProfileSignOff() {
            MobclickAgent.onProfileSignOff()
        }

        fun init(context: Context, callback: InitCallback? = null) {
            if (config == null) {
                Toast.makeText(context, "请先初始化友盟相关参数", Toast.LENGTH_LONG).show()
                return
            }
            config?.let {
                // The policy grant is submitted as accepted before init, on every call.
                UMConfigure.submitPolicyGrantResult(context, true)
                UMConfigure.setLogEnabled(it.isLog)
                UMConfigure.init(context, it.appKey, it.channel, UMConfigure.DEVICE_TYPE_PHONE, it.pushId)

                // The OAID lookup only runs on API 29 and later, and it answers asynchronously
                // through notifyOaid.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val oaidStartTime = System.currentTimeMillis()
                    UMConfigure.getOaid(context) { oaid -> notifyOaid(callback, oaidStartTime, oaid) }
                }

                // Checked right after UMConfigure.init returns, so onInitFailed fires whenever the
                // SDK does not report itself as started at that moment.
                if (!UMConfigure.getInitStatus() && callback != null) {
                    callback.onInitFailed()
                }
            }
        }

        fun preInit(context: Context) {
            if (config == null) {
                Toast.makeText(context, "请先初始化友盟相关参数", Toast.LENGTH_LONG).show()
                return
            }
            config?.let {
                UMConfigure.preInit(context, it.appKey, it.channel)
            }
        }
    }
}
