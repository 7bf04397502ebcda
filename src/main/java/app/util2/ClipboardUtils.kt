/*
 * Copies text to the system clipboard and can show a confirmation toast.
 */
package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils

object ClipboardUtils {
    /**
     * 文本内容拷贝到剪切板并弹出Toast提示
     */
    fun copyToClipboard(context: Context, text: String?, vararg toasts:String?) {
        // Null or empty text copies nothing and shows no toast.
        if (TextUtils.isEmpty(text)) {
            return
        }
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("text", text)
        clipboardManager.setPrimaryClip(clipData)
        // Only the first toast argument is used, and a null one is skipped.
        if(toasts.isNotEmpty()){
            toasts[0]?.let { ToastUtils.showShortText(it) }
        }
    }

}
