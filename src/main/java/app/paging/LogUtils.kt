package app.paging

/**
 * 日志工具（空实现）
 */

object LogUtils{
    /**
     * Every method here is a no-op, so nothing passed in is logged.
     */
    fun logTagged(tag: String?, message: String?) {
    }

    fun logInfo(message: String?) {
    }

    fun logError(message: String?) {
    }

    fun logWarn(message: String?) {
    }
}
