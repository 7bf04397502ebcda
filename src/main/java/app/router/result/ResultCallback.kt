package app.router.result

import android.content.Intent

/**
 * Wraps a result as resultCode and optional Intent.
 */
interface ResultCallback {
    /**
     * 结果回调
     *
     * @param resultCode 结果值
     * @param data     意图
     */
    fun onResult(resultCode: Int, data: Intent?)
}
