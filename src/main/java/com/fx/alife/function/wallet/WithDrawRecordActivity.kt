/*
 * Shows withdrawal records in a list that can be refreshed and is loaded page by page. The base
 * list activity calls loadData for each page. This class builds the request from the intent's
 * scene type and the current page, then hands the result back to the base class.
 */
package com.fx.alife.function.wallet

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.fx.alife.base.BaseVMListActivity
import com.fx.alife.bean.WithDrawRecordDetailBean
import com.fx.alife.databinding.ActivityWithDrawRecordBinding
import com.fx.alife.function.wallet.adapter.WithDrawRecordAdapter
import com.fx.alife.function.wallet.viewmodel.WithDrawRecordViewModel

/**
 * 提现记录: the withdrawals of one account, newest first, a page at a time.
 */
class WithDrawRecordActivity : BaseVMListActivity<WithDrawRecordDetailBean, ActivityWithDrawRecordBinding, WithDrawRecordViewModel>(
    ActivityWithDrawRecordBinding::inflate, WithDrawRecordViewModel::class.java
) {
    private val adapter = WithDrawRecordAdapter()

    override fun adapter() = adapter
    override fun getSwipeRefreshLayout() = binding.swipeRefresh
    override fun getRecyclerView() = binding.recy
    override fun getLayoutManager() = LinearLayoutManager(this)

    override fun initStart() {
        binding.actionbar.tvCenterTitle.text = "提现记录"
        binding.actionbar.ivBack.setOnClickListener { finish() }
    }

    override fun loadData() {
        // A launch without the extra asks for scene type 1, and start() is the way to pass
        // another.
        val params = mapOf<String, Any>("sceneType" to intent.getIntExtra(SCENE_TYPE, 1), "page" to page, "size" to pageSize)
        // The flag tells the view model whether this is the first page. The first lambda stops the
        // refresh spinner whenever it is called.
        mViewModel?.toRequestWithDrawRecord(params, page == getInitPageIndex(), { getSwipeRefreshLayout().isRefreshing = false }) {
            // A null result adds nothing. A null list is passed as empty, together with endPage.
            if (it != null) loadData(it.list ?: listOf(), it.endPage)
        }
    }

    companion object {
        const val SCENE_TYPE = "sceneType"

        fun start(activity: Activity, sceneType: Int) {
            activity.startActivity(Intent(activity, WithDrawRecordActivity::class.java).putExtra(SCENE_TYPE, sceneType))
        }
    }
}
