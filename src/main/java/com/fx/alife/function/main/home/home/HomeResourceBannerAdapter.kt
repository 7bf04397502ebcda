/*
 * Inflates one page layout per holder and hands only its image view to BannerViewHolder. Each bind
 * loads that banner's picUrl.
 */
package com.fx.alife.function.main.home.home

import android.app.Activity
import android.view.ViewGroup
import app.util2.loadImage
import com.fx.alife.bean.WeekBanners
import com.fx.alife.databinding.LayoutResourceBannerBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Pages of the topic gallery on the home page: one rounded picture per banner.
 */
class HomeResourceBannerAdapter(private val activity: Activity, list: MutableList<WeekBanners>) :
    BannerAdapter<WeekBanners, BannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflated with the activity's inflater, without attaching to the parent; the pager
        // attaches the page itself.
        val binding = LayoutResourceBannerBinding.inflate(activity.layoutInflater, parent, false)
        // ViewPager2 pages must fill the pager.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Only the image view is kept, so the holder knows nothing else of the layout.
        return BannerViewHolder(binding.ivResource)
    }

    override fun onBindView(holder: BannerViewHolder, data: WeekBanners, position: Int, size: Int) {
        // A null picUrl is loaded as an empty URL.
        holder.roundImageView.loadImage(activity, data.picUrl ?: "")
    }
}
