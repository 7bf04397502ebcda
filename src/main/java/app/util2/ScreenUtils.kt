/*
 * Provides the screen width and dp-to-pixel conversions, using either the application instance or
 * a given context.
 */
package app.util2

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.fx.alife.ALifeApplication

object ScreenUtils {

    /**
     * 获取屏幕的宽度(px)
     *
     * @param context 上下文
     * @return 屏幕宽px
     */
    fun getScreenWidth(context: Context): Int {
        // 获取WindowManager
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return -1
        // getRealSize gives the full display size, including system decoration areas.
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        return point.x
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dpToPx(dp: Float): Int {
        val scale = ALifeApplication.instance?.resources?.displayMetrics?.density
        // Adding 0.5f before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5, which is 28. A null density makes !! throw NullPointerException.
        return (dp * scale!! + 0.5f).toInt()
    }

    fun dpToPxWithContext(context: Context?, dp: Float): Int {
        val scale = context?.resources?.displayMetrics?.density
        return (dp * scale!! + 0.5f).toInt()
    }

}
