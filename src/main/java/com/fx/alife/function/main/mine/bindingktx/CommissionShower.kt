/*
 * Acts as a callback that shows a CommissionDialog for a non-null bean using the adapter's
 * manager, which must already be set; null does nothing.
 */
package com.fx.alife.function.main.mine.bindingktx

import com.fx.alife.bean.CommissionUpdateBean
import com.fx.alife.function.main.commission.dialog.CommissionDialog

class CommissionShower(private val adapter: FansListAdapter) : (CommissionUpdateBean?) -> Unit {
    override fun invoke(bean: CommissionUpdateBean?) {
        showCommission(bean)
    }

    private fun showCommission(bean: CommissionUpdateBean?) {
        bean?.let {
            val dialog = CommissionDialog.newInstance(it)
            dialog.show(adapter.manager!!, "")
        }
    }

}
