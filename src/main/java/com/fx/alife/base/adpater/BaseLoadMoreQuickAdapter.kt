package com.fx.alife.base.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * List adapter with BRVAH's load-more module, for lists that load page by page.
 */
abstract class BaseLoadMoreQuickAdapter<T, VH : BaseViewHolder>(layoutResId: Int) :
    BaseQuickAdapter<T, VH>(layoutResId), LoadMoreModule
