package h.f.a.a

// Stand-in for the obfuscated name of ViewBindingKTX's BRVAH extension (h.f.a.a.a =
// com.dylanc.viewbinding.brvah.getBinding): holder.a(ItemXBinding::bind).

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding

fun <VB : ViewBinding> BaseViewHolder.a(bind: (View) -> VB): VB = getBinding(bind)
