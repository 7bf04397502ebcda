/*
 * TagFlowLayout builds every view once, when the adapter is assigned, and passes getItem's value
 * to its click listener.
 */
package com.fx.module_common_base.view.tag_flow

import android.content.Context
import android.view.View

/**
 * Supplies the tags of a [TagFlowLayout]: one view per item.
 */
abstract class FlowLayoutAdapter {
    abstract fun getItemCount(): Int
    abstract fun getItem(position: Int): Any?
    abstract fun createView(context: Context?, layout: TagFlowLayout?, position: Int): View
}
