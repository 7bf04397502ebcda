/*
 * Loads each picture URL into a banner page and decides at every bind whether that page is the
 * video entry. That happens only at position 0, and only when videoLink has text. The activity
 * passed in serves both for image loading and for showing the video dialog.
 */
package com.fx.alife.function.goods_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.util2.loadImage
import com.fx.alife.databinding.LayoutGoodsDetailBannerBinding
import com.fx.alife.function.goods_detail.dialogs.GoodsDetailVideoPlayDialog
import com.fx.module_common_base.extension.setVisible
import com.youth.banner.adapter.BannerAdapter

/**
 * Pages of the goods picture banner. When the goods has a video, the first page carries a play
 * button and a tap on it opens the video dialog.
 */
class GoodsDetailBannerAdapter(
    private val activity: FragmentActivity,
    picUrls: MutableList<String>,
    private val videoLink: String?
) : BannerAdapter<String, GoodsDetailBannerAdapter.Holder>(picUrls) {

    class Holder(val binding: LayoutGoodsDetailBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = LayoutGoodsDetailBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 pages must fill the pager.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Holder(binding)
    }

    override fun onBindView(holder: Holder, data: String, position: Int, size: Int) {
        holder.binding.ivGoodsImg.loadImage(activity, data)
        // A null, empty or blank videoLink means no video, so no page shows the play button.
        val hasVideo = position == 0 && !videoLink.isNullOrBlank()
        holder.binding.ivPlay.setVisible(hasVideo)
        if (hasVideo) {
            // create may return null, and then the tap does nothing.
            holder.binding.root.setOnClickListener { GoodsDetailVideoPlayDialog.create(activity, videoLink)?.show(activity) }
        } else {
            // Holders are recycled, so the listener set for the first page must be cleared when
            // this holder later shows another page.
            holder.binding.root.setOnClickListener(null)
        }
    }
}
