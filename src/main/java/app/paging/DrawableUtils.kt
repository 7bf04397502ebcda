package app.paging

import android.content.Context
import android.graphics.drawable.Drawable

object DrawableUtils {

    /**
     * 获取带有固有宽高的Drawable
     * @param context 上下文
     * @param id drawable的id
     * @return 对应的Drawable
     */
    fun getDrawableWithBounds(context: Context?, id: Int?): Drawable {
        // Throws NullPointerException when context or id is null.
        val drawable = context?.resources?.getDrawable(id!!)!!
        // Bounds come from the minimum size so the drawable can be used in compound drawables or
        // spans.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        return drawable
    }
}
