package app.share.util

import app.share.ShareConfig

object AppInstallChecker {
    fun isWeChatInstalled(): Boolean {
        return isPackageInstalled("com.tencent.mm")
    }

    val isQqInstalled: Boolean
        get() = isPackageInstalled("com.tencent.mobileqq")

    fun isPackageInstalled(packageName: String?): Boolean {
        try {
            // Any exception, including a null name or missing package, yields false; a null
            // application yields false too.
            val info = ShareConfig.application?.packageManager?.getApplicationInfo(packageName!!, 0)
            return info != null
        } catch (e: Exception) {
            return false
        }
    }
}
