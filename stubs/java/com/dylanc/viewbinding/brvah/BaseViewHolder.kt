@file:JvmName("BaseViewHolderUtil")

package com.dylanc.viewbinding.brvah

// Stand-in for ViewBindingKTX's BRVAH extension (com.github.DylanCaiCoding.ViewBindingKTX, served
// only by JitPack): the binding of a BaseViewHolder's item view, made once and kept in its tag.

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB =
    itemView.getTag(R.id.tag_view_binding) as? VB ?: bind(itemView).also { itemView.setTag(R.id.tag_view_binding, it) }
