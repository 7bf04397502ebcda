/*
 * Binds each feed entry into a recycled row: a picture grid, either a venue card or a goods card,
 * a share label and the poster's name, time and avatar. Before filling the venue card, it cancels
 * any countdown that card's view started for an earlier entry, using a sparse array keyed by that
 * view's hash code. A new exposure callback is attached on every bind.
 */
package com.fx.alife.function.main.find.adapter

import android.app.Activity
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.GoodsContentBean
import com.fx.alife.databinding.ItemFindContentGoodsBinding
import com.fx.alife.function.share.MaterialTypeEnum
import com.fx.alife.utils.CountDownUtil
import com.fx.module_common_base.extension.setVisible
import app.paging.PriceFormatter
import app.dateutil.DateUtils
import app.util2.ClipboardUtils
import app.util2.loadImage

class FindContentAdapter(
    private val activity: Activity,
    layout: FrameLayout?
) : BaseQuickAdapter<GoodsContentBean, BaseViewHolder>(
    R.layout.item_find_content_goods
), LoadMoreModule {
    /**
     * Maps the venue card view's hashCode to the countdown it last started; a reused row keeps the
     * same key, so its old timer can be found and stopped.
     */
    private var mCountDownUtilList: SparseArray<CountDownUtil?> = SparseArray()
    override fun convert(baseViewHolder: BaseViewHolder, goodsContentBean: GoodsContentBean) {
        //绑定每个 item 的 binding
        val binding: ItemFindContentGoodsBinding =
            ItemFindContentGoodsBinding.bind(baseViewHolder.itemView)

        binding.imRec.setData(goodsContentBean)

        /*  item里的倒计时的销毁
                   存储一下当前要 销毁的值
                    */
        val currentCountDownUtil: CountDownUtil? = mCountDownUtilList.get(
            binding.itemVenus.hashCode()
        )
        // Without this cancel, a timer from a previous entry keeps ticking on a row that now shows
        // different data.
        if (currentCountDownUtil != null) {
            currentCountDownUtil.cancel()
        }

        if (goodsContentBean.materialType == MaterialTypeEnum.VENUE.type) {
            binding.itemGoods.setVisible(false)
            binding.itemVenus.setVisible(true)
            binding.itemVenus.setData(activity, goodsContentBean.venueData)
            // Only venue entries record a timer; goods entries leave the old, already cancelled
            // one in the array.
            mCountDownUtilList.put(
                binding.itemVenus.hashCode(),
                binding.itemVenus.mCountDownUtil
            )
        } else {
            binding.itemGoods.setVisible(true)
            binding.itemVenus.setVisible(false)
            binding.itemGoods.setData(goodsContentBean, baseViewHolder.adapterPosition)
        }

        // Only the first item detail sets the label: a positive commission shows 分享赚 with the
        // amount, while zero or less hides the amount and shows 分享.
        if (goodsContentBean.itemDetails?.isEmpty() == false) {
            binding.tvMoney.text =
                "¥" + PriceFormatter.formatFen(goodsContentBean.itemDetails!![0].shareSelfBuyComm)
            if (goodsContentBean.itemDetails!![0].shareSelfBuyComm > 0) {
                binding.tvShare.text = "分享赚"
                binding.tvMoney.visibility = View.VISIBLE
            } else {
                binding.tvMoney.visibility = View.GONE
                binding.tvShare.text = "分享"
            }
        } else {
            binding.tvShare.text = "分享"
            binding.tvMoney.text = ""
        }

        binding.tvTitle.text = "${goodsContentBean.content}"
        binding.tvName.text = "${goodsContentBean.nickname}"
        binding.tvTime.text = "${DateUtils.toRelativeTime(goodsContentBean.startTime)}"
        binding.imhead.loadImage(activity, goodsContentBean.headPic ?: "")
        // Returning true consumes the long press after the text is copied.
        binding.tvTitle.setOnLongClickListener {
            ClipboardUtils.copyToClipboard(
                context,
                goodsContentBean.content,
                "复制成功"
            )
            true
        }

        binding.exposureLayout.setTimeLimit(0)
        binding.exposureLayout.setShowRatio(0.5f)
        // The callback holds this bean and holder, so the report matches the entry now shown in
        // the row.
        binding.exposureLayout.setExposureCallback(
            FindContentAdapterExposureCallback(goodsContentBean, baseViewHolder)
        )

    }


}
