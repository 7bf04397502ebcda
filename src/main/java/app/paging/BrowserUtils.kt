/*
 * Opens a URL through a system chooser of apps that handle ACTION_VIEW, and shows a long toast
 * instead when no activity resolves the intent or when building or starting it throws; it also
 * holds a download link constant.
 */
package app.paging

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import kotlin.jvm.JvmStatic

object BrowserUtils {

    @JvmStatic
    fun openInBrowser(context: Context, url: String?) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            // resolveActivity returns null when no installed app can view this Uri, so the chooser
            // is only started when a handler exists.
            if (intent.resolveActivity(context.packageManager) != null) {
                intent.resolveActivity(context.packageManager)
                context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
            } else {
                Toast.makeText(context, "请到手机应用市场下载最新版本", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "请到手机应用市场下载最新版本", Toast.LENGTH_LONG).show()
        }
    }

    const val apkUrl =
        "https://static.example/apk/android/android_alife_release_apk/promote_channel_apk/app-alife-alife.apk"

}
