/*
 * Checks whether WeChat, or any package by name, is installed, and starts WeChat's launcher screen
 * through an explicit intent. launchWechat makes both the launch and the caller's follow-up
 * function depend on the install check. If WeChat is missing, it shows a toast instead.
 */
package app.util2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.fx.alife.ALifeApplication

object WechatLauncher {
    fun openWechatOrNotify(context: Context?) = launchWechat(context) {}
    fun launchWechat(context: Context?, function: () -> Unit) {
        // The follow-up function runs whenever WeChat is installed, even when context is null and
        // nothing was opened.
        if (isWechatInstalled()) {
            context?.let { openWechat(it) }
            function.invoke()
        } else {
            ToastUtils.instance.showShortText("您的手机没有安装微信")
        }
    }

    /**
     * 是否安装微信
     */
    fun isWechatInstalled(): Boolean {
        return isPackageInstalled("com.tencent.mm")
    }

    /**
     * 是否安装App
     * @param packageName 包名
     */
    fun isPackageInstalled(packageName: String?): Boolean {
        return try {
            // getApplicationInfo throws when the package is absent, and the catch turns that into
            // false. A null name also gives false.
            val info =
                 if(packageName!=null) ALifeApplication.instance.packageManager.getApplicationInfo(packageName, 0)else null
            info != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 打开微信
     */
    private fun openWechat(context: Context) {
        launchActivity(context,"com.tencent.mm","com.tencent.mm.ui.LauncherUI")
    }

    fun launchActivity(context: Context, pkg: String?, cls: String?) {
        val intent = Intent()
        val comp = ComponentName(pkg!!, cls!!)
        intent.setAction("android.intent.action.MAIN")
        intent.addCategory("android.intent.category.LAUNCHER")
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setComponent(comp)
        context.startActivity(intent)
    }


}
