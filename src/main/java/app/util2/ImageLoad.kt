/*
 * Extension helpers that fill avatar strips, banners and image views through Glide. Every image
 * helper first returns without loading when the activity is null, finishing or destroyed. The
 * banner and plain helpers use fixed placeholder and error images. loadUrlImage instead decodes a
 * bitmap and resizes the view to the image's aspect ratio.
 */
package app.util2

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fx.alife.R
import com.fx.alife.bean.HeaderUrlBean
import com.fx.module_common_base.view.avatar.DiscussionAvatarView
import com.stx.xhb.androidx.XBanner
import app.base.common.image.loader.AvatarAnimationListener as AnimationCallback
import java.util.Random

fun DiscussionAvatarView.addDataAndAddRegularly(list: ArrayList<String>?, timerUtil: TimerScheduler) {
    this.setAvatars(list)
    this.setMaxCount(4)
    // count starts at 3 so the first tick shows index 4; with 6 urls the ticks show 4, 5, 0, 1 and
    // so on. Lists of 4 or fewer urls are never rotated.
    var count = 3
    if ((list?.size?:0) > 4) {
        // 定时依次切换到下一个头像，到末尾后从头开始
        timerUtil.schedule {
            count++
            if (count >= (list?.size?:0)) {
                count = 0
            }

            this.addAvatarWithCallback(list?.get(count), object : AnimationCallback {
                override fun onAnimationEnd() {

                }

                override fun onAnimationStart() {

                }
            })
        }
    }

}


fun XBanner.setupBanner(activity: Activity?,list: ArrayList<String>?) {
    if (activity==null||activity.isFinishing||activity.isDestroyed){
        return
    }

    val ra = Random()
    val list1 = ArrayList<HeaderUrlBean>()
    list?.forEach {
        list1.add(HeaderUrlBean(it))
    }
    this.setBannerData(R.layout.layout_share_header, list1)
    // Auto-play and swiping are turned on only when there are more than 4 urls.
    this.setAutoPlayAble(((list?.size?:0) > 4))
    this.setAllowUserScrollable((list?.size?:0) > 4)
    this.setAutoPlayTime(3000)
    // Model and position are ignored: each page gets four urls drawn independently at random from
    // the list, so one icon can appear twice on a page.
    this.loadImage { _, model, view, position ->
        if (list != null) {
            view.findViewById<ImageView>(R.id.ivHead1).loadUserIcon(activity,list[ra.nextInt(list.size)])
            view.findViewById<ImageView>(R.id.ivHead2).loadUserIcon(activity,list[ra.nextInt(list.size)])
            view.findViewById<ImageView>(R.id.ivHead3).loadUserIcon(activity,list[ra.nextInt(list.size)])
            view.findViewById<ImageView>(R.id.ivHead4).loadUserIcon(activity,list[ra.nextInt(list.size)])
        }
    }
}


fun ImageView.loadImage(activity: Activity?,path: Any) {
    if (activity==null||activity.isFinishing||activity.isDestroyed){
        return
    }
    Glide.with(context).load(path).placeholder(R.mipmap.default_load_image).error(R.mipmap.default_load_image).into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadUrlImage(activity: Activity?,s: String?, isPlaceholder: Boolean = false) {
    if (activity==null||activity.isFinishing||activity.isDestroyed){
        return
    }
    // 路径为空时直接交给 Glide 加载
    if (s.isNullOrBlank()) {
        val request = Glide.with(context).load(s)
        if (isPlaceholder) {
            request.placeholder(R.mipmap.default_load_image).error(
                R.mipmap.default_load_image
            )
        }
        request.into(this)
        return
    }

    val asBitmap = Glide.with(context).asBitmap().load(s)
    if (isPlaceholder) {
        // Shows the default image at once while the bitmap loads.
        this.setImageResource(R.mipmap.default_load_image)
        asBitmap.placeholder(R.mipmap.default_load_image).error(
            R.mipmap.default_load_image
        )
    }

    asBitmap.into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            val width = resource.width
            val height = resource.height
            // 设置ImageView宽高为比例缩放后的宽高
            this@loadUrlImage.post { setImageAutoHeight(this@loadUrlImage, height, width, resource) }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // Shows the error drawable only when placeholders were requested; otherwise the view
            // is left as it was.
            if (isPlaceholder) this@loadUrlImage.setImageDrawable(errorDrawable)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        private fun setImageAutoHeight(
            view: ImageView,
            imageHeight: Int,
            imageWidth: Int,
            resource: Bitmap
        ) {
            val parentWidth = view.width
            val params = view.layoutParams
            params.width = parentWidth
            // Keeps the image's aspect ratio at the view's width: an 800x600 bitmap in a 1080 px
            // wide view gives 1080 * 600 / 800 = 810 px.
            params.height = ((parentWidth * imageHeight * 1.0f / imageWidth).toInt())
            view.layoutParams = params
            view.setImageBitmap(resource)
        }
    })
}


fun ImageView.loadUserIcon(activity: Activity?,path: Any) {
    if (activity==null||activity.isFinishing||activity.isDestroyed){
        return
    }
    // Same guard and flow as loadImage, but with the default user icon as placeholder and error
    // image.
    Glide.with(context).load(path).placeholder(R.mipmap.default_icon_user).error(R.mipmap.default_icon_user).into(this)
}


fun ImageView.loadPlainImage(activity: Activity?,path: Any) {
    if (activity==null||activity.isFinishing||activity.isDestroyed){
        return
    }
    // Unlike the other helpers, this sets no placeholder or error image.
    Glide.with(context).load(path).into(this)

}
