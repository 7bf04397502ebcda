package com.fx.alife.base.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Quick adapter with BRVAH's load-more module, for the paged lists.
 */
abstract class BaseLoadMoreQuickAdapter<T, VH : BaseViewHolder>(layoutResId: Int) :
    BaseQuickAdapter<T, VH>(layoutResId), LoadMoreModule
