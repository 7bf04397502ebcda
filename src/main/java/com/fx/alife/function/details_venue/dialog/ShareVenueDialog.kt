/*
 * Builds a venue share poster from three goods, a sun-code picture, the brand logo and the user's
 * avatar, and shows it in a dialog with share, save and copy-link actions. launch stores every
 * input in companion fields, and prepareShareImages downloads all six images. Only after the
 * required images succeed does it create a ShareVenueDialog, whose initData fills the views from
 * those same static fields. Because the dialog instance takes no arguments, launch must run before
 * any dialog is shown, and each call overwrites the state left by the previous one. initListener
 * wires the close, WeChat mini-program share, save-to-album and short-link copy actions.
 */
package com.fx.alife.function.details_venue.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.dateutil.DateUtils
import app.text.MoneyTextUtils
import app.paging.PriceFormatter
import app.session.cache.SessionStore
import app.share.util.FileUtils2
import app.share2.WxShare
import app.util2.BitmapUtils
import app.util2.ClipboardUtils
import app.util2.LoadingManager
import app.util2.ToastUtils
import com.torrerex.modules_authorize.permission.permission.PermissionUtils
import com.fx.alife.R
import com.fx.alife.bean.SearchGoodsBean
import com.fx.alife.bean.VenueBean
import com.fx.alife.databinding.DialogVenueDetailPosterBinding
import com.fx.alife.function.goods_detail.GoodsDetailCouponsAdapter
import com.fx.alife.function.goods_detail.GoodsDetailViewModel
import com.fx.alife.function.share.viewmodel.ShareViewModel
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.extension.initHorizontalAndAddData as setupListAndAdapter
import com.fx.module_download_files.DownloadFileBean
import com.fx.module_download_files.DownloadFilesManager
import com.njia.base.model.userinfo.UserInfoModel
import java.io.File

/**
 * 产品会场分享弹窗
 */
class ShareVenueDialog : BaseDialog<DialogVenueDetailPosterBinding, GoodsDetailViewModel>(
    DialogVenueDetailPosterBinding::inflate,
    GoodsDetailViewModel::class.java
) {

    /**
     * Holds the whole input state for the dialog. The dialog instance reads these fields directly,
     * so the values stay in place until the next launch replaces them.
     */
    companion object {
        @JvmField
        var goodsList: List<SearchGoodsBean>? = null
        @JvmField
        var goodsDetailShowCoupons: List<String>? = null
        @JvmField
        var sunCodePicture: String? = ""

        /**
         * The activity stays referenced statically after the dialog closes, until a later launch
         * overwrites it.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var activity: Activity? = null
        @JvmField
        var venueDetail: VenueBean? = null
        @JvmField
        var userInfoData: UserInfoModel? = null

        // region 海报图片链接
        @JvmField
        var image: String? = ""
        @JvmField
        var goodsImgOne: String? = ""
        @JvmField
        var goodsImgTwo: String? = ""
        @JvmField
        var goodsImgThree: String? = ""
        @JvmField
        var brandLogo: String? = ""
        @JvmField
        var headerImg: String? = ""
        //endregion
        @JvmField
        var listData: MutableList<DownloadFileBean>? = null

        /**
         * 展示分享弹窗
         */
        fun launch(
            activity: Activity,
            goodsList: List<SearchGoodsBean>?,
            sunCodePicture: String,
            goodsDetailShowCoupons: List<String>? = null,
            venueDetail: VenueBean?
        ) {
            // These fields are assigned before prepareShareImages because it reads them rather
            // than taking parameters.
            this.goodsList = goodsList
            this.goodsDetailShowCoupons = goodsDetailShowCoupons
            this.activity = activity
            this.sunCodePicture = sunCodePicture
            this.venueDetail = venueDetail
            // The user info is read once here. Its nickname and avatar feed the poster, and the
            // nickname also feeds the share and copy-link titles.
            userInfoData = SessionStore.getUserInfo()
            prepareShareImages()
        }

        //准备分享内容
        fun prepareShareImages() {
            image = sunCodePicture
            // A null goodsList or fewer than three goods aborts before any download or dialog,
            // since the poster has exactly three goods slots.
            if ((goodsList?.size ?: 0) < 3) {
                ToastUtils.showShortText("获取分享海报失败")
                return
            }
            // Only the first three goods fill poster slots, so goods after index 2 are ignored.
            goodsImgOne = goodsList?.get(0)?.mainPic
            goodsImgTwo = goodsList?.get(1)?.mainPic
            goodsImgThree = goodsList?.get(2)?.mainPic
            // Defaulting headerImg and brandLogo to an empty string keeps them non-null, which the
            // !! on the next additions to urlList relies on.
            headerImg = userInfoData?.userInfo?.headPic ?: ""
            brandLogo = venueDetail?.brandLogo  ?: ""
            //判断并缓存图片
            val urlList: MutableList<String> = mutableListOf()
            // The download results are later matched back to their views by URL in addDataToView,
            // not by their position in this list.
            urlList.add(image ?: "")
            urlList.add(goodsImgOne ?: "")
            urlList.add(goodsImgTwo ?: "")
            urlList.add(goodsImgThree ?: "")
            urlList.add(brandLogo!!)
            urlList.add(headerImg!!)
            // The cast requires launch to receive an AppCompatActivity; any other Activity throws
            // ClassCastException here.
            DownloadFilesManager(activity as AppCompatActivity)
                .setInterceptSDCardPermission(false)
                .startDownload(urlList) { list ->
                    LoadingManager.getInstance().dismissLoading()
                    // A failed download aborts with a toast and no dialog, unless its URL is the
                    // avatar or the brand logo. For example, if the second goods image fails,
                    // nothing is shown; if only the brand logo fails, the poster still opens.
                    for (bean in list) {
                        if (!bean.isSuccess) {
                            //用户头像和品牌logo可以为空
                            if (headerImg != bean.downloadUrl && brandLogo != bean.downloadUrl) {
                                ToastUtils.showShortText("获取分享海报失败")
                                return@startDownload
                            }
                        }
                    }
                    listData = list.toMutableList()
                    val dialog = ShareVenueDialog()
                    dialog.show(activity as AppCompatActivity)
                }
        }
    }


    /**
     * The dialog's window uses the bottom slide animation style.
     */
    override fun getWindowAnimations(): Int {
        return R.style.BottomAnimation
    }

    override fun getCanceled(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    private fun addDataToView(listData: MutableList<DownloadFileBean>?) {
        listData?.forEach { bean ->
            if (bean.downloadUrl == image) {
                // The QR image is loaded straight from the cached path, with no default-image
                // fallback like the other slots have.
                binding?.ivQrCodeImg?.setImageURI(Uri.fromFile(File(bean.cacheFileUrl ?: "")))
            } else if (bean.downloadUrl == venueDetail?.brandLogo) {
                binding?.ivVenusIcon?.let {
                    addImageToView(it, bean.cacheFileUrl, R.mipmap.default_load_image)
                }
            } else if (bean.downloadUrl == headerImg) {
                binding?.ivHeaderPic?.let {
                    addImageToView(it, bean.cacheFileUrl, R.mipmap.default_icon_user)
                }
            } else if (bean.downloadUrl == goodsImgOne) {
                binding?.ivGoodsImgOne?.let {
                    addImageToView(it, bean.cacheFileUrl, R.mipmap.default_load_image)
                }
                binding?.layoutShareVenueCard?.ivImgOne?.let {
                    addImageToView(it, bean.cacheFileUrl, R.mipmap.default_load_image)
                }
            } else if (bean.downloadUrl == goodsImgTwo) {
                binding?.ivGoodsImgTwo?.let {
                    addImageToView(it, bean.cacheFileUrl, R.mipmap.default_load_image)
                }
                binding?.layoutShareVenueCard?.ivImgTwo?.let {
                    addImageToView(it, bean.cacheFileUrl, R.mipmap.default_load_image)
                }
            } else if (bean.downloadUrl == goodsImgThree) {
                binding?.ivGoodsImgThree?.let {
                    addImageToView(it, bean.cacheFileUrl, R.mipmap.default_load_image)
                }
                binding?.layoutShareVenueCard?.ivImgThree?.let {
                    addImageToView(it, bean.cacheFileUrl, R.mipmap.default_load_image)
                }
            }
        }
        // region 昵称
        binding?.tvName?.text = userInfoData?.userInfo?.nickname.let {
            if (it.isNullOrBlank()) {
                "示例商城"
            } else {
                it
            }
        }
        // endregion
        // region 商品价格文价
        goodsList?.forEachIndexed { index, goodsBean ->
            when (index) {
                0 -> {
                    binding?.tvPriceOne?.let {
                        MoneyTextUtils.setPriceText(goodsBean.salePrice ?: 0, PriceFormatter, "¥", it)
                    }
                    binding?.layoutShareVenueCard?.tvOnePrice?.let {
                        MoneyTextUtils.setPriceText(goodsBean.salePrice ?: 0, PriceFormatter, "¥", it)
                    }
                }
                1 -> {
                    binding?.tvPriceTwo?.let {
                        MoneyTextUtils.setPriceText(goodsBean.salePrice ?: 0, PriceFormatter, "¥", it)
                    }
                    binding?.layoutShareVenueCard?.tvTwoPrice?.let {
                        MoneyTextUtils.setPriceText(goodsBean.salePrice ?: 0, PriceFormatter, "¥", it)
                    }
                }
                2 -> {
                    binding?.tvPriceThree?.let {
                        MoneyTextUtils.setPriceText(goodsBean.salePrice ?: 0, PriceFormatter, "¥", it)
                    }
                    binding?.layoutShareVenueCard?.tvThreePrice?.let {
                        MoneyTextUtils.setPriceText(goodsBean.salePrice ?: 0, PriceFormatter, "¥", it)
                    }
                }
            }
        }
        //endregion
        //region 标题
        binding?.tvVenusTitle?.text = venueDetail?.venueName ?: ""
        //endregion
        //region 标签
        if (goodsDetailShowCoupons.isNullOrEmpty()) {
            // The default tags are written back to the companion field, so they persist for later
            // dialogs until launch passes new coupons.
            goodsDetailShowCoupons = listOf("热卖", "精选好品")
        }
        binding?.rvCoupon?.setupListAndAdapter(
            goodsDetailShowCoupons, GoodsDetailCouponsAdapter(10f)
        )
        //endregion
        //region 副标题
        binding?.tvSubTitle?.text = venueDetail?.description ?: ""
        //endregion
        //region 时间
        binding?.tvCountDown?.text = DateUtils.formatUnixTime(
            venueDetail?.saleEndTime ?: 0, "MM月dd日 HH:mm"
        ) + "结束"
        // The card shows only the first comma-separated promotion, while both end-time labels
        // format saleEndTime, falling back to 0 when it is absent.
        binding?.layoutShareVenueCard?.tvDiscounts?.text = getPromotionInfoDate(venueDetail?.promotionInfo)
        binding?.layoutShareVenueCard?.tvTimeEnd?.text = DateUtils.formatUnixTime(
            venueDetail?.saleEndTime ?: 0, "MM月dd日 HH:mm"
        ) + "结束"
        //endregion
    }

    /**
     * 图片路径为空时显示默认图，否则加载本地缓存文件
     */
    private fun addImageToView(imageView: ImageView, imageUrl: String?, defaultIcon: Int) {
        // A null or blank cached path shows the given default resource; otherwise the local file
        // is loaded through a file URI.
        if (imageUrl.isNullOrBlank()) {
            imageView.setImageResource(defaultIcon)
        } else {
            imageView.setImageURI(Uri.fromFile(File(imageUrl ?: "")))
        }
    }

    /**
     * 检查数据长度，超过指定长度，以“...”结尾
     */
    private fun checkText(str: String?, max: Int): String {
        // When the text is longer than max, it keeps the first nine characters and appends "...".
        // For example, a 12-character nickname with max 10 becomes its first 9 characters followed
        // by "...".
        if (str.isNullOrEmpty()) return ""
        var str2 = str
        if (str2.length > max) {
            str2 = str2.substring(0, 9)
            str2 = "$str2..."
        }
        return str2
    }

    /**
     * 获取优惠信息，只取第一个
     */
    fun getPromotionInfoDate(promotionInfo: String?): String {
        if (promotionInfo.isNullOrEmpty()) return ""
        // Splits on commas and returns the first piece, so "满100减10,新人券" yields "满100减10". A
        // string with no comma is returned whole.
        return promotionInfo.split(",")[0]
    }

    override fun initData() {
        // Binds the views from the static listData filled before this instance was created.
        addDataToView(listData)
    }

    override fun initListener() {
        super.initListener()
        // region 退出
        binding?.tvClose?.let {
            // Clicking is disabled for 500 ms after each tap, so rapid repeats cannot dismiss
            // twice. The same pattern guards every action below.
            it.setOnClickListener { view ->
                view.isClickable = false
                dismissAllowingStateLoss()
                view.postDelayed({
                    view.isClickable = true
                }, 500)
            }
        }
        // Tapping anywhere on the root view also closes the dialog.
        binding?.root?.let {
            it.setOnClickListener { view ->
                view.isClickable = false
                dismissAllowingStateLoss()
                view.postDelayed({
                    view.isClickable = true
                }, 500)
            }
        }
        //endregion
        //region 分享给微信好友
        binding?.layoutShareWithFriends?.let {
            it.setOnClickListener { view ->
                //防止重复点击
                view.isClickable = false
                // The share card root view is captured as the bitmap, and dismissAllowingStateLoss
                // is called before the capture. A blank mini-program id only shows a toast and
                // shares nothing.
                binding?.layoutShareVenueCard?.root?.let { layoutShareVenueCard ->
                    dismissAllowingStateLoss()
                    val miniId = SessionStore.getConfig().miniId
                    if (miniId.isNullOrBlank()) {
                        LoadingManager.getInstance().dismissLoading()
                        ToastUtils.showShortText("小程序id为空")
                    } else {
                        var targetUrl = venueDetail?.targetUrl ?: ""
                        //判断是否需要分享：分享人和好友
                        if (!targetUrl.contains("?scene=")) {
                            targetUrl = venueDetail?.targetUrl + "?scene=" + (SessionStore.getUserInfo()?.userInfo?.id)
                                .orEmpty() + ";;" + (venueDetail?.id ?: "")
                        }
                        // The title combines the nickname, shortened by checkText with max 10, and
                        // the venue name, shortened with max 8.
                        val shareCardTitle =
                            checkText(userInfoData?.userInfo?.nickname, 10) + "向你推荐品牌会场「" + checkText(venueDetail?.venueName, 8) + "」"
                        val bitmap =
                            BitmapUtils.captureView(layoutShareVenueCard)
                        WxShare.getInstance().shareMiniProgramWithBitmap(
                            miniId, targetUrl,
                            bitmap, shareCardTitle, ""
                        )
                    }
                }
                //防止重复点击
                view.postDelayed({
                    view.isClickable = true
                }, 500)
            }
        }
        //endregion
        //region 保存图片
        binding?.layoutSaveImage?.let {
            it.setOnClickListener { view ->
                //防止重复点击
                view.isClickable = false
                binding?.layoutPoster?.let { poster ->
                    val path = BitmapUtils.saveViewAsPng(poster)
                    if (path.isNullOrBlank()) {
                        dismissAllowingStateLoss()
                        ToastUtils.showShortText("保存图片失败")
                    } else {
                        // The storage permission is requested only after the image exists. Both
                        // callbacks close the dialog, and on grant the toast reports the result of
                        // FileUtils2.saveImage.
                        PermissionUtils.getInstance().requestPermission(
                            requireActivity(), PermissionUtils.PermissionEnum.SD,
                            object : PermissionUtils.PermissionCallback {
                                override fun onDenied() {
                                    dismissAllowingStateLoss()
                                    ToastUtils.showLongText("您未授予存储权限，保存图片失败")
                                }

                                override fun onGranted() {
                                    dismissAllowingStateLoss()
                                    if (FileUtils2.saveImage(path)) {
                                        ToastUtils.showShortText("图片保存成功")
                                    } else {
                                        ToastUtils.showShortText("图片保存失败")
                                    }
                                }
                            })
                    }
                }
                //防止重复点击
                view.postDelayed({
                    view.isClickable = true
                }, 500)
            }
        }
        //endregion
        //region 复制链接
        binding?.layoutCopyLink?.let {
            it.setOnClickListener { view ->
                //防止重复点击
                view.isClickable = false
                // The copy action needs the static activity both for the loading indicator and as
                // the owner of ShareViewModel.
                if (activity == null) {
                    ToastUtils.showLongText("复制链接失败")
                } else {
                    var targetUrl = venueDetail?.targetUrl
                    if (targetUrl.isNullOrBlank()) {
                        ToastUtils.showLongText("链接为空，复制失败")
                    } else {
                        activity?.let { activity ->
                            LoadingManager.getInstance().showLoading(activity)
                            val viewModel: ShareViewModel =
                                ViewModelProvider(activity).get(ShareViewModel::class.java)
                            //判断是否需要分享：分享人和好友
                            if (targetUrl?.contains("?scene=") != true) {
                                // The scene parameter is added the same way as in the share action
                                // before the link is shortened.
                                targetUrl = venueDetail?.targetUrl + "?scene=" + (SessionStore.getUserInfo()?.userInfo?.id)
                                    .orEmpty() + ";;" + (venueDetail?.id ?: "")
                            }
                            //去掉开头的斜杠
                            if (targetUrl != null && targetUrl.startsWith("/")) {
                                targetUrl = targetUrl.substring(1)
                            }
                            val title =
                                checkText(userInfoData?.userInfo?.nickname, 10) + "向你推荐品牌会场「" + checkText(
                                    venueDetail?.venueName, 8
                                ) + "」"
                            // The loading indicator shown above is dismissed only inside this
                            // callback, which also closes the dialog and copies the shortened link
                            // to the clipboard.
                            viewModel.shortLink(title, targetUrl) {
                                LoadingManager.getInstance().dismissLoading()
                                dismissAllowingStateLoss()
                                ClipboardUtils.copyToClipboard(activity, it, "复制成功")
                            }
                        }
                    }
                }
                //防止重复点击
                view.postDelayed({
                    view.isClickable = true
                }, 500)
            }
        }
        //endregion
    }

}
