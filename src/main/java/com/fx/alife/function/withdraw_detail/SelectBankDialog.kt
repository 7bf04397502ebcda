/*
 * Dialog that loads the bank list through its view model and shows it in a recycler view with a
 * footer. Picking an item dismisses the dialog and then passes the chosen bank to the caller's
 * callback.
 */
package com.fx.alife.function.withdraw_detail

import com.fx.alife.bean.SelectBankBean
import com.fx.alife.databinding.DialogSelectBankBinding
import com.fx.alife.view.SelectBankFootRecycleView
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.extension.bindData

/**
 *  文件名： SelectBankDialog
 */
class SelectBankDialog(
    private val bankId: Int?=0,
    private val method: ((SelectBankBean) -> Unit)? = null
) :
    BaseDialog<DialogSelectBankBinding, SelectBankViewModel>(DialogInflater, SelectBankViewModel::class.java) {

    companion object {
        fun create(
            bankId: Int? = 0,
            method: ((SelectBankBean) -> Unit)? = null
        ) = SelectBankDialog(bankId, method)
    }

    private var mAdapter: SelectBankDialogAdapter? = null

    override fun initData() {
        // The adapter's item callback runs the dismiss first and then the caller's method; a null
        // method just closes the dialog.
        mAdapter = SelectBankDialogAdapter(bankId){
            dismissAllowingStateLoss()
            method?.invoke(it)
        }
        mViewModel?.getBindBank { list ->
                binding?.recyclerView?.bindData(list ?: arrayListOf(), mAdapter)
                // The footer is set after each data bind, each time the list callback runs.
                mAdapter?.setFooterView(SelectBankFootRecycleView(this, requireContext(), null))
        }
    }

    override fun initListener() {
        super.initListener()
        // The close listener gets both the button and the dialog so it can turn off clicks on that
        // button while dismissing.
        binding?.ivClose?.let { close->
            close.setOnClickListener(CloseClickListener(close, this))
        }
    }

}
