// Stand-in for ViewBindingKTX's BRVAH extension (com.dylanc.viewbinding.brvah, JitPack only, not served):
// the view binding of a BaseViewHolder's item view, made once per item view and kept.
@file:JvmName("BaseViewHolderUtil")

package com.dylanc.viewbinding.brvah

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.WeakHashMap

private val bindings = WeakHashMap<View, ViewBinding>()

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB =
    bindings[itemView] as? VB ?: bind(itemView).also { bindings[itemView] = it }
