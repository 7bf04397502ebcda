package app.paging

import android.content.Context

/**
 * @Description      : 密度转换工具类
 */
class DensityUtils {

    companion object {
        /**
         * dp转px
         *
         * @param context 上下文
         * @param dpVal   值
         */
        fun dpToPx(context: Context, dpVal: Float): Int {
            // For example, 10 dp at density 3 gives 30.5, which truncates to 30 px.
            return (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * px转dp
         *
         * @param context 上下文
         * @param dpVal   值
         */
        fun pxToDp(context: Context, dpVal: Float): Int {
            // Adding 0.5f before truncation rounds to nearest for non-negative inputs only.
            return (dpVal / context.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * sp转px
         *
         * @param context 上下文
         * @param dpVal   值
         */
        fun spToPx(context: Context, dpVal: Float): Int {
            return (dpVal * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
        }

        /**
         * px转sp
         *
         * @param context 上下文
         * @param dpVal   值
         */
        fun pxToSp(context: Context, dpVal: Float): Int {
            return (dpVal / context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
        }

    }
}
