/*
 * Builds a shareable poster for a venue with three products and reports every outcome through a
 * callback as a path (or null) plus a PosterEnum status. generateQrCode requests a QR code through
 * ShareViewModel, then downloads the QR, three product images, brand logo and avatar.
 * verifyDownloadsThenAddPoster checks those downloads, addPosterView inflates the poster into
 * viewRoot, setPosterView fills images and text, and createPosterImage saves the laid-out view as
 * a PNG. The QR and product URLs are stored in fields between the request and the later download
 * callback, and setPosterView finds each image's slot by matching its download URL against them,
 * so those fields must not change until the poster is saved. downloadVicePic is a separate
 * single-image download.
 */
package app.poster.picker

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.dateutil.DateUtils
import app.paging.PriceFormatter
import app.util2.BitmapUtils
import app.text.MoneyTextUtils
import com.fx.alife.R
import com.fx.alife.function.goods_detail.GoodsDetailCouponsAdapter
import com.fx.alife.function.share.viewmodel.ShareViewModel
import com.fx.alife.utils.poster.PosterBean
import com.fx.alife.utils.poster.PosterEnum
import com.fx.module_common_base.extension.initVerticalAndAddData
import com.fx.module_download_files.DownloadFileBean
import com.fx.module_download_files.DownloadFilesManager
import java.io.File

/**
 * viewRoot receives the inflated poster and must be a ViewGroup, otherwise the flow ends with
 * PARENT_LAYOUT_IS_EMPTY.
 */
class PosterRenderer(
    private val activity: AppCompatActivity,
    private val viewRoot: View
) {

    /**
     * Scoped to the activity, so it is the same ShareViewModel instance the activity's
     * ViewModelProvider hands out elsewhere.
     */
    private val shareViewModel: ShareViewModel by lazy {
        ViewModelProvider(activity)[ShareViewModel::class.java]
    }

    // 二维码地址
    private var qrCodeUrl: String? = ""

    // 第一件商品图片地址
    private var goodsImageOne: String? = ""

    // 第二件商品图片地址
    private var goodsImageTwo : String? = ""

    // 第三件商品图片地址
    private var goodsImageThree: String? = ""

    /**
     * 生成海报二维码
     */
    fun generateQrCode(
        posterBean: PosterBean,
        callback: ((String?, PosterEnum) -> Unit)? = null
    ) {
        // 缺少二维码图片地址参数
        if (posterBean.posterMiniBean == null) {
            // The check runs before any network work, so the fallback values passed to
            // createQrcode below only cover null fields inside a present posterMiniBean.
            callback?.invoke(null, PosterEnum.QR_CODE_IMAGE_PARAMS_IS_EMPTY)
            return
        }
        // 判断 itemLists 是否为空或者空列表
        val items = posterBean.posterVenusBean?.itemLists
        if (items.isNullOrEmpty()) {
            callback?.invoke(null, PosterEnum.PRODUCT_IMAGE_ADDRESS_IS_EMPTY)
            return
        }
        // Null fields fall back to cardType 1 and empty path and scene; the lambda gets a keyed
        // result whose "image" entry holds the QR image URL.
        shareViewModel.createQrcode(
            posterBean.posterMiniBean?.cardType ?: 1,
            posterBean.posterMiniBean?.xlQrcodePath ?: "",
            posterBean.posterMiniBean?.xlQrcodeScene ?: ""
        ) {
            // A missing or non-String "image" entry becomes null and is reported as
            // FAILED_GET_QR_CODE_IMAGE.
            qrCodeUrl = it?.get("image") as? String
            if (qrCodeUrl.isNullOrEmpty()) {
                callback?.invoke(null, PosterEnum.FAILED_GET_QR_CODE_IMAGE)
            } else {
                // 处理商品图片地址集合
                // 取较小值以避免索引越界，最多三张图
                val imageCount = posterBean.posterVenusBean?.itemLists?.size ?: 0
                // For example, 5 items give 3 slots, while 2 items give 2 slots and leave
                // goodsImageThree empty.
                val maxImages = minOf(3, imageCount)
                // The fields are reset so URLs from an earlier call cannot fill slots that this
                // bean has no item for.
                goodsImageOne = ""
                goodsImageTwo = ""
                goodsImageThree = ""
                for (i in 0 until maxImages) {
                    when (i) {
                        0 -> goodsImageOne = posterBean.posterVenusBean?.itemLists?.getOrNull(0)?.mainPic
                        1 -> goodsImageTwo = posterBean.posterVenusBean?.itemLists?.getOrNull(1)?.mainPic
                        2 -> goodsImageThree = posterBean.posterVenusBean?.itemLists?.getOrNull(2)?.mainPic
                    }
                }
                // 检查排除空值后的字符串是否为空
                if (goodsImageOne.isNullOrBlank() || goodsImageTwo.isNullOrBlank() || goodsImageThree.isNullOrBlank()) {
                    callback?.invoke(null, PosterEnum.PRODUCT_IMAGE_ADDRESS_IS_EMPTY)
                } else {
                    // 下载所有图片
                    val images = mutableListOf<String>()
                    // The order is QR, three products, logo, avatar; a missing logo or avatar is
                    // queued as an empty string.
                    images.add(qrCodeUrl ?: "")
                    images.add(goodsImageOne ?: "")
                    images.add(goodsImageTwo ?: "")
                    images.add(goodsImageThree ?: "")
                    images.add(posterBean.posterVenusBean?.brandLogo ?: "")
                    images.add(posterBean.headPic ?: "")
                    // A new manager is created per call, and its callback gets one
                    // DownloadFileBean per requested URL.
                    DownloadFilesManager(activity).startDownload(images) { list ->
                        verifyDownloadsThenAddPoster(list, posterBean, callback)
                    }
                }
            }
        }
    }

    /**
     * 下载商品图片并返回商品图片缓存地址
     */
    fun downloadVicePic(posterBean: PosterBean, callback: ((String?, PosterEnum) -> Unit)? = null) {
        val images = mutableListOf<String>()
        images.add(posterBean.vicePic ?: "")
        DownloadFilesManager(activity).startDownload(images) { list ->
            // 判断list是否有值并且第一个元素的isSuccess为true
            if (list.isNotEmpty() && list[0].isSuccess == true) {
                callback?.invoke(list[0].cacheFileUrl, PosterEnum.SUCCESS_GET_PRODUCT_IMAGE)
            } else {
                callback?.invoke(null, PosterEnum.FAILED_GET_PRODUCT_IMAGE)
            }
        }
    }

    /**
     * 验证下载的图片是否成功（头像和品牌icon允许失败）
     */
    @Synchronized
    private fun verifyDownloadsThenAddPoster(list: List<DownloadFileBean>, posterBean: PosterBean, callback: ((String?, PosterEnum) -> Unit)? = null) {
        // A failed entry is tolerated only when its downloadUrl equals headPic or brandLogo (null
        // compared as ""), so a failed empty-URL logo or avatar is skipped too.
        for (preExecution in list) {
            if (!preExecution.isSuccess) {
                if ((posterBean.headPic ?: "") == preExecution.downloadUrl || (posterBean.posterVenusBean?.brandLogo ?: "") == preExecution.downloadUrl) {
                    continue
                }
                // Any other failure, such as the QR or a product image, stops the flow before any
                // view is inflated.
                callback?.invoke(null, PosterEnum.ONE_OF_THE_QR_CODES_FAILED)
                return
            }
        }
        addPosterView(list, posterBean, callback)
    }

    /**
     * 在根布局中添加海报视图
     */
    @SuppressLint("InflateParams")
    private fun addPosterView(list: List<DownloadFileBean>, posterBean: PosterBean, callback: ((String?, PosterEnum) -> Unit)? = null) {
        // Inflated with no parent, so a fresh poster view is created on every call and its XML
        // layout params apply only once addView attaches it.
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_common_poster_venus, null)
        val parentLayout = viewRoot as? ViewGroup
        if (parentLayout == null) {
            callback?.invoke(null, PosterEnum.PARENT_LAYOUT_IS_EMPTY)
        } else {
            parentLayout.removeView(view)
            // Attaching the view to the window hierarchy lets it be measured and laid out, which
            // createPosterImage needs before drawing it.
            parentLayout.addView(view)
            setPosterView(view, list, posterBean, callback)
        }
    }

    /**
     * 赋值操作
     */
    @SuppressLint("SetTextI18n")
    private fun setPosterView(root: View?, list: List<DownloadFileBean>, posterBean: PosterBean, callback: ((String?, PosterEnum) -> Unit)? = null) {
        // 设置图片操作
        for (preExecution in list) {
            // Each result goes to the first branch whose URL equals its downloadUrl; if, say,
            // headPic equals goodsImageOne, the avatar branch takes it and ivGoodsImgOne is never
            // set.
            when (preExecution.downloadUrl) {
                // 二维码地址
                qrCodeUrl -> {
                    // No fallback image is used here because a failed QR download already stopped
                    // the flow in verifyDownloadsThenAddPoster; a null cache path becomes
                    // File("").
                    root?.findViewById<ImageView>(R.id.ivQrCodeImg)?.setImageURI(Uri.fromFile(File(preExecution.cacheFileUrl ?: "")))
                }
                // 品牌icon地址
                posterBean.posterVenusBean?.brandLogo -> {
                    root?.findViewById<ImageView>(R.id.ivVenusIcon)?.let {
                        // loadImage shows the default image when the cache path is null or blank.
                        loadImage(it, preExecution.cacheFileUrl, R.mipmap.default_load_image)
                    }
                }
                // 头像地址
                posterBean.headPic -> {
                    root?.findViewById<ImageView>(R.id.ivHeaderPic)?.let {
                        loadImage(it, preExecution.cacheFileUrl, R.mipmap.default_icon_user)
                    }
                }
                // 商品图片1
                goodsImageOne -> {
                    root?.findViewById<ImageView>(R.id.ivGoodsImgOne)?.let {
                        loadImage(it, preExecution.cacheFileUrl, R.mipmap.default_load_image)
                    }
                }
                // 商品图片2
                goodsImageTwo -> {
                    root?.findViewById<ImageView>(R.id.ivGoodsImgTwo)?.let {
                        loadImage(it, preExecution.cacheFileUrl, R.mipmap.default_load_image)
                    }
                }
                // 商品图片3
                goodsImageThree -> {
                    root?.findViewById<ImageView>(R.id.ivGoodsImgThree)?.let {
                        loadImage(it, preExecution.cacheFileUrl, R.mipmap.default_load_image)
                    }
                }
            }
        }
        // 显示用户名
        root?.findViewById<TextView>(R.id.tvName)?.let {
            // A null or blank nickname shows the fixed placeholder name instead.
            it.text = posterBean.nickname?.takeIf { it.isNotBlank() } ?: "示例商城"
        }
        // 三个商品配置价格
        posterBean.posterVenusBean?.itemLists?.forEachIndexed { index, any ->
            when (index) {
                // Only indexes 0 to 2 have price views, so extra items are ignored and a null
                // salePrice is shown as 0.
                0 -> root?.findViewById<TextView>(R.id.tvPriceOne)?.let {
                    MoneyTextUtils.setPriceText(any.salePrice ?: 0L, PriceFormatter, "¥", it)
                }
                1 -> root?.findViewById<TextView>(R.id.tvPriceTwo)?.let {
                    MoneyTextUtils.setPriceText(any.salePrice ?: 0L, PriceFormatter, "¥", it)
                }
                2 -> root?.findViewById<TextView>(R.id.tvPriceThree)?.let {
                    MoneyTextUtils.setPriceText(any.salePrice ?: 0L, PriceFormatter, "¥", it)
                }
            }
        }
        // 设置品牌名称
        root?.findViewById<TextView>(R.id.tvVenusTitle)?.let {
            it.text = posterBean.posterVenusBean?.venueName ?: ""
        }
        // 优惠卷配置
        if (posterBean.posterVenusBean?.promotionInfoList.isNullOrEmpty()) {
            // The default tags are written back into the caller's posterBean, so the bean keeps
            // them after this call.
            posterBean.posterVenusBean?.promotionInfoList = listOf("热卖", "精选好品")
        }
        root?.findViewById<RecyclerView>(R.id.rvCoupon)?.let {
            it.initVerticalAndAddData(
                list = posterBean.posterVenusBean?.promotionInfoList,
                adapter = GoodsDetailCouponsAdapter(10f))
        }
        // 简介
        root?.findViewById<TextView>(R.id.tvSubTitle)?.let {
            it.text = posterBean.posterVenusBean?.description ?: ""
        }
        // 倒计时
        root?.findViewById<TextView>(R.id.tvCountDown)?.let {
            // A null saleEndTime is formatted as 0, and the formatted time is followed by the
            // suffix "结束".
            it.text = "${DateUtils.formatUnixTime(posterBean.posterVenusBean?.saleEndTime ?: 0L, "MM月dd日 HH:mm")}结束"
        }

        // 生成图片
        root?.findViewById<ConstraintLayout>(R.id.layoutPoster)?.let {
            // post defers saving until after the pending layout pass, so the view has a measured
            // size when it is drawn to a bitmap.
            it.post { createPosterImage(it, callback) }
        }
    }

    // 加载图片
    private fun loadImage(imageView: ImageView, path: String?, defaultRes: Int) {
        // A blank or null path falls back to defaultRes.
        if (path.isNullOrBlank()) {
            imageView.setImageResource(defaultRes)
        } else {
            imageView.setImageURI(Uri.fromFile(File(path)))
        }
    }

    /**
     * 根据布局生成Bitmap
     */
    private fun createPosterImage(view: View?, callback: ((String?, PosterEnum) -> Unit)? = null) {
        // 视图为空，生成海报失败
        if (view == null) {
            callback?.invoke(null, PosterEnum.FAILED_POSTER)
        } else {
            // Whatever saveViewAsPng returns, including null, is passed on with SUCCESS_POSTER.
            val posterPath = BitmapUtils.saveViewAsPng(view)
            callback?.invoke(posterPath, PosterEnum.SUCCESS_POSTER)
        }
    }
}
