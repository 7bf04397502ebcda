package app.paging

/**
 * 日志工具（空实现）
 */

object LogUtils{
    /** Callers write LogUtils.instance.logInfo(..); the object itself is that instance. */
    val instance: LogUtils get() = this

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
