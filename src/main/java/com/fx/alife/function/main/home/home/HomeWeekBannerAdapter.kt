/*
 * Follows the same page pattern as the topic gallery. The difference is that its holder keeps the
 * whole binding, and binds reach ivWeek through it.
 */
package com.fx.alife.function.main.home.home

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.loadImage
import com.fx.alife.bean.WeekBanners
import com.fx.alife.databinding.LayoutWeekBannerBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Pages of the "this week" banner on the home page: one picture per banner.
 */
class HomeWeekBannerAdapter(private val activity: Activity, list: MutableList<WeekBanners>) :
    BannerAdapter<WeekBanners, HomeWeekBannerAdapter.WeekHolder>(list) {

    /**
     * Keeps the binding so that onBindView needs no view lookups.
     */
    class WeekHolder(val binding: LayoutWeekBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): WeekHolder {
        val binding = LayoutWeekBannerBinding.inflate(activity.layoutInflater, parent, false)
        /**
         * ViewPager2 requires each page to fill the pager, so the inflated params are replaced
         * with MATCH_PARENT in both directions.
         */
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return WeekHolder(binding)
    }

    override fun onBindView(holder: WeekHolder, data: WeekBanners, position: Int, size: Int) {
        // A null picUrl is passed as an empty URL.
        holder.binding.ivWeek.loadImage(activity, data.picUrl ?: "")
    }
}
