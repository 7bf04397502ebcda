/*
 * Builds a product share poster by inflating a poster layout into a given FrameLayout and filling
 * it through a chain of asynchronous loads. The layout is then drawn into a PNG and the saved path
 * is reported. Each step starts the next from its completion callback: QR URL request, product
 * image, user info, head image, QR image, then text binding and rendering. PosterData and the view
 * fields carry state between steps. A failed QR request, product image or QR image ends the chain
 * with onFailed.
 */
package app.share.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.fx.alife.ALifeApplication
import com.fx.alife.R
import com.fx.alife.bean.ItemDetailsBean
import com.fx.alife.function.share.viewmodel.ShareViewModel
import com.njia.base.model.userinfo.UserInfoModel

import app.paging.PriceFormatter
import app.session.cache.SessionStore
import app.share.image.listener.SpreadImageListener as ShareCallback
import app.share.util.FileUtils2
import app.share.util.ImageUtil

class SharePosterBuilder {
    private var context: FragmentActivity? = null
    private var shareCallback: ShareCallback? = null
    private var mainLayout: ConstraintLayout? = null
    private var shareImageView: ImageView? = null
    private var headImageView: ImageView? = null
    private var miniCodeImageView: ImageView? = null
    private var nowPriceView: TextView? = null
    private var nameView: TextView? = null
    private var originalPriceView: TextView? = null
    private var introduceView: TextView? = null
    private var itemBeans: ArrayList<ItemDetailsBean>? = null
    private var imagePaths: ArrayList<String>? = null
    /**
     * State filled across the asynchronous steps; startPoster replaces it at the start of each
     * run.
     */
    @SuppressLint("StaticFieldLeak")
    private var posterData: PosterData? = null

    /**
     * Entry point; activity must be non-null because requestQrcode scopes the view model to the
     * stored context.
     */
    fun shareList(
        activity: FragmentActivity?,
        ItemDetailsBeans: ArrayList<ItemDetailsBean>,
        shareView: View,
        shareCallback: ShareCallback?
    ) {
        this.context = activity
        this.shareCallback = shareCallback
        this.itemBeans = ItemDetailsBeans
        inflateShareLayout(shareView)
        startPoster(activity, ItemDetailsBeans)

    }

    fun shareSingle(
        activity: FragmentActivity?,
        ItemDetailsBean: ItemDetailsBean,
        shareView: View,
        shareCallback: ShareCallback?
    ) {
        val itemBeans = ArrayList<ItemDetailsBean>()
        itemBeans.add(ItemDetailsBean)
        shareList(activity, itemBeans, shareView, shareCallback)

    }

    /**
     * shareView must be a FrameLayout or the cast throws; mainLayout is the view later drawn into
     * the bitmap.
     */
    private fun inflateShareLayout(shareView: View) {
        val shareLayout =
            LayoutInflater.from(context).inflate(R.layout.view_zy_goods_share, null)
        (shareView as FrameLayout).addView(shareLayout)
        this.mainLayout = shareLayout.findViewById(R.id.viewMian)
        this.shareImageView = shareLayout.findViewById(R.id.ivShareImage)
        this.headImageView = shareLayout.findViewById(R.id.ivHeadImage)
        this.miniCodeImageView = shareLayout.findViewById(R.id.ivMiniCodeImage)
        this.nowPriceView = shareLayout.findViewById(R.id.tvNowPrice)
        this.nameView = shareLayout.findViewById(R.id.tvName)
        this.originalPriceView = shareLayout.findViewById(R.id.tvOriginaPrice)
        this.introduceView = shareLayout.findViewById(R.id.tvGoodsIntroduce)
    }


    /**
     * Only the first item is used; an empty list throws on the index access.
     */
    private fun startPoster(activity: FragmentActivity?, itemBeanList: ArrayList<ItemDetailsBean>?) {
        val createPosterBean =itemBeanList!![0]
        posterData = PosterData()
        requestQrcode(activity, createPosterBean)
    }

    /**
     * The view model is scoped to the stored activity; a missing card type defaults to 1, and a
     * missing QR path or scene defaults to an empty string.
     */
    private fun requestQrcode(activity: FragmentActivity?, createPosterBean: ItemDetailsBean) {
        ViewModelProvider(
            this.context!!
        )[ShareViewModel::class.java].createQrcode(
            createPosterBean.cardType ?: 1,
            createPosterBean.xlQrcodePath ?: "",
            createPosterBean.xlQrcodeScene ?: ""
        ) {
            if (it == null) {
                this.shareCallback?.onFailed()
            } else {
                try {
                    // The map's image entry is the URL that loadQrCode later loads into
                    // miniCodeImageView.
                    posterData?.imageUrl = it["image"].toString()
                    loadShareImage(createPosterBean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Loads the product picture and sizes shareImageView from its aspect ratio, then moves on to
     * the user info step.
     */
    fun loadShareImage(itemDetailsBean: ItemDetailsBean) {
        val imageWidth = 710
        Glide.with(ALifeApplication.instance)
            .load(itemDetailsBean.itemPicUrl)
            .into(object : SimpleTarget<Drawable>() {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {

                    val bitmap = (resource as? BitmapDrawable)?.bitmap
                    val lp = shareImageView!!.layoutParams
                    lp.width = imageWidth
                    val h = bitmap?.height ?: resource.intrinsicHeight //原始高度
                    val w = bitmap?.width ?: resource.intrinsicWidth //原始宽

                    val scale = h.toFloat() / w.toFloat()  //高宽比

                    // Tall images get width 710 and a height capped at 1262. A 1000x2000 picture
                    // has scale 2, so a = 1420 and the height becomes 1262. A 1000x1300 picture
                    // gets height 923. Square images skip this branch.
                    if (h >= 1262 && scale != 1f){
                        val a = (imageWidth * scale).toInt()
                        if (a > 1262){
                            lp.height = 1262
                        }else {
                            lp.height = a
                        }
                    } else if (h >= imageWidth) {

                        // A 1000x800 picture has scale 0.8, which is clamped to 1, giving height
                        // 710. A 1300x1300 picture also gets 710. Images shorter than 710 keep the
                        // layout's height.
                        lp.height = (imageWidth * if (scale < 1f) 1f else scale).toInt()
                    }
                    shareImageView!!.setImageDrawable(resource)
                    bindUserInfo(itemDetailsBean)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    this@SharePosterBuilder.shareCallback!!.onFailed()
                    super.onLoadFailed(errorDrawable)
                }
            })
    }

    /**
     *  绑定用户信息
     */
    private fun bindUserInfo(createPosterBean: ItemDetailsBean) {
        // With no user info in the session, nickname and head URL stay null, so the name is blank
        // and the default icon is used.
        val userInfo = SessionStore.getUserInfo().userInfo
        userInfo?.run {
            posterData?.nickname = nickname
            posterData?.headPicUrl = headPic
        }
        loadUserHead(createPosterBean)
    }

    private fun loadUserHead(createPosterBean: ItemDetailsBean) {
        headImageView?.run {
            // With no head URL, the default icon is shown and the chain goes straight to the QR
            // step.
            if (TextUtils.isEmpty(posterData?.headPicUrl)) {
                setImageResource(R.mipmap.default_icon_user)
                loadQrCode(createPosterBean)
            } else {
                Glide.with(ALifeApplication.instance)
                    .load(posterData?.headPicUrl)
                    .placeholder(R.mipmap.default_icon_user)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed head load does not stop the poster: both outcomes continue
                            // to loadQrCode, and returning false lets Glide still update the view.
                            loadQrCode(createPosterBean)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            loadQrCode(createPosterBean)
                            return false
                        }
                    })
                    .into(this)
            }
        }
    }

    private fun loadQrCode(createPosterBean: ItemDetailsBean) {
        miniCodeImageView?.run {
            Glide.with(ALifeApplication.instance)
                .load(posterData?.imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        shareCallback?.onFailed()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // This listener runs before Glide sets the drawable; bindDetails defers
                        // drawing with post, so the QR image is in place when the layout is drawn.
                        // Any binding exception is reported as onFailed.
                        try {
                            bindDetails(createPosterBean)
                        } catch (e:Exception){
                            e.printStackTrace()
                            shareCallback?.onFailed()
                        }

                        return false
                    }
                })
                .into(this)
        }
    }

    private fun bindDetails(createPosterBean: ItemDetailsBean) {
        introduceView?.text = createPosterBean.itemTitle
        nameView?.text = posterData?.nickname
        val ssb = SpannableStringBuilder()
        val nowPrice = String.format("¥%s", PriceFormatter.formatFen(createPosterBean.salePrice))
        ssb.append(nowPrice)
        // With dip false the size is in pixels, so the currency sign is set to 32px.
        val s = AbsoluteSizeSpan(32,false)
        ssb.setSpan(s, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The part from the dot onward becomes 36px. For the text ¥12.50 the dot is at index 3, so
        // the span covers 3 to 6.
        if (ssb.toString().contains(".")) {
            ssb.setSpan(
                AbsoluteSizeSpan(36,false), ssb.toString().indexOf("."), ssb.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        nowPriceView?.text = ssb



        originalPriceView?.text = String.format("¥%s", PriceFormatter.formatFen(createPosterBean.originalPrice))
        val pf = originalPriceView?.paint
        // Sets the paint flags to strike-through so the original price shows crossed out.
        pf?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Posted so the drawing runs after this callback returns, giving the resized views a
        // chance to lay out first.
        mainLayout?.post {
            val h = shareImageView?.height ?: 710
            // For a 923px image, the bitmap is 750 by 923 + 180 + 288 = 1391. A null view falls
            // back to 710.
            val totalHeight = h + 180

            val viewBitmap = Bitmap.createBitmap(750, totalHeight + 288, Bitmap.Config.ARGB_8888) ?: return@post
            val canvas = Canvas(viewBitmap)
            canvas.drawColor(Color.WHITE)
            mainLayout?.draw(canvas)
            val saveBitmap =
                ImageUtil.saveBitmap(
                    FileUtils2.getCacheDir(),
                    viewBitmap,
                    Bitmap.CompressFormat.PNG,
                    null
                )
            val imageList = ArrayList<String>()
            imageList.add(saveBitmap)
            shareCallback?.onSucceeded(imageList)
            // Recycled only after the PNG is written, because a recycled bitmap can no longer be
            // compressed.
            viewBitmap.recycle()
        }
    }

    class PosterData {
        var nickname: String? = null
        var headPicUrl: String? = null
        var imageUrl: String? = null
    }
}
