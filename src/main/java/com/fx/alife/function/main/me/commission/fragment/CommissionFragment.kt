/*
 * Loads the page data through the view model on start and on every pull to refresh, then rebuilds
 * the list with a new adapter each time. The upgrade bean from the same response is captured by
 * the button callback and shown in a dialog.
 */
package com.fx.alife.function.main.me.commission.fragment

import com.fx.alife.base.BaseVMFragment
import com.fx.alife.databinding.FragmentCommissionBinding
import com.fx.alife.function.main.me.commission.adapter.CommissionListAdapter
import com.fx.alife.function.main.me.commission.dialog.CommissionDialog
import com.fx.alife.function.main.me.commission.viewmodel.CommissionViewModel
import com.fx.module_common_base.extension.initUI
import com.fx.module_common_base.extension.initVerticalAndAddData

/**
 * The commission page hosted by CommissionActivity: the commission list by kind, and below level
 * 5 the upgrade progress, opened from the list's "see progress" button.
 */
class CommissionFragment : BaseVMFragment<FragmentCommissionBinding, CommissionViewModel>(
    FragmentCommissionBinding::inflate, CommissionViewModel::class.java
) {

    override fun initData() {
        binding?.tvTitle?.text = "佣金收益"
        binding?.ivBack?.setOnClickListener { requireActivity().finish() }
        // Pull to refresh reloads without the loading dialog; only the first load shows it.
        binding?.swipeRefreshLayout?.initUI { load(false) }
        load(true)
    }

    private fun load(showLoading: Boolean) {
        mViewModel?.getPageData(showLoading) { all ->
            binding?.swipeRefreshLayout?.isRefreshing = false
            // Without a commission bean, the list is left as it was.
            val bean = all?.commissionBean ?: return@getPageData
            binding?.rvList?.initVerticalAndAddData(bean.list, CommissionListAdapter(bean.assessmentButton) {
                // Nothing opens when the response had no upgrade data.
                all.commissionUpdateBean?.let { CommissionDialog.create(it).show(childFragmentManager, "") }
            })
        }
    }
}
