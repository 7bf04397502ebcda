/*
 * Base for item providers that bind one item into a view holder of a given adapter. It also has
 * unchecked cast helpers for untyped values.
 */
package app.adapter.base

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.module_common_base.view.rec.adapter.CustomBaseQuickAdapter

abstract class BaseItemProvider {
    abstract fun <DataType> convert(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        helper: BaseViewHolder,
        item: DataType,
        position: Int
    )

    /**
     * The cast is unchecked because of erasure, so a wrong type is not caught here but fails later
     * where the value is used.
     */
    fun <H> Any.cast(): H? {
        return this as H?
    }

    fun <TO, Form> castTo(from: Form): TO? {
        return from as TO?
    }
}
