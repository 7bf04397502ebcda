/*
 * Extension that picks one of six tag mipmaps by number and sets it on the ImageView; a null
 * argument also lands in the else branch.
 */
package app.icons

import android.widget.ImageView
import com.fx.alife.R

/**
 * 根据编号设置标签图标，其他值使用 v0
 */
fun ImageView.setTagIcon(integer: Int?) {
    val resId = when (integer) {
        0 -> R.mipmap.common_icon_tags_v0
        1 -> R.mipmap.common_icon_tags_v1
        2 -> R.mipmap.common_icon_tags_v2
        3 -> R.mipmap.common_icon_tags_v3
        4 -> R.mipmap.common_icon_tags_v4
        5 -> R.mipmap.common_icon_tags_v5
        else -> R.mipmap.common_icon_tags_v0
    }
    setImageResource(resId)
}
