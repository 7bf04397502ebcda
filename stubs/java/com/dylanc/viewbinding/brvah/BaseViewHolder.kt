// Stand-in for ViewBindingKTX's BRVAH helper (com.dylanc.viewbinding.brvah, JitPack only, not
// served; the app also calls it under the obfuscated h.f.a.a.a): the binding of a BaseViewHolder's
// item view, made once with the given bind function and kept for the view's later binds.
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
