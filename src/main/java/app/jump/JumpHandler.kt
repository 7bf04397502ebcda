/*
 * Base for handlers that each perform one kind of jump from a context, an optional WebView and
 * request strings.
 */
package app.jump

import android.content.Context
import com.tencent.smtt.sdk.WebView

abstract class JumpHandler {
    /**
     * 跳转逻辑
     */
    abstract fun handleJump(
        context: Context,
        view: WebView?,
        method: String?,
        bodyText: String?,
        extra: String?,
    )
}
