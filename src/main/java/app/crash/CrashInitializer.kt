/*
 * Sets up the CrashReport crash-reporting library so that only the app's main process uploads
 * reports. initCrashReport reads this process's name through readProcessName. It enables uploads
 * only when that name equals the package name or could not be read, then initializes the library
 * and attaches the user id.
 */
package app.crash

import android.content.Context
import android.os.Process
import android.text.TextUtils
import com.tencent.bugly.crashreport.CrashReport
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class  CrashInitializer {
    companion object{
        /**
         * Reads the first line of /proc/<pid>/cmdline and strips leading and trailing characters
         * with code 32 or below. Any failure, including a missing file, yields null.
         */
        private fun readProcessName(pid: Int): String? {
            var cmdlineReader: BufferedReader? = null
            var processName: String? = null
            try {
                cmdlineReader = BufferedReader(FileReader("/proc/$pid/cmdline"))
                processName = cmdlineReader.readLine()
                if (!TextUtils.isEmpty(processName)) {
                    var start = 0
                    var len = processName.length - 1
                    var isTrimBegin = false
                    while (start <= len) {
                        val c = processName[if (isTrimBegin) len else start]
                        val isEmpty = c.toInt() <= 32
                        if (!isTrimBegin) {
                            if (!isEmpty) {
                                isTrimBegin = true
                                continue
                            }
                            start += 1
                        } else {
                            if (!isEmpty) break
                            len -= 1
                        }
                    }
                    // An all-blank name leaves start one past len, so the result is an empty
                    // string, which never matches the package name.
                    processName = processName.subSequence(start, len + 1).toString()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                processName = null
            } finally {
                if (cmdlineReader != null) {
                    try {
                        cmdlineReader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return processName
        }

        fun initCrashReport(
            context: Context,
            appID: String,
            userId: String?,
            appChannel: String?
        ) {
            val packageName = context.packageName
            val processName: String? = readProcessName(Process.myPid())
            val strategy = CrashReport.UserStrategy(context)
            strategy.setUploadProcess((processName == null) || (processName == packageName))
            strategy.setAppPackageName(context.packageName)
            strategy.setAppChannel(appChannel ?: "")
            CrashReport.initCrashReport(context, appID, false, strategy)
            CrashReport.setIsDevelopmentDevice(context, false)
            CrashReport.putUserData(context, "userId", userId ?: "")
            CrashReport.setUserId(userId ?: "")
        }
    }
}
