/*
 * Builds a goods share dialog and lets the user share the item as a mini-program card, save the
 * poster image, or copy a shortened link. The static show entry stores the item, coupon labels,
 * activity and QR source in companion fields. It then chains three Glide loads: QR code, then main
 * picture, then the user's head picture. Each load starts only after the previous one succeeds. A
 * QR or main-picture failure stops the chain with a toast, while the dialog opens after the head
 * step whether that load succeeds or fails. initData, initShareCardData and the click listeners
 * all read the same companion fields.
 */
package com.fx.alife.function.goods_detail.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrerex.modules_authorize.permission.permission.PermissionUtils
import com.fx.alife.R
import com.fx.alife.bean.GoodsDetailBean
import com.fx.alife.databinding.DialogGoodsDetailPosterBinding
import com.fx.alife.function.goods_detail.GoodsDetailCouponsAdapter
import com.fx.alife.function.goods_detail.GoodsDetailViewModel
import com.fx.alife.function.share.viewmodel.ShareViewModel
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.extension.initHorizontalAndAddData as bindCoupons
import com.fx.module_common_base.extension.setOnSingleClickListener as debounceClick
import com.fx.module_common_base.extension.setTextLine as setOriginalPrice
import com.fx.module_common_base.extension.setPriceText
import com.fx.module_common_base.extension.setVisible
import app.paging.PriceFormatter
import app.session.cache.SessionStore
import app.share.util.FileUtils2
import app.share2.WxShare
import app.util2.BitmapUtils
import app.util2.ClipboardUtils
import app.util2.LoadingManager
import app.util2.ToastUtils
import app.util2.loadImage as loadImageRes
import app.util2.loadUserIcon

/**
 * Holds no per-instance data: every value it shows comes from the companion fields that the loader
 * chain fills before creating it.
 */
class ShareGoodsDialog :
    BaseDialog<DialogGoodsDetailPosterBinding, GoodsDetailViewModel>(
        DialogGoodsDetailPosterBinding::inflate,
        GoodsDetailViewModel::class.java
    ) {
    /**
     * Nickname length limit for the share card title; a 12-character nickname becomes its first 10
     * characters plus "...", while one of 10 or fewer characters is kept whole.
     */
    private val maxCount = 10

    override fun getCanceled() = false

    override fun getWindowAnimations() = R.style.BottomAnimation

    override fun initData() {
        // When opened through show, this QR drawable was set by a successful load before the
        // dialog was created.
        binding?.ivQrCodeImg?.setImageDrawable(sunCodeDrawable)
        if (headPicDrawable != null) {
            binding?.ivHeaderPic?.setImageDrawable(headPicDrawable)
        } else {
            binding?.ivHeaderPic?.loadImageRes(requireActivity(), R.mipmap.default_icon_user)
        }
        // When user info exists, the head picture is loaded again from its URL, replacing the
        // drawable or default set just above; a blank nickname falls back to the fixed shop name.
        SessionStore.getUserInfo().userInfo?.let {
            binding?.ivHeaderPic?.loadUserIcon(requireActivity(), it.headPic ?: "")
            binding?.tvName?.text = it.nickname.let { nickname ->
                if (nickname.isNullOrBlank()) {
                    "示例商城"
                } else {
                    nickname
                }
            }
        }
        if (mainDrawable != null) {
            binding?.ivGoodsImg?.setImageDrawable(mainDrawable)
        } else {
            binding?.ivGoodsImg?.loadImageRes(requireActivity(), R.mipmap.default_load_image)
        }
        binding?.tvSalesAmount?.apply {
            setPriceText(PriceFormatter.formatFen(goodsDetailBean?.item?.salePrice ?: 0L), 19, 13)
        }
        binding?.tvOriginal?.apply {
            setOriginalPrice("¥" + PriceFormatter.formatFen(goodsDetailBean?.item?.originalPrice ?: 0L))
        }
        // Amounts are in fen and formatted by PriceFormatter. With commission and
        // userCashCommission both positive the label reads 赚A+补B; with only the cash part it reads
        // 补B; with neither it is empty and the view is hidden.
        val commission = goodsDetailBean?.item?.commission ?: 0L
        val userCashCommission = goodsDetailBean?.item?.userCashCommission ?: 0L
        val strBuilder = StringBuilder()
        if (commission > 0L) {
            strBuilder.append("赚${PriceFormatter.formatFen(commission)}")
        }
        if (userCashCommission > 0L) {
            if (strBuilder.toString().startsWith("赚")) {
                strBuilder.append("+补")
            } else {
                strBuilder.append("补")
            }
            strBuilder.append(PriceFormatter.formatFen(userCashCommission))
        }
        val moneyTxt = strBuilder.toString()
        binding?.tvCommission?.setVisible(moneyTxt.isNotBlank())
        binding?.tvCommission?.text = strBuilder.toString()

        binding?.tvTitle?.text = goodsDetailBean?.item?.title ?: ""
        // A missing or empty list is replaced in the companion field itself, so the two default
        // labels stay until the next show call overwrites the list.
        if (goodsDetailShowCoupons.isNullOrEmpty()) {
            goodsDetailShowCoupons = listOf("热卖", "精选好品")
        }
        binding?.rvCoupon?.bindCoupons(goodsDetailShowCoupons, GoodsDetailCouponsAdapter(10F))
        initShareCardData()
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            tvClose.debounceClick { dismissAllowingStateLoss() }
            root.debounceClick { dismissAllowingStateLoss() }
            layoutShareWithFriends.debounceClick {
                // Keeps a reference to the share card view before dismissing, since that view is
                // captured into the card bitmap below.
                val view = binding?.layoutShareGoodsCard?.root ?: return@debounceClick
                dismissAllowingStateLoss()
                val miniId = SessionStore.getConfig().miniId
                // Without a mini-program id nothing is shared; the loading indicator is dismissed
                // and a toast is shown instead.
                if (miniId.isNullOrBlank()) {
                    LoadingManager.getInstance().dismissLoading()
                    ToastUtils.showShortText("小程序id为空")
                    return@debounceClick
                }
                val shareUrl = goodsDetailBean?.shareUrl
                // A URL that already carries a scene parameter is used unchanged; otherwise the
                // user id goes in as invite code at both ends, e.g. shareUrl pages/goods, user id
                // u1 and item 9 give pages/goods?scene=u1;;9;u1.
                val realShareUrl = if (shareUrl?.contains("?scene=") == true) {
                    goodsDetailBean?.shareUrl
                } else {
                    val inviteCode = SessionStore.getUserInfo().userInfo?.id ?: ""
                    val itemId = goodsDetailBean?.item?.itemId ?: ""
                    "${goodsDetailBean?.shareUrl}?scene=$inviteCode;;$itemId;$inviteCode"
                }
                // The possibly shortened nickname starts the card title, followed by 给你分享了 and the
                // item title.
                var nickname = SessionStore.getUserInfo().userInfo?.nickname
                if ((nickname?.length ?: 0) > maxCount) {
                    nickname = nickname?.substring(0, maxCount) + "..."
                }
                val appName = StringBuffer()
                    .append(nickname)
                    .append("给你分享了 ")
                    .append(goodsDetailBean?.item?.title)
                // The share card, not the poster, is captured and becomes the mini-program card
                // image.
                val captureBitmap = BitmapUtils.captureView(view)

                WxShare.getInstance().shareMiniProgramWithBitmap(
                    miniId, // 小程序ID
                    realShareUrl,
                    captureBitmap,
                    appName.toString(),  // 分享卡片名
                    "",
                )
            }
            layoutSaveImage.debounceClick {
                // Writes the poster view to a PNG first and asks for storage permission only after
                // that succeeds; a blank path ends with a failure toast.
                val layoutPoster = binding?.layoutPoster ?: return@debounceClick
                val path = BitmapUtils.saveViewAsPng(layoutPoster)
                if (path.isNullOrBlank()) {
                    dismissAllowingStateLoss()
                    ToastUtils.showShortText("保存图片失败")
                    return@debounceClick
                }
                PermissionUtils.getInstance().requestPermission(
                    requireActivity(),
                    PermissionUtils.PermissionEnum.SD,
                    object : PermissionUtils.PermissionCallback {
                        override fun onDenied() {
                            dismissAllowingStateLoss()
                            ToastUtils.showLongText("您未授予存储权限，保存图片失败")
                        }

                        // FileUtils2.saveImage reports whether the image was saved, and that
                        // result picks the toast text.
                        override fun onGranted() {
                            dismissAllowingStateLoss()
                            val save = FileUtils2.saveImage(path)
                            ToastUtils.showShortText(
                                if (save) {
                                    "图片保存成功"
                                } else {
                                    "图片保存失败"
                                }
                            )
                        }
                    },
                )
            }
            layoutCopyLink.debounceClick {
                // An activity is needed for the loading indicator, the ViewModelProvider and the
                // clipboard; without one the copy fails with a toast.
                val fragmentActivity = activity ?: run {
                    ToastUtils.showLongText("复制链接失败")
                    return@debounceClick
                }
                val shareUrl = goodsDetailBean?.shareUrl
                if (shareUrl.isNullOrBlank()) {
                    ToastUtils.showLongText("链接为空，复制失败")
                    return@debounceClick
                }
                // Loading is shown only after both checks pass; the shortLink callback below is
                // where it is dismissed.
                LoadingManager.getInstance().showLoading(fragmentActivity)

                // ShareViewModel is scoped to the activity, so it outlives this dialog and is
                // shared with anything else using that activity's store.
                val shareViewModel = ViewModelProvider(fragmentActivity).get(ShareViewModel::class.java)
                val realShareUrl = if (shareUrl.contains("?scene=")) {
                    goodsDetailBean?.shareUrl
                } else {
                    val inviteCode = SessionStore.getUserInfo().userInfo?.id ?: ""
                    val itemId = goodsDetailBean?.item?.itemId ?: ""
                    "${goodsDetailBean?.shareUrl}?scene=$inviteCode;;$itemId;$inviteCode"
                }
                // A leading slash is dropped before requesting the short link, e.g.
                // /pages/goods?scene=u1;;9;u1 becomes pages/goods?scene=u1;;9;u1.
                val scene = realShareUrl.let {
                    if (it != null && it.startsWith("/")) {
                        it.substring(1)
                    } else {
                        it
                    }
                }
                // The callback's content is what gets copied to the clipboard; the loading
                // indicator and the dialog are dismissed in the same callback.
                shareViewModel.shortLink(
                    goodsDetailBean?.item?.title ?: "",
                    scene,
                    { content: String? ->
                        LoadingManager.getInstance().dismissLoading()
                        dismissAllowingStateLoss()
                        ClipboardUtils.copyToClipboard(
                            fragmentActivity,
                            content,
                            "复制成功"
                        )
                    }
                )
            }
        }
    }

    /**
     * Fills the card that the friend-share action captures, using the same main drawable and
     * prices as the poster but with its own text sizes.
     */
    private fun initShareCardData() {
        binding?.apply {
            val db = layoutShareGoodsCard
            if (mainDrawable != null) {
                db.ivMainImg.setImageDrawable(mainDrawable)
            } else {
                db.ivMainImg.loadImageRes(requireActivity(), R.mipmap.default_load_image)
            }
            db.tvPrice.apply {
                setPriceText(PriceFormatter.formatFen(goodsDetailBean?.item?.salePrice ?: 0L), 30, 18)
            }
            db.tvOriginalPrice.apply {
                setOriginalPrice("¥" + PriceFormatter.formatFen(goodsDetailBean?.item?.originalPrice ?: 0L))
            }
        }
    }

    /**
     * State shared between the static loader chain and the dialog instance it creates. Each show
     * call overwrites the bean, coupons, activity and QR source, while the drawables are
     * overwritten only as each load succeeds.
     */
    companion object {
        /**
         * 商品详情bean
         */
        private var goodsDetailBean: GoodsDetailBean? = null

        /**
         * 商品详情页优惠券list
         */
        private var goodsDetailShowCoupons: List<String>? = null

        /**
         * 商品主图
         */
        private var mainDrawable: Drawable? = null

        /**
         * 二维码
         */
        private var sunCodeDrawable: Drawable? = null

        /**
         * 头像
         */
        private var headPicDrawable: Drawable? = null

        /**
         * 二维码的源
         */
        private var sunCodePicture: String? = ""

        /**
         * Kept statically so the Glide callbacks, which run after show returns, can still reach
         * the activity for the next request and to open the dialog.
         */
        @SuppressLint("StaticFieldLeak")
        var activity: Activity? = null

        fun show(
            activity: Activity,
            bean: GoodsDetailBean?,
            sunCodePicture: String,
            list: List<String>? = null
        ) {
            // Fields are set before loadSunCode because every later step of the chain reads them
            // from here.
            goodsDetailBean = bean
            goodsDetailShowCoupons = list
            this.activity = activity
            this.sunCodePicture = sunCodePicture
            loadSunCode()
        }

        private fun loadSunCode() {
            val mActivity = activity
            val pic = sunCodePicture
            // A missing activity or blank QR source stops sharing before any image is requested.
            if (mActivity == null || pic.isNullOrBlank()) {
                ToastUtils.showShortText("获取二维码失败，暂时不可分享，请稍后再试")
                return
            }

            Glide.with(mActivity)
                .asDrawable()
                .load(pic)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {

                        sunCodeDrawable = resource
                        loadMainPic()
                    }

                    // Nothing to release: the drawable lives in the companion field, not in a view
                    // this target owns.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // A QR failure ends the chain: the loading indicator is hidden and no dialog
                    // is opened.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        LoadingManager.getInstance().dismissLoading()
                        ToastUtils.showShortText("获取二维码失败，暂时不可分享，请稍后再试")
                    }
                })
        }

        /**
         * Second step: stores the goods main picture and moves on to the head picture; a failure
         * stops the chain with a toast.
         */
        private class MainPicTarget : CustomTarget<Drawable>() {

            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                mainDrawable = resource
                loadHeadPicAndShow()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                LoadingManager.getInstance().dismissLoading()
                ToastUtils.showShortText("获取商品图片失败，暂时不可分享，请稍后再试")
            }
        }

        private fun loadMainPic() {
            val path = goodsDetailBean?.item?.mainPic
            // With no activity, no request is made and the chain stops here without dismissing
            // loading.
            activity?.let {
                Glide.with(it)
                    .asDrawable()
                    .load(path)
                    .into(MainPicTarget())
            }
        }

        /**
         * Last step: takes the activity explicitly and opens the dialog whether the head picture
         * loads or not, because initData falls back to a default icon when headPicDrawable is
         * null.
         */
        private class HeadPicTarget(private val activity: Activity) : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                headPicDrawable = resource
                LoadingManager.getInstance().dismissLoading()
                ShareGoodsDialog().show(activity)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                LoadingManager.getInstance().dismissLoading()
                ShareGoodsDialog().show(activity)
            }
        }

        private fun loadHeadPicAndShow() {
            val headPic = SessionStore.getUserInfo().userInfo?.headPic
            activity?.let {
                // A blank head picture skips the load and opens the dialog directly.
                if (!headPic.isNullOrBlank()) {
                    Glide.with(it)
                        .asDrawable()
                        .load(headPic)
                        .into(HeadPicTarget(it))
                } else {
                    LoadingManager.getInstance().dismissLoading()
                    ShareGoodsDialog().show(it)
                }
            }
        }
    }
}
