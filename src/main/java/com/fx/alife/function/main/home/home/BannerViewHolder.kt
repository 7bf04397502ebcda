/*
 * Holds one RoundImageView that serves as the entire RecyclerView item view.
 */
package com.fx.alife.function.main.home.home

import androidx.recyclerview.widget.RecyclerView

import com.fx.module_common_base.view.RoundImageView

class BannerViewHolder(var roundImageView: RoundImageView) : RecyclerView.ViewHolder(roundImageView)
