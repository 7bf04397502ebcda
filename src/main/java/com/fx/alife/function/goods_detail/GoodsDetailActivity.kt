/*
 * Shows one goods item: it reads the item id from dataFromRouter, then on every onResume requests
 * the detail and coupon data through the view model and fills the image banner, price and
 * commission texts, detail lists and coupon row from the results. The detail's itemStatus, stock,
 * promotion flag and server times choose one of five UI states, and each state also sets
 * promotionEnum, which later decides whether the SKU dialog may open. Two countdowns drive the
 * before-start and in-progress states and request the data again when they finish, so the page
 * moves to its next state from fresh server data. The isHideAndShow flag is shared by the toggle
 * listener and showGoodsInf, so a reload keeps the commission texts as the user left them; sharing
 * needs a loaded shareUrl and asks InviteOwnerModel for a code before opening the share dialog.
 */
package com.fx.alife.function.goods_detail

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.bean.GoodsDetailBean
import com.fx.alife.bean.ItemBean
import com.fx.alife.databinding.ActivityGoodsDetailBinding
import com.fx.alife.extensions.dataFromRouter
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.goods_detail.details_content.DetailContentGoodsInfAdapter
import com.fx.alife.function.goods_detail.details_content.DetailContentImgsAdapter
import com.fx.alife.function.goods_detail.dialogs.BuyGoodsDialog
import com.fx.alife.function.goods_detail.dialogs.ShareGoodsDialog
import com.fx.alife.function.main.me.invite_owner.InviteOwnerModel
import com.fx.alife.utils.CountDownUtil
import com.fx.module_common_base.extension.initHorizontalAndAddData as bindHorizontalList
import com.fx.module_common_base.extension.bindList
import com.fx.module_common_base.extension.setTextLine as setOriginalPriceText
import com.fx.module_common_base.extension.setPriceText
import com.fx.module_common_base.extension.setVisible
import com.youth.banner.listener.OnPageChangeListener
import h.u.a.a.d.d
import app.session.cache.SessionStore
import app.util2.LoadingManager
import app.util2.ToastUtils
import app.util2.loadImage
import app.paging.PriceFormatter
import app.logging.DotTracker

@d(path = "/goods_detail")
class GoodsDetailActivity :
    BaseVMActivity<ActivityGoodsDetailBinding, GoodsDetailViewModel>(
        ActivityGoodsDetailBinding::inflate, GoodsDetailViewModel::class.java,
    ) {
    /**
     * Item id from dataFromRouter; it is null when the router value is not a String, and
     * requestData then does nothing.
     */
    var itemId: String? = ""
    /**
     * Last detail loaded by requestData; it stays null until the first response, so every reader
     * goes through safe calls.
     */
    var goodsDetailBean: GoodsDetailBean? = null
    /**
     * Purchase state set by the UI-state methods below and checked by popUpProductSelectionDialog;
     * it stays DEFAULT until the first detail arrives, so the dialog is blocked with DEFAULT's
     * tips until then.
     */
    var promotionEnum: PromotionEnum = PromotionEnum.DEFAULT
    /**
     * First id in itemDiscoutList from the coupon response; it is copied into the item as
     * activityDiscountId when the SKU dialog opens, unless it is null or 0.
     */
    var discountId: Long? = null
    /**
     * Counts down the time left before the promotion or listing starts; lazy, so it is created
     * only when first started.
     */
    private val mStartCountDownUtil: CountDownUtil by lazy {
        CountDownUtil(
            this
        )
    }
    /**
     * Counts down the time left until the promotion's endTime.
     */
    private val mEndCountDownUtil: CountDownUtil by lazy { CountDownUtil(this) }
    /**
     * True while the commission texts are shown and the original price is hidden; it starts true,
     * layoutHideAndShow flips it and showGoodsInf reads it.
     */
    var isHideAndShow = true
    /**
     * Coupon labels from the coupon response, passed on to the share dialog.
     */
    var goodsDetailShowCoupons: MutableList<String>? = null
    /**
     * Scoped to this activity through ViewModelProvider; only shareNow uses it.
     */
    private val mInviteOwnerModel: InviteOwnerModel by lazy {
        ViewModelProvider(this).get(
            InviteOwnerModel::class.java
        )
    }


    /**
     * Runs before any request; a blank id only raises a toast and the page stays open.
     */
    override fun initData() {
        itemId = dataFromRouter() as? String
        if (itemId.isNullOrBlank()) ToastUtils.instance.showShortText("itemId为空")
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        super.initListener()
        // Each click listener class receives its view and this activity, so the activity's
        // internal methods can be called from those classes.
        binding.layoutSpecification.setOnClickListener(ProductSelectClickListener(binding.layoutSpecification, this))
        binding.layoutDoesNotShipArea.setOnClickListener(NotShippedClickListener(binding.layoutDoesNotShipArea, this))
        binding.layoutService.setOnClickListener(ServiceClickListener(binding.layoutService, this))
        binding.ivBack.setOnClickListener(FinishClickListener(binding.ivBack, this))
        // Switches between showing the commission and showing the original price. Hiding turns the
        // price red, shows the crossed-out price and hides the commission badges. Showing restores
        // them and recomputes the earn and save amounts from the loaded item, because hiding did
        // not update them.
        binding.layoutHideAndShow.setOnClickListener {
            if (isHideAndShow) {
                isHideAndShow = false
                binding.tvSalesAmount.setTextColor(ContextCompat.getColor(this, R.color.color_ac1b1b))
                binding.tvOriginalPrice.setVisible(true)
                binding.tvCommission.setVisible(false)

                binding.tvEarnCommission.setVisible(false)
                binding.tvSaveMoney.setVisible(false)

                binding.ivHideAndShowImg.setImageResource(R.mipmap.common_icon_display)
                binding.tvHideAndShow.text = "显示"
                binding.tvSharingToMakeMoney.text = "立即分享"

            } else {

                isHideAndShow = true
                binding.tvSalesAmount.setTextColor(ContextCompat.getColor(this, R.color.color_111111))
                binding.tvOriginalPrice.setVisible(false)
                binding.tvCommission.setVisible(true)

                binding.ivHideAndShowImg.setImageResource(R.mipmap.common_icon_hide)
                binding.tvHideAndShow.text = "隐藏"

                // A missing item or value counts as 0. For example, commission 300 and
                // userCashCommission 200 give 500, so both badges show and the share button reads
                // 立即分享 赚 plus formatFen(500) and 元. A sum of 0 hides both badges and leaves plain
                // 立即分享.
                val commission = goodsDetailBean?.item?.commission ?: 0
                val userCashCommission = goodsDetailBean?.item?.userCashCommission ?: 0
                val sumAmountOfMoney: Long = commission + userCashCommission
                binding.tvEarnCommission.setVisible(sumAmountOfMoney > 0)
                binding.tvEarnCommission.text = "赚".plus(PriceFormatter.formatFen(sumAmountOfMoney)).plus("元")
                binding.tvSaveMoney.setVisible(sumAmountOfMoney > 0)
                binding.tvSaveMoney.text = "省".plus(PriceFormatter.formatFen(sumAmountOfMoney)).plus("元")
                binding.tvSharingToMakeMoney.text = if (sumAmountOfMoney > 0) {
                    "立即分享 赚".plus(PriceFormatter.formatFen(sumAmountOfMoney)).plus("元")
                } else {
                    "立即分享"
                }
            }
        }
        binding.LayoutBuyNow.setOnClickListener(BuyClickListener(binding.LayoutBuyNow, this))
        binding.layoutShare.setOnClickListener(ShareClickListener(binding.layoutShare, this))
        binding.layoutShareNow.setOnClickListener(ShareButtonClickListener(binding.layoutShareNow, this))
        binding.layoutSeeMore.setOnClickListener(SeeMoreAltClickListener(binding.layoutSeeMore, this))
        binding.layoutShoppingCart.setOnClickListener(
            PurchasedClickListener(
                binding.layoutShoppingCart,
                this
            )
        )
        binding.layoutHome.setOnClickListener(SeeMoreClickListener(binding.layoutHome, this))
        binding.layoutCoupon.setOnClickListener(CouponsClickListener(binding.layoutCoupon, this))
        // A long press copies the title as plain text, or an empty string if no item is loaded
        // yet. Returning true consumes the press.
        binding.tvTitle.setOnLongClickListener {
            val manager: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText(null, goodsDetailBean?.item?.title ?: "")
            manager.setPrimaryClip(clip)
            ToastUtils.instance.showShortText("标题复制成功")
            true
        }
        binding.shoppingCart.setOnClickListener(JumpClickListener(binding.shoppingCart, this))

    }

    @SuppressLint("SetTextI18n")
    private fun initTopGoodsImg(picUrlList: MutableList<String>?, videoLink: String?) {
        // The indicator shows only when there is more than one picture; a null list counts as 0
        // pages.
        binding.tvIndicator.setVisible((picUrlList?.size ?: 0) > 1)
        binding.tvIndicator.text = "1 / ${picUrlList?.size ?: 0}"
        binding.bannerGoodsImg.apply {
            // Ties the banner to this activity's lifecycle.
            addBannerLifecycleObserver(this@GoodsDetailActivity)
            setAdapter(
                GoodsDetailBannerAdapter(
                    this@GoodsDetailActivity, picUrlList ?: arrayListOf(), videoLink
                )
            )
            isAutoLoop(false)
            setUserInputEnabled(true)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Positions start at 0, so the first page reads 1 / n.
                override fun onPageSelected(position: Int) {
                    binding.tvIndicator.text = "${position + 1} / ${picUrlList?.size ?: 0}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
    }

    /**
     * Only NORMAL_PURCHASE and IN_PROGRESS reach the dialog. Every other state, including the
     * SKU-empty ones, shows that state's tips and returns.
     */
    internal fun popUpProductSelectionDialog() {
        when (promotionEnum) {
            PromotionEnum.NORMAL_PURCHASE -> {}
            PromotionEnum.IN_PROGRESS -> {}
            else -> {
                ToastUtils.instance.showShortText(promotionEnum.tips)
                return
            }
        }
        // Both 0 and null mean no discount; a discount id of 17 is stored on the item as the
        // string "17".
        if (discountId != 0L && discountId != null) {
            goodsDetailBean?.item?.activityDiscountId = "$discountId"
        }
        // The callback receives the chosen SKU and stores it as defaultSKU. It rebuilds the SKU's
        // display name from its property code and the item's propertys through the view model,
        // then shows that name in tvSpecs; a null SKU gives an empty property code. If create
        // returns null, show is skipped.
        BuyGoodsDialog.create(this, goodsDetailBean, 2) {
            goodsDetailBean?.defaultSKU = it
            goodsDetailBean?.defaultSKUName = mViewModel?.getSKUName(it?.propertyCode ?: "", goodsDetailBean?.propertys)
            binding.tvSpecs.text = goodsDetailBean?.defaultSKUName
        }?.show(this)

    }

    /**
     * Sends the detail and coupon requests for itemId. It is called from onResume and from each
     * countdown's onFinish, so each call redoes the whole page setup. A null itemId skips both
     * requests.
     */
    private fun requestData() {
        itemId?.let {


            mViewModel?.getGoodsDetailData(it) {
                // The new detail must be stored before the show methods run, because the state
                // methods read this field for defaultSKU and showGoodsInf uses it through its
                // argument.
                goodsDetailBean = it
                val picUrlList = goodsDetailBean?.item?.picUrls
                val videoLink = goodsDetailBean?.item?.videoLink
                initTopGoodsImg(picUrlList, videoLink)
                showGoodsInf(goodsDetailBean)
                showDetails(goodsDetailBean?.item)
                limitedTimeEvent(goodsDetailBean)
            }
            mViewModel?.getCouponsData(it) {
                goodsDetailShowCoupons = it?.goodsDetailShowCoupons
                // Only the first discount is kept; an empty or missing list leaves the previous
                // discountId in place.
                if (!it?.itemDiscoutList.isNullOrEmpty()) {
                    discountId = it?.itemDiscoutList?.get(0)?.id
                }
                // With no coupons, the coupon group is hidden and viewInt is shown in its place.
                if (goodsDetailShowCoupons.isNullOrEmpty()) {
                    binding.updateGroup.setVisible(false)
                    binding.viewInt.setVisible(true)
                } else {
                    binding.updateGroup.setVisible(true)
                    binding.viewInt.setVisible(false)
                    binding.rvCoupon.bindHorizontalList(goodsDetailShowCoupons, GoodsDetailCouponsAdapter())
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun limitedTimeEvent(goodsDetailBean: GoodsDetailBean?) {
        // itemStatus 0 goes on to the stock and time checks, 1 shows goodsGrabUI and 2 shows
        // goodsRemovalUI. Null or any other value changes nothing, so the previous state and
        // promotionEnum remain.
        when (goodsDetailBean?.item?.itemStatus) {
            0 -> {
                ((goodsDetailBean?.item?.stock) ?: 0).let {
                    // A stock of 0, or no stock value, leads to goodsGrabUI even when the status
                    // is 0.
                    if (it > 0) {
                        if (goodsDetailBean?.item?.isPromotion == 1) {
                            // Times arrive as strings and are parsed as Long; missing or
                            // unparsable values become 0. With system 1000, start 2000 and end
                            // 5000, the start countdown runs for 1000; with system 3000, the end
                            // countdown runs for 2000; with system 6000, the promotion is over. A
                            // system time equal to endTime falls into the in-progress branch with
                            // 0 left.
                            val systemTime = goodsDetailBean?.item?.systemTime?.toLongOrNull() ?: 0
                            val startTime = goodsDetailBean?.item?.startTime?.toLongOrNull() ?: 0
                            val endTime = goodsDetailBean?.item?.endTime?.toLongOrNull() ?: 0
                            when {
                                systemTime < startTime -> {
                                    countdownHasNotStartedUI(startTime - systemTime)
                                }

                                systemTime > endTime -> {
                                    countdownIsOver()
                                }
                                else -> {
                                    countdownInProgress(endTime - systemTime)
                                }
                            }
                        } else {
                            // Items without a promotion only wait for onListTime. With system 1000
                            // and onListTime 4000, the start countdown runs for 3000; otherwise
                            // the normal buy state shows.
                            val systemTime = goodsDetailBean.item?.systemTime?.toLongOrNull() ?: 0
                            val onListTime = (goodsDetailBean.item?.onListTime?.toLongOrNull()) ?: 0
                            if (systemTime < onListTime) {
                                countdownHasNotStartedUI(onListTime - systemTime)
                            } else {
                                goodsNormalUI()
                            }
                        }

                    } else {
                        goodsGrabUI()
                    }

                }
            }
            1 -> {
                goodsGrabUI()
            }
            2 -> {
                goodsRemovalUI()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun countdownHasNotStartedUI(remainingTime: Long) {
        // Without a default SKU the state is the SKU-empty variant, which
        // popUpProductSelectionDialog rejects just as it rejects NOT_STARTED.
        promotionEnum = if (goodsDetailBean?.defaultSKU == null) {
            PromotionEnum.NOT_STARTED_NORMAL_PURCHASE_BUT_SKU_IS_EMPTY
        } else {
            PromotionEnum.NOT_STARTED
        }
        // Shows the tips bar and the share button in place of the buy buttons.
        binding.layoutCopyTips.setVisible(true)
        binding.layoutEndTime.setVisible(false)
        binding.layoutNormalButton.setVisible(false)
        binding.layoutShareNow.setVisible(true)
        binding.layoutSeeMore.setVisible(false)
        binding.layoutCopyTips.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffe5e5))
        binding.tvCopyTips.setTextColor(ContextCompat.getColor(this, R.color.color_ac1b1b))
        binding.tvCopyTips.text = "距开抢 00：00：00"
        // The remaining time from limitedTimeEvent goes to CountDownUtil unchanged, so its unit is
        // the unit of the server times.
        mStartCountDownUtil.start(
            remainingTime,
            object : CountDownUtil.CountDownListener {
                override fun onTick(days: String, hours: String, min: String, seconds: String) {
                    super.onTick(days, hours, min, seconds)
                    // Days are folded into the hour field: days "1" and hours "05" give 29, so no
                    // day unit is shown. When days is 0, the hours string is shown as given.
                    var hour: Any = hours
                    if (days.isNotEmpty() && days.toInt() > 0) {
                        hour = hours.toInt() + days.toInt() * 24
                    }
                    binding.tvCopyTips.text = "距开抢 ${hour}：${min}：${seconds}"
                }

                override fun onFinish() {
                    super.onFinish()
                    // Fetching again lets limitedTimeEvent choose the next state from fresh server
                    // times once the start is reached.
                    requestData()
                }

            },
        )
    }

    /**
     * Shows the end-time clock and the normal buy buttons while the promotion runs.
     */
    private fun countdownInProgress(remainingTime: Long) {
        promotionEnum = if (goodsDetailBean?.defaultSKU == null) {
            PromotionEnum.NORMAL_PURCHASE_BUT_SKU_IS_EMPTY
        } else {
            PromotionEnum.IN_PROGRESS
        }
        binding.layoutCopyTips.setVisible(false)
        binding.layoutEndTime.setVisible(true)
        binding.layoutNormalButton.setVisible(true)
        binding.layoutShareNow.setVisible(false)
        binding.layoutSeeMore.setVisible(false)
        mEndCountDownUtil.start(
            remainingTime, object : CountDownUtil.CountDownListener {
                override fun onTick(days: String, hours: String, min: String, seconds: String) {
                    super.onTick(days, hours, min, seconds)
                    var hour: Any = hours
                    if (days.isNotEmpty() && days.toInt() > 0) {
                        hour = hours.toInt() + days.toInt() * 24
                    }
                    // Hours use the same day folding as the start countdown and show as a plain
                    // number; minutes and seconds show as given.
                    binding.tvHours.text = hour.toString()
                    binding.tvMin.text = min
                    binding.tvSeconds.text = seconds

                }

                override fun onFinish() {
                    super.onFinish()
                    // After the end, the new fetch lets the server times move the page to
                    // countdownIsOver.
                    requestData()
                }

            }
        )
    }

    /**
     * State after the promotion ends: buy and share buttons are hidden and only the see-more
     * button shows; OVER blocks the SKU dialog.
     */
    private fun countdownIsOver() {
        promotionEnum = PromotionEnum.OVER
        binding.layoutCopyTips.setVisible(true)
        binding.layoutEndTime.setVisible(false)
        binding.layoutNormalButton.setVisible(false)
        binding.layoutShareNow.setVisible(false)
        binding.layoutSeeMore.setVisible(true)
        binding.layoutCopyTips.setBackgroundColor(ContextCompat.getColor(this, R.color.color_111111))
        binding.tvCopyTips.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
        binding.tvCopyTips.text = "商品已经下架了"
    }

    /**
     * Reached from status 1, or from status 0 with no stock; ROBBED blocks the SKU dialog.
     */
    private fun goodsGrabUI() {
        binding.layoutEndTime.setVisible(false)
        binding.layoutShareNow.setVisible(false)

        promotionEnum = PromotionEnum.ROBBED
        binding.layoutCopyTips.setVisible(true)
        binding.layoutNormalButton.setVisible(false)
        binding.layoutSeeMore.setVisible(true)
        binding.layoutCopyTips.setBackgroundColor(ContextCompat.getColor(this, R.color.color_111111))
        binding.tvCopyTips.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
        binding.tvCopyTips.text = "商品已经抢光，加急补货中！"
    }

    /**
     * Shows the buy buttons without a tips bar; the state becomes NORMAL_PURCHASE only once a
     * default SKU exists.
     */
    private fun goodsNormalUI() {
        binding.layoutEndTime.setVisible(false)
        binding.layoutShareNow.setVisible(false)
        promotionEnum = if (goodsDetailBean?.defaultSKU == null) {
            PromotionEnum.NORMAL_PURCHASE_BUT_SKU_IS_EMPTY
        } else {
            PromotionEnum.NORMAL_PURCHASE
        }
        binding.layoutCopyTips.setVisible(false)
        binding.layoutNormalButton.setVisible(true)
        binding.layoutSeeMore.setVisible(false)
    }

    /**
     * State for status 2; it differs from countdownIsOver only in its background color and in
     * HAS_BEEN_REMOVED.
     */
    private fun goodsRemovalUI() {
        binding.layoutEndTime.setVisible(false)
        binding.layoutShareNow.setVisible(false)
        promotionEnum = PromotionEnum.HAS_BEEN_REMOVED
        binding.layoutCopyTips.setVisible(true)
        binding.layoutNormalButton.setVisible(false)
        binding.layoutSeeMore.setVisible(true)
        binding.layoutCopyTips.setBackgroundColor(ContextCompat.getColor(this, R.color.color_99111111))
        binding.tvCopyTips.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
        binding.tvCopyTips.text = "商品已经下架了"
    }

    /**
     * Fills the price, commission, title, shipping and service rows. It runs on every reload, so
     * it follows the current isHideAndShow rather than resetting it.
     */
    @SuppressLint("SetTextI18n")
    private fun showGoodsInf(goodsDetailBean: GoodsDetailBean?) {
        val goodsBean = goodsDetailBean?.item

        // 埋点
        DotTracker.TrackerManager.getInstance().event("show_appilu_goodsdetail").param("item_id", goodsBean?.itemId ?: "").param("item_title", goodsBean?.title ?: "").track()

        // The price color follows the toggle: dark while the commission is shown, red while it is
        // hidden.
        binding.tvSalesAmount.setTextColor(ContextCompat.getColor(this, if (isHideAndShow) R.color.color_111111 else R.color.color_ac1b1b))
        binding.tvSalesAmount.setPriceText(
            PriceFormatter.formatFen(goodsBean?.salePrice ?: 0).toString(), 30, 16
        )

        binding.tvOriginalPrice.setOriginalPriceText("¥".plus(PriceFormatter.formatFen(goodsBean?.originalPrice ?: 0).toString()))

        val commission = goodsBean?.commission ?: 0
        val additionalAmount = goodsBean?.userCashCommission ?: 0
        val builder = StringBuilder()
        // Builds the commission line. Commission 300 and userCashCommission 200 give "/赚" +
        // formatFen(300) + "+补" + formatFen(200). With no commission the line starts with "/补"
        // instead, and when both are 0 it stays empty.
        if (commission > 0) {
            builder.append("/赚" + PriceFormatter.formatFen(commission))
        }
        if (additionalAmount > 0) {
            if (builder.toString().contains("/赚")) {
                builder.append("+补")
            } else {
                builder.append("/补")
            }
            builder.append(PriceFormatter.formatFen(goodsBean?.userCashCommission ?: 0).toString())
        }
        binding.tvCommission.text = builder.toString()

        binding.tvCommissionDescription.setVisible(!goodsBean?.commissionMemo.isNullOrBlank())
        binding.tvCommissionDescription.text = "佣金说明：".plus(goodsBean?.commissionMemo ?: "")
        binding.tvTitle.text = goodsBean?.title ?: ""
        binding.tvRemarks.setVisible(!goodsBean?.recommendDetail.isNullOrBlank())
        binding.tvRemarks.text = goodsBean?.recommendDetail ?: ""
        binding.tvHot.text = (goodsBean?.hotNum ?: "").toString()
        binding.layoutDoesNotShipArea.setVisible(!goodsBean?.forbiddenArea.isNullOrBlank())
        binding.tvDoesNotShipToTheRegion.text = goodsBean?.forbiddenArea ?: ""

        // Joins the serviceTypesMap keys with ・: keys A and B give "A・B・", and the trailing ・ is
        // cut to leave "A・B". Only the keys are used; the map values are ignored.
        val builderSupport = StringBuilder()
        goodsDetailBean?.serviceTypesMap?.let {
            for (entry in it.entries) {
                builderSupport.append("${entry.key}・")
            }
        }
        if (builderSupport.isNotBlank()) {
            binding.layoutService.setVisible(true)
            var supportText = ""
            supportText = if (builderSupport.substring(builderSupport.length - 1) == "・") {
                builderSupport.substring(0, builderSupport.length - 1)
            } else {
                builderSupport.toString()
            }
            binding.tvService.text = supportText
        } else {
            binding.layoutService.setVisible(false)
        }

        // The specification row appears only when a default SKU name exists.
        binding.layoutSpecification.setVisible(!goodsDetailBean?.defaultSKUName.isNullOrBlank())
        binding.tvSpecs.text = goodsDetailBean?.defaultSKUName
        val sumAmountOfMoney: Long = (goodsBean?.commission ?: 0) + (goodsBean?.userCashCommission ?: 0)
        val str = PriceFormatter.formatFen(sumAmountOfMoney)
        // The badges show only while the commission is shown and the sum is positive.
        binding.tvEarnCommission.setVisible(isHideAndShow && sumAmountOfMoney > 0)
        binding.tvEarnCommission.text = "赚".plus(str).plus("元")
        binding.tvSaveMoney.setVisible(isHideAndShow && sumAmountOfMoney > 0)
        binding.tvSaveMoney.text = "省".plus(str).plus("元")
        binding.tvSharingToMakeMoney.text = if (isHideAndShow && sumAmountOfMoney > 0) {
            "立即分享 赚".plus(str).plus("元")
        } else {
            "立即分享"
        }

        binding.goodsVenusView.setViewData(this, goodsDetailBean?.venueInfoResult)


    }

    /**
     * Each detail section and its list are hidden when their data is empty or missing, but the
     * lists are bound either way.
     */
    private fun showDetails(goodsBean: ItemBean?) {
        binding.layoutProductInformation.setVisible(!goodsBean?.itemSpecific.isNullOrEmpty())
        binding.rvGoodsInf.setVisible(!goodsBean?.itemSpecific.isNullOrEmpty())
        binding.rvGoodsInf.bindList(goodsBean?.itemSpecific, DetailContentGoodsInfAdapter(this))

        binding.layoutGraphicDescription.setVisible(!goodsBean?.descriptionPics.isNullOrEmpty())
        binding.rvGoodsImgs.setVisible(!goodsBean?.descriptionPics.isNullOrEmpty())
        binding.rvGoodsImgs.bindList(goodsBean?.descriptionPics, DetailContentImgsAdapter(this))


        binding.layoutPurchaseInstructions.setVisible(!goodsBean?.buyNotesPic.isNullOrBlank())
        binding.ivPurchaseInstructions.setVisible(!goodsBean?.buyNotesPic.isNullOrBlank())
        binding.ivPurchaseInstructions.loadImage(this, goodsBean?.buyNotesPic ?: "")
    }

    /**
     * Every return to this screen fetches again, so prices, stock and times stay current.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    override fun isImmersionBar(): Boolean {
        return true
    }

    /**
     * Opens the /main route and then closes this page.
     */
    internal fun seeMore() {
        jumpActivity("/main", this, 0)
        finish()
    }

    /**
     * Sharing goes ahead only once a detail with a shareUrl is loaded; the tracking event is sent
     * even when sharing stops at that check.
     */
    internal fun shareNow() {

        // 打点
        DotTracker.TrackerManager.getInstance().event("click_appilu_goodsdetail_share").param("item_id", goodsDetailBean?.item?.itemId ?: "").param("item_title", goodsDetailBean?.item?.title ?: "").track()


        if (goodsDetailBean?.shareUrl.isNullOrBlank()) {
            ToastUtils.instance.showShortText("链接为空，分享商品失败")
            return
        }
        // The scene string joins user id, item id and user id as user;;item;user, for example
        // 42;;1001;42; any missing part is left empty.
        mInviteOwnerModel.getSunCodeOfTheSharedStore(
            this,
            true,
            goodsDetailBean?.shareUrl ?: "",
            StringBuilder().append(SessionStore.getUserInfo().userInfo?.id ?: "").append(";;")
                .append(goodsDetailBean?.item?.itemId ?: "")
                .append(";").append(SessionStore.getUserInfo().userInfo?.id ?: "").toString(),
            false
        ) {
            // A blank code dismisses the LoadingManager loading and opens nothing. Otherwise the
            // code goes to ShareGoodsDialog together with the detail and the coupon labels.
            if (it.isNullOrBlank()) {
                LoadingManager.getInstance().dismissLoading()
            } else {
                ShareGoodsDialog.show(this, goodsDetailBean, it, goodsDetailShowCoupons)
            }
        }
    }


}
