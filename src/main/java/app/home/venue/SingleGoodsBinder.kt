/*
 * Binds a single-product row: image, new/old tag, title and subtitle, price, an optional earnings
 * label, the referrer's avatar and name, an avatar carousel and a one-time exposure log. Title
 * sizing and the referrer label are posted to their views, so they run after bindItem returns. The
 * title step uses a measured line count to decide whether the subtitle shows.
 */
package app.home.venue

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.DailyBanners
import com.fx.alife.databinding.ItemHomeSingleGoodsBinding
import com.fx.module_common_base.exposure.IExposureCallback
import com.fx.module_common_base.extension.setVisible
import com.dylanc.viewbinding.brvah.getBinding
import app.paging.DensityUtils
import app.paging.PriceFormatter
import app.logging.DotTracker
import app.util2.ScreenUtils
import app.util2.TimerScheduler
import app.util2.addDataAndAddRegularly
import app.util2.TextLayoutUtil.getLineCountLimited
import app.util2.loadUserIcon
import app.util2.loadImage

class SingleGoodsBinder : BaseBannerBinder() {

    /**
     * 处理标题和副标题的布局逻辑
     */
    private fun adjustTitleLayout(binding: ItemHomeSingleGoodsBinding, activity: Activity, item: DailyBanners) {
        //动态设置行数
        if (getLineCountLimited(
                binding.tvTitle,
                ScreenUtils.getScreenWidth(activity) - DensityUtils.dpToPx(activity, 180f)
            ) > 1
        ) {
            // getLineCountLimited gave more than one line for screen width minus 180dp, so the
            // title gets two lines and the subtitle becomes GONE to free its space.
            binding.tvSubTitle.visibility = View.GONE
            binding.tvTitle.maxLines = 2
        } else {
            if (item.description.isNullOrBlank()) {
                // INVISIBLE rather than GONE keeps the subtitle's space reserved for a one-line
                // title even when there is no description.
                binding.tvSubTitle.visibility = View.INVISIBLE
            } else {
                binding.tvSubTitle.visibility = View.VISIBLE
            }
            binding.tvTitle.maxLines = 1
        }
        // valueOf("END") resolves to TruncateAt.END, so text past maxLines ends in an ellipsis.
        binding.tvTitle.ellipsize = TextUtils.TruncateAt.valueOf("END")
    }

    /**
     * 设置推荐人信息显示
     */
    private fun setReferrerTips(item: DailyBanners, binding: ItemHomeSingleGoodsBinding) {
        // A null referrer falls back to a fixed shop name.
        val recommenderName = item.referrer ?: "示例商城"


        if (recommenderName.length > 8) {
            // For example, a 10-character name keeps its first 8 characters, then "..." and the
            // suffix; a name of 8 or fewer is shown whole.
            binding.tvRecommenderTips.text = "${recommenderName.substring(0, 8)}...${"亲自推荐"}"

        } else {
            binding.tvRecommenderTips.text = "${recommenderName}亲自推荐"

        }
    }

    /**
     * Suppressed because the earnings label is built by concatenating text in code.
     */
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        activity: Activity,
        holder: BaseViewHolder,
        item: DailyBanners,
        timerUtil: TimerScheduler
    ) {
        val binding = holder.getBinding(ItemHomeSingleGoodsBinding::bind)

        // 1. 加载商品主图
        binding.ivGoodsImg.loadImage(activity, item.itemPic ?: "")

        // 2. 设置经典新品类型标记
        val isNewProd = when (item.isNew) { 0 -> R.mipmap.home_rec_tags_old else -> R.mipmap.home_rec_tags_new }
        // isNew of 0 picks the old tag, and any other value, null included, picks the new one;
        // Glide loads that drawable resource.
        Glide.with(activity).load(isNewProd).into(binding.ivImgTag)

        // 3. 设置商品标题和副标题
        binding.tvTitle.text = item.itemTitle ?: ""
        // Posting delays measurement until after this bind has finished, when the new title text
        // is in place.
        binding.tvTitle.post { adjustTitleLayout(binding, activity, item) }
        binding.tvSubTitle.text = item.description ?: ""

        // 4. 设置价格
        binding.tvPrice.text = PriceFormatter.formatFen(item.itemSalePrice ?: 0L)

        // 5. 设置返利信息
        if (item.discountAmount!=null&&item.discountAmount!=0L) {
            // Shown only for a non-null, non-zero discountAmount; otherwise the label is hidden.
            binding.tvToMakeMoney.setVisible(true)
            binding.tvToMakeMoney.text = "/赚¥" + PriceFormatter.formatFen(item.discountAmount ?: 0L)
        } else {
            binding.tvToMakeMoney.setVisible(false)
        }

        // 6. 加载推荐人头像
        binding.ivRecommendedPersonSAvatar.loadUserIcon(activity, item.referrerPic ?: "")

        // 7. 设置推荐人标签
        binding.tvRecommenderTips.post { setReferrerTips(item, binding) }

        // 8. 设置轮播数据
        binding.bannerShare.addDataAndAddRegularly(item.userPicList, timerUtil)
        // 9. 设置曝光监听
        binding.exposureLayout.apply {
            // Same exposure setup and event as the daily banner binder; the item's isDotLog flag
            // makes the event fire only once per item.
            setTimeLimit(0)
            setShowRatio(0.5f)
            setExposureCallback(object : IExposureCallback {
                override fun show(isShow: Boolean) {
                    if (isShow && !item.isDotLog) {
                        item.isDotLog = true
                        DotTracker.obtain()
                            .withEvent("show_appilu_homepage_dayrecommend_goods")
                            .putExtra("location", holder.layoutPosition.toString())
                            .putExtra("item_id", item.itemId.toString())
                            .putExtra("item_title", item.itemTitle ?: "")
                            .send()
                    }
                }
            })
        }
    }
}
