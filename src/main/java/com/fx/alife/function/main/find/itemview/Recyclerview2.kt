package com.fx.alife.function.main.find.itemview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The RecyclerView that the material-centre and coupon list layouts declare; its screens use it
 * as a plain RecyclerView (layoutManager, adapter, scrollToPosition).
 */
class Recyclerview2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
