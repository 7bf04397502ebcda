/*
 * Picks a placeholder from the image type and hands the load to Glide, which shows that
 * placeholder both while loading and on error.
 */
package app.base.common.image.loader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fx.alife.R

/**
 * Image loading for Java views (DiscussionAvatarView), with the placeholders of app/util2/ImageLoad.kt.
 */
object ImageLoader {
    /** Image type of a user's avatar: shown with the user placeholder. */
    const val TYPE_USER_ICON = 1

    /**
     * Loads url into imageView; type TYPE_USER_ICON uses the user placeholder, any other type the
     * image placeholder, also when loading fails.
     */
    @JvmStatic
    fun loadImage(context: Context, type: Int, url: String?, imageView: ImageView) {
        // Only the exact value 1 picks the user placeholder; any other type, including 0 or an
        // unknown code, falls back to the image placeholder.
        val placeholder = if (type == TYPE_USER_ICON) R.mipmap.default_icon_user else R.mipmap.default_load_image
        // Glide.with(context) ties the request to that context's lifecycle, and a failed load
        // still shows the same placeholder.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
