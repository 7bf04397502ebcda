/*
 * Passes every BRVAH bind on to one shared CustomBaseHolder. Along with the bind it passes the
 * context given at construction, the adapter itself, the view holder, the item and its adapter
 * position.
 */
package com.fx.module_common_base.view.rec.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Adapter of PubRecyclerview: every item uses layoutId and is filled by the holder given to
 * setHodler; without a holder the items stay as inflated.
 */
open class CustomBaseQuickAdapter<T>(private val ctx: Context, layoutId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutId) {

    private var holder: CustomBaseHolder? = null

    fun setHodler(holder: CustomBaseHolder) {
        this.holder = holder
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // adapterPosition counts any header views, so it can differ from the item's index in the
        // data list.
        this.holder?.convert(ctx, this, holder, item, holder.adapterPosition)
    }
}
