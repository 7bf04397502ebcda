/*
 * Routes a JumpBean to a destination chosen by its contentType. Destinations are native pages
 * through jumpActivity with RouterPaths constants, a web page, a WeChat mini program, a venue
 * detail fetched first through a ViewModel, or a mini-program share card. Each branch first checks
 * the id, url, mini program id or share link it needs; when that value is null or blank it shows a
 * toast and returns. Types not listed fall through the when and do nothing. The share branch keeps
 * its decoded cover in the shared shareBitmap field until Glide clears the target.
 */
package app.util2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrerex.module_webview.X5WebviewActivity
import com.fx.alife.bean.JumpBean
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.main.JumpWXRemindDialog
import com.fx.alife.function.main.home.home.HomeListVenueEnum
import com.fx.alife.function.details_venue.DetailsVenueActivity
import com.fx.alife.function.details_venue.DetailsVenueViewModel
import app.session.cache.SessionStore
import app.share2.WxShare
import java.io.File

class JumpRouter {
    companion object {
        /** 购物车跳转 */
        const val CART_TYPE = 999

        /** 分享Type */
        const val SHARE_TYPE = 997

        /**
         * Holds the last decoded share cover across calls. onResourceReady sets it and
         * onLoadCleared recycles and nulls it, so each later share replaces the earlier reference.
         */
        private var shareBitmap: Bitmap? = null

        fun jump(jumpBean: JumpBean) {
            when (jumpBean.contentType) {
                1 -> {
                    //商品跳转
                    if (jumpBean.id.isNullOrBlank()) {
                        ToastUtils.instance.showShortText("商品id为空")
                        return
                    }
                    // The goods id is passed as a single value here, while the topic branch below
                    // wraps its id in a one-item list.
                    jumpActivity(RouterPaths.GOODS_DETAIL_PATH, jumpBean.context, jumpBean.id)
                }

                2 -> {
                    //专题跳转
                    if (jumpBean.id.isNullOrBlank()) {
                        ToastUtils.instance.showShortText("专题id为空")
                        return
                    }
                    jumpActivity(RouterPaths.TOPIC_DETAIL_PATH, jumpBean.context, listOf(jumpBean.id))
                }

                //微信小程序跳转
                3 -> {
                    // The mini program id comes from the session config, not from the bean. The
                    // bean's url, or an empty string, is the page path opened inside it.
                    val miniId = SessionStore.getConfig().miniId
                    if (miniId.isNullOrBlank()) {
                        ToastUtils.instance.showShortText("小程序id为空")
                        return
                    }
                    // The mini program launch is passed as the dialog's callback; newInstance may
                    // return null, in which case show is skipped.
                    JumpWXRemindDialog.newInstance {
                        WxShare.getInstance().launchMiniProgram(jumpBean.context, miniId, jumpBean.url ?: "")
                    }?.show(jumpBean.context)
                }

                //品牌故事
                6 -> {
                    if (jumpBean.url.isNullOrBlank()) {
                        ToastUtils.instance.showShortText("跳转链接为空")
                        return
                    }
                    var brandId = ""
                    // Only the id query parameter of the url is used. A url whose query holds
                    // id=42 gives brandId 42; a url without it leaves brandId empty but still
                    // opens the page.
                    Uri.parse(jumpBean.url)?.getQueryParameter("id")?.let {
                        brandId = it
                    }
                    jumpActivity(RouterPaths.BRAND_STORY_PATH, jumpBean.context, brandId)
                }
                //H5页面
                4 -> {
                    if (jumpBean.url.isNullOrBlank()) {
                        ToastUtils.instance.showShortText("跳转链接为空")
                        return
                    }
                    X5WebviewActivity.start(jumpBean.context, jumpBean.url, true)
                }
                //微信小程序购物车
                CART_TYPE -> {
                    val miniId = SessionStore.getConfig().miniId
                    if (miniId.isNullOrBlank()) {
                        ToastUtils.instance.showShortText("小程序id为空")
                        return
                    }
                    JumpWXRemindDialog.newInstance {
                        // Same flow as type 3, but the page inside the mini program is the fixed
                        // cart path rather than the bean's url.
                        WxShare.getInstance().launchMiniProgram(jumpBean.context, miniId, "/deerPackage/pages/cart/index")
                    }?.show(jumpBean.context)
                }

                //首页会场跳转
                7 -> {
                    if (jumpBean.id.isNullOrBlank()) {
                        ToastUtils.instance.showShortText("会场id为空")
                        return
                    }
                    // Only an AppCompatActivity can own the ViewModel. Any other context makes
                    // this branch do nothing, with no toast.
                    val appCompatActivity = jumpBean.context as? AppCompatActivity
                    appCompatActivity?.let { ac ->
                        val map = HashMap<String, String>()
                        map["id"] = jumpBean.id.toString()
                        // The venue detail is fetched through the activity-scoped
                        // DetailsVenueViewModel, with the id as the only request parameter. The
                        // page opens only from its callback.
                        ViewModelProvider(ac)[DetailsVenueViewModel::class.java].getVenueDetail(
                            map
                        ) {
                            // A missing venueStatus is treated as STARTED, so only an explicit
                            // OVER status blocks the page with a toast. A null result still
                            // reaches DetailsVenueActivity.launch.
                            it?.status = it?.venueStatus ?: HomeListVenueEnum.STARTED
                            if (it?.status == HomeListVenueEnum.OVER) {
                                ToastUtils.instance.showShortText("会场已结束")
                            } else {
                                DetailsVenueActivity.launch(jumpBean.context, it)
                            }
                        }
                    }
                }
                //分享小程序
                SHARE_TYPE -> {
                    // The loading dialog is shown before the checks, so each early return below
                    // must dismiss it.
                    LoadingManager.getInstance().showLoading(jumpBean.context)
                    val miniId = SessionStore.getConfig().miniId
                    if (miniId.isNullOrBlank()) {
                        LoadingManager.getInstance().dismissLoading()
                        ToastUtils.instance.showShortText("小程序id为空")
                        return
                    }
                    // appShareUrl is what gets shared, while shareUrl is only the image loaded
                    // below. Only appShareUrl is checked here.
                    if (jumpBean.appShareUrl.isNullOrBlank()){
                        LoadingManager.getInstance().dismissLoading()
                        ToastUtils.instance.showShortText("分享链接为空,暂时不可分享")
                        return
                    }
                    // The cover is fetched as a file and decoded here; if Glide fails,
                    // onLoadFailed dismisses the loading dialog.
                    Glide.with(jumpBean.context).asFile().load(jumpBean.shareUrl).into(object : CustomTarget<File>(){
                        override fun onResourceReady(file: File, transition: Transition<in File>?) {
                            // The downloaded file is decoded to a full bitmap. If decoding yields
                            // null, loading is dismissed but neither a dialog nor a toast appears.
                            shareBitmap = BitmapFactory.decodeStream(jumpBean.context.contentResolver.openInputStream(Uri.fromFile(file)))
                            LoadingManager.getInstance().dismissLoading()
                            if (shareBitmap!=null && !shareBitmap!!.isRecycled){
                                JumpWXRemindDialog.newInstance {
                                    WxShare.getInstance().shareMiniProgramWithBitmap(miniId, jumpBean.appShareUrl, shareBitmap, jumpBean.shareContent, "")
                                }?.show(jumpBean.context)
                            }
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            LoadingManager.getInstance().dismissLoading()
                            ToastUtils.instance.showShortText("分享图片加载失败")
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // When Glide clears the target, the shared cover is recycled and
                            // dropped, and any loading still showing is dismissed.
                            shareBitmap?.recycle()
                            shareBitmap = null
                            LoadingManager.getInstance().dismissLoading()
                        }
                    })
                }
            }
        }
    }
}
