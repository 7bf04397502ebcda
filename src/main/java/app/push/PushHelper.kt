/*
 * Wraps the push SDK's PushManager and the GsManager/GsConfig statistics setup around one stored
 * Application. setApplication must run first: every other method checks that field and does
 * nothing, or returns false, while it is null. turnOnPush enables push, and only when the SDK
 * already reports a non-blank client id does it bind the device id as an alias and set tags.
 * turnOffPush disables push and unbinds that alias. Callers get an instance from obtain(), which
 * keeps one cached helper in the companion.
 */
package app.push

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri.fromParts
import android.os.Build
import android.provider.Settings
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import com.getui.gs.ias.core.GsConfig
import com.getui.gs.sdk.GsManager
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import java.lang.ref.WeakReference

/**
 * 推送单例
 *
 * @property application Application?
 * @property lastBindTimeMillis Long
 */
class PushHelper {

    /**
     * 上下文的Application
     */
    private var application: Application? = null

    fun setApplication(application: Application): PushHelper {
        this.application = application
        return this
    }

    /**
     * 初始化推送服务
     *
     * @return PushHelper
     */
    fun initialize() = apply {
        application?.run {
            PushManager.getInstance().initialize(this)
        }
    }

    /**
     * 初始化数据统计
     *
     * @param isDebug Boolean
     * @param channel String
     */
    fun initStatistics(isDebug: Boolean, channel: String) {
        // Statistics init runs before the debug flag and install channel are applied to GsConfig.
        application?.also {
            //传入Application对象调用统计接口
            GsManager.getInstance().init(it)
            GsConfig.setDebugEnable(isDebug)
            GsConfig.setInstallChannel(channel)
        }
    }

    /**
     * Time of the last accepted alias-bind attempt, starting at 0 so the first call always passes
     * the 1 s gate. Example: attempts at 1500 ms and 2200 ms are 700 ms apart, so the second is
     * skipped.
     */
    private var lastBindTimeMillis: Long = 0L

    /**
     * The push service is always switched on. Alias and tags follow only if a client id can be
     * read right away.
     */
    fun turnOnPush(deviceID: String?, gender: String?) {
        application?.let {
            PushManager.getInstance().turnOnPush(it)
            val clientId = PushManager.getInstance().getClientid(it)
            // With no client id, alias and tags are skipped and only checkManifest runs, with its
            // exceptions printed and swallowed. Binding then needs a later turnOnPush call that
            // finds an id.
            if (clientId.isNullOrBlank()) {
                try {
                    PushManager.getInstance().checkManifest(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                bindAlias(deviceID)
                setPushTags(gender)
            }
        }
    }

    private fun bindAlias(deviceID: String?) {
        //alias绑定接口的调用间隔须大于1s
        if (System.currentTimeMillis() - lastBindTimeMillis > 1000) {
            // The timestamp is updated before the application and deviceID checks, so a blank id
            // still starts a new 1 s window.
            lastBindTimeMillis = System.currentTimeMillis()
            application?.let {
                if (!deviceID.isNullOrBlank()) {
                    PushManager.getInstance().bindAlias(it, deviceID, "xl_bind_alias")
                }
            }
        }
    }

    fun turnOffPush(deviceID: String?) {
        application?.let {
            PushManager.getInstance().turnOffPush(it)
            unbindAlias(deviceID)
        }
    }

    /**
     * Unlike bindAlias, there is no rate limit here, and a null or blank id makes this a no-op.
     */
    private fun unbindAlias(deviceID: String?) {
        application?.let {
            if (!deviceID.isNullOrBlank()) {
                PushManager.getInstance().unBindAlias(it, deviceID, true, "xl_unbind_alias")
            }
        }
    }

    /**
     * Returns false rather than failing when setApplication was never called.
     */
    fun isNotificationEnabled(): Boolean {
        if (application == null) {
            return false
        }
        return PushManager.getInstance().areNotificationsEnabled(application)
    }

    fun openNotificationSettings() {
        openAppSettings()
    }

    /**
     * On API 28 and above, opens the app's notification settings with its package name and uid as
     * extras. Older versions open the app details page through a package: URI.
     * FLAG_ACTIVITY_NEW_TASK is set because the intent is started from the Application, not from
     * an Activity. If launching throws anything, the SDK's openNotification is used instead.
     */
    private fun openAppSettings() {
        val context = application ?: return
        try {
            val intent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
                    flags = FLAG_ACTIVITY_NEW_TASK
                }
            } else {
                Intent()
                    .setAction(ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(
                        fromParts(
                            "package",
                            context.packageName,
                            null
                        )
                    ).apply {
                        flags = FLAG_ACTIVITY_NEW_TASK
                    }
            }
            context.startActivity(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
            PushManager.getInstance().openNotification(context)
        }
    }

    /**
     * Passing false does nothing, so an already registered logger is not removed. The callback
     * discards every message.
     */
    fun setDebugLogEnabled(isDebug: Boolean) {
        application?.also {
            if (isDebug) {
                // 日志回调不做任何输出
                PushManager.getInstance().setDebugLogger(it) { _ -> }
            }
        }
    }

    /**
     * Sends four tags: "android", the OS release, the device brand, and gender, or "xl" when
     * gender is null. The current time in milliseconds, as a string, is passed as the last
     * argument of setTag.
     */
    private fun setPushTags(gender: String?) {
        application?.also {
            val tagsStr =
                arrayOf("android", Build.VERSION.RELEASE, Build.BRAND, gender ?: "xl")
            // A nullable array sized to the names, filled slot by slot in the same order.
            val tags = arrayOfNulls<Tag>(tagsStr.size)
            tagsStr.forEachIndexed { index, string ->
                val t = Tag()
                t.name = string
                tags[index] = t
            }
            PushManager.getInstance().setTag(it, tags, System.currentTimeMillis().toString())
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: PushHelper? = null
        private var instanceRef: WeakReference<PushHelper>? = null
        /**
         * Under a lock on the companion, this creates a helper the first time and stores it in
         * both a WeakReference and the strong instance field. Later calls return that same object.
         * Because the strong field holds the helper, the weak reference is not cleared while
         * instance is set. The final fallback only runs if instance is still null.
         */
        fun obtain(): PushHelper {
            return synchronized(this) {
                if (instance == null) {
                    if (instanceRef == null || instanceRef?.get() == null) {
                        instanceRef = WeakReference(PushHelper())
                    }
                    instance = instanceRef?.get()
                }
                instance ?: PushHelper()
            }
        }
    }
}
