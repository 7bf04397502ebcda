/*
 * Builds a goods poster image and reports every outcome through one callback as a file path or
 * null plus a PosterEnum status. createQrCode asks ShareViewModel for a QR code image URL and then
 * downloads the QR code, main picture and head picture in one batch. checkDownloadsAndRender stops
 * on any failed download except the head picture; otherwise addPosterView inflates the poster into
 * viewRoot and bindPosterViews fills it, then renderViewToImage saves it as a PNG after the view
 * is posted. qrCodeImageUrl is shared state: the QR step sets it and binding reads it to recognise
 * the QR download. downloadVicePic is a separate path that fetches only the vice picture.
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
import app.paging.PriceFormatter
import app.util2.BitmapUtils
import com.fx.alife.R
import com.fx.alife.function.goods_detail.GoodsDetailCouponsAdapter
import com.fx.alife.function.share.viewmodel.ShareViewModel
import com.fx.alife.utils.poster.PosterBean
import com.fx.alife.utils.poster.PosterEnum
import com.fx.module_common_base.extension.initHorizontalAndAddData as setCouponAdapter
import com.fx.module_common_base.extension.setTextLine as setOriginalPrice
import com.fx.module_common_base.extension.setTextSmallDecimalPoint as setSalePrice
import com.fx.module_download_files.DownloadFileBean
import com.fx.module_download_files.DownloadFilesManager
import java.io.File

/**
 * 生成商品海报：获取二维码、下载图片，绘制后保存为图片
 */
class PosterGenerator(
    private val activity: AppCompatActivity,
    private val viewRoot: View
) {

    /**
     * The ViewModel is scoped to the activity and is only created the first time shareViewModel is
     * read, which happens in createQrCode.
     */
    private val shareViewModelLazy =
        lazy { ViewModelProvider(activity).get(ShareViewModel::class.java) }

    /**
     * Set from the latest QR response before the downloads start, so bindPosterViews can tell
     * which download result is the QR code.
     */
    private var qrCodeImageUrl: String? = ""

    /**
     * Each download result is matched by its URL against the QR URL, the main picture and the head
     * picture, in that order, and the first equal branch wins. Blank cache paths for the main and
     * head pictures fall back to default images, but the QR branch has no fallback.
     */
    private fun bindPosterViews(
        view: View?,
        downloadPicResults: MutableList<DownloadFileBean>,
        bean: PosterBean,
        callback: ((String?, PosterEnum) -> Unit)?
    ) {
        var filePath = ""
        // 绑定数据
        downloadPicResults.forEach { results ->
            filePath = ""
            // A null headPic is compared as "", which matches the empty URL that createQrCode
            // queues in its place. Its failed download therefore shows the default user icon.
            when (results.downloadUrl) {
                // 二维码
                qrCodeImageUrl -> {
                    view?.findViewById<ImageView>(R.id.ivQrCodeImg)?.let { imgView ->
                        filePath = results.cacheFileUrl ?: ""
                        imgView.setImageURI(Uri.fromFile(File(filePath)))
                    }
                }

                // 商品主图
                bean.mainPic -> {
                    view?.findViewById<ImageView>(R.id.ivGoodsImg)?.let { imgView ->
                        filePath = results.cacheFileUrl ?: ""
                        if (filePath.isBlank()) {
                            imgView.setImageResource(R.mipmap.default_load_image)
                        } else {
                            imgView.setImageURI(Uri.fromFile(File(filePath)))
                        }
                    }
                }

                (bean.headPic ?: "") -> {
                    view?.findViewById<ImageView>(R.id.ivHeaderPic)?.let { imgView ->
                        filePath = results.cacheFileUrl ?: ""
                        if (filePath.isBlank()) {
                            imgView.setImageResource(R.mipmap.default_icon_user)
                        } else {
                            imgView.setImageURI(Uri.fromFile(File(filePath)))
                        }
                    }
                }
            }
        }
        // 名称
        view?.findViewById<TextView>(R.id.tvName)?.let { tvName ->
            tvName.text = bean.nickname.takeIf { str -> !str.isNullOrBlank() } ?: "悦享优选"
        }
        // 销售价
        view?.findViewById<TextView>(R.id.tvSalesAmount)?.let { tvSalesAmount ->
            val salePrice = bean.salePrice ?: 0L
            // A null sale price is formatted as 0 fen. The two numbers are passed straight to the
            // setTextSmallDecimalPoint extension.
            tvSalesAmount.setSalePrice(PriceFormatter.formatFen(salePrice), 19, 13)
        }
        // 原价
        view?.findViewById<TextView>(R.id.tvOriginal)?.let { tvOriginal ->
            val salePrice = bean.originalPrice ?: 0L
            // The original price gets a ¥ prefix and goes through the setTextLine extension.
            tvOriginal.setOriginalPrice("¥${PriceFormatter.formatFen(salePrice)}")
        }
        // 商品标题
        view?.findViewById<TextView>(R.id.tvTitle)?.let { tvOriginal ->
            tvOriginal.text = bean.title ?: ""
        }
        // 商品标签
        if (bean.coupons.isNullOrEmpty()) {
            // A null or empty tag list is replaced in the caller's PosterBean itself, so the two
            // default tags remain on that bean afterwards.
            bean.coupons = listOf("热卖", "精选好品")
        }
        view?.findViewById<RecyclerView>(R.id.rvCoupon)?.let { rvCoupon ->
            rvCoupon.setCouponAdapter(bean.coupons, GoodsDetailCouponsAdapter(10f))
        }

        val layoutPoster =
            view?.findViewById<ConstraintLayout>(R.id.layoutPoster)
        // Posting queues the capture until after the current message, which gives the newly added
        // layout a chance to be measured and laid out before it is drawn to a file.
        layoutPoster?.post {
            renderViewToImage(layoutPoster, callback)
        }
    }

    /**
     * Inflating with a null root ignores the layout params of the XML root, and addView then
     * applies the parent's defaults.
     */
    @SuppressLint("InflateParams")
    private fun addPosterView(
        bean: PosterBean,
        downloadPicResults: MutableList<DownloadFileBean>,
        callback: ((String?, PosterEnum) -> Unit)?
    ) {
        val itemLayout = LayoutInflater.from(activity)
            .inflate(R.layout.layout_common_poster_goods, null)
        (viewRoot as? ViewGroup)?.let { viewParent ->
            viewParent.removeView(itemLayout)
            // The poster view stays attached to viewRoot after capture, because nothing here
            // removes it. If viewRoot is not a ViewGroup, the callback gets PARENT_LAYOUT_IS_EMPTY
            // instead.
            viewParent.addView(itemLayout)
            bindPosterViews(itemLayout, downloadPicResults, bean, callback)
        } ?: callback?.invoke(null, PosterEnum.PARENT_LAYOUT_IS_EMPTY)
    }

    private val shareViewModel by shareViewModelLazy

    private fun renderViewToImage(
        view: View?,
        callback: ((String?, PosterEnum) -> Unit)?
    ) {
        if (view == null) {
            callback?.invoke(null, PosterEnum.FAILED_POSTER)
            return
        }
        // The path returned by saveViewAsPng is passed on unchanged with SUCCESS_POSTER.
        val cropPath: String? = BitmapUtils.saveViewAsPng(view)
        callback?.invoke(cropPath, PosterEnum.SUCCESS_POSTER)
    }

    // 检查下载结果，全部成功后绘制海报
    @Synchronized
    private fun checkDownloadsAndRender(
        bean: PosterBean,
        downloadPicResults: MutableList<DownloadFileBean>,
        callback: ((String?, PosterEnum) -> Unit)?
    ) {
        // 查看下载的图片结果
        for (downloadPicResult in downloadPicResults) {
            // For example, with results [QR ok, main failed, head ok] the task ends with
            // ONE_OF_THE_QR_CODES_FAILED. With [QR ok, main ok, head failed] it goes on to draw.
            if (!downloadPicResult.isSuccess) {
                // 如果有其中一张没下载成功，则结束任务
                // 头像下载失败时不结束任务
                if ((bean.headPic ?: "") != downloadPicResult.downloadUrl) {
                    callback?.invoke(null, PosterEnum.ONE_OF_THE_QR_CODES_FAILED)
                    return
                }
            }
        }
        // 全部成功时，执行绘画操作
        addPosterView(bean, downloadPicResults, callback)
    }

    // 下载产品副图
    fun downloadVicePic(posterBean: PosterBean, callback: ((String?, PosterEnum) -> Unit)?) {
        // This is a single-item batch, and a null vicePic is queued as an empty URL.
        val vicePicList = ArrayList<String>()
        vicePicList.add(posterBean.vicePic ?: "")
        // 下载全部
        val downloadFilesManager = DownloadFilesManager(activity)
        // Only the first result is inspected. An empty result list or a failed first download both
        // report FAILED_GET_PRODUCT_IMAGE.
        downloadFilesManager.startDownload(vicePicList) { downloadPicResults ->
            if (downloadPicResults.isNotEmpty() && downloadPicResults[0].isSuccess) {
                callback?.invoke(
                    downloadPicResults[0].cacheFileUrl,
                    PosterEnum.SUCCESS_GET_PRODUCT_IMAGE
                )
                return@startDownload
            }
            callback?.invoke(null, PosterEnum.FAILED_GET_PRODUCT_IMAGE)
        }
    }

    // 创建海报
    fun createQrCode(posterBean: PosterBean, callback: ((String?, PosterEnum) -> Unit)?) {
        // Without the mini parameters the method reports QR_CODE_IMAGE_PARAMS_IS_EMPTY before the
        // ViewModel is touched. A missing cardType defaults to 1.
        val posterMiniBean = posterBean.posterMiniBean
        if (posterMiniBean == null) {
            callback?.invoke(null, PosterEnum.QR_CODE_IMAGE_PARAMS_IS_EMPTY)
            return
        }
        // 第1步，获取二维码
        shareViewModel.createQrcode(
            posterBean.posterMiniBean?.cardType ?: 1,
            posterBean.posterMiniBean?.xlQrcodePath ?: "",
            posterBean.posterMiniBean?.xlQrcodeScene ?: ""
        ) { map ->
            qrCodeImageUrl = map?.get("image") as? String
            // A null map, a missing "image" key or a value that is not a String all leave the URL
            // null and end here.
            if (qrCodeImageUrl.isNullOrEmpty()) {
                callback?.invoke(null, PosterEnum.FAILED_GET_QR_CODE_IMAGE)
                return@createQrcode
            }
            // The main picture is only checked after the QR request returns, so that request is
            // made even when mainPic is empty.
            if (posterBean.mainPic.isNullOrEmpty()) {
                callback?.invoke(null, PosterEnum.FAILED_GET_PRODUCT_IMAGE)
                return@createQrcode
            }
            // 第二步，下载二维码、商品主图及头像
            val urlImageList = ArrayList<String>()
            // The order is QR, main, head. Binding matches results by URL, not by position.
            urlImageList.add(qrCodeImageUrl ?: "")
            urlImageList.add(posterBean.mainPic ?: "")
            // A missing head picture is still queued as an empty URL; if that download fails,
            // checkDownloadsAndRender does not stop, because a missing headPic is compared as an
            // empty URL.
            urlImageList.add(posterBean.headPic ?: "")
            // 下载全部
            val downloadFilesManager = DownloadFilesManager(activity)
            // checkDownloadsAndRender is synchronized on this generator, so result checks for
            // overlapping batches on the same instance run one at a time.
            downloadFilesManager.startDownload(urlImageList) { downloadPicResults ->
                checkDownloadsAndRender(posterBean, downloadPicResults.toMutableList(), callback)
            }
        }
    }
}
