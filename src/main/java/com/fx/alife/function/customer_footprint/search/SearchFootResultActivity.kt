/*
 * Shows customer footprint search results as a paged, swipe-refreshable list filtered by the
 * nickname passed in the launching intent. The list base class gets its adapter, layout manager,
 * RecyclerView and refresh layout from the overrides here, and each loadData call requests the
 * current page through the view model and hands the list and endPage flag back to the base class.
 * initStart reads the intent extras into searchTerms and isHistory, which the nickname filter then
 * uses.
 */
package com.fx.alife.function.customer_footprint.search

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.BaseVMListActivity
import com.fx.alife.bean.CustomerFootPrintBean
import com.fx.alife.databinding.ActivityFootResultSearchBinding
import com.fx.alife.function.customer_footprint.CustomerFootPrintAdapter
import com.fx.module_common_base.view.empty.view.EmptyDefaultView

class SearchFootResultActivity : BaseVMListActivity<CustomerFootPrintBean, ActivityFootResultSearchBinding, SearchFootViewModel>
    (
    ActivityFootResultSearchBinding::inflate,
    SearchFootViewModel::class.java
){
    companion object {
        const val FOOT_SEARCH_TERMS = "foot_search_terms"
        const val FOOT_IS_HISTORY = "foot_is_history"
        @JvmStatic
        fun startActivity(activity: Activity, searchTerms: String?= "", isHistory: Boolean) {
            val intent = Intent(activity, SearchFootResultActivity::class.java)
            intent.putExtra(FOOT_SEARCH_TERMS, searchTerms)
            intent.putExtra(FOOT_IS_HISTORY, isHistory)
            activity.startActivity(intent)
        }
    }
    private var searchTerms: String = ""
    private var isHistory: Boolean = false
    /**
     * The adapter is built once on first use, so adapter() and the empty view set in initStart
     * refer to the same instance.
     */
    val adapter by lazy { CustomerFootPrintAdapter(this) }

    /**
     * description: 按昵称获取顾客足迹
     */
    private fun getFootPrintData(){
        // page and pageSize come from the base class at call time, so each call requests whichever
        // page it currently points to.
        val map: HashMap<String, Any> = HashMap()
        map["page"] = this.page
        map["size"] = this.pageSize
        map ["nickname"] = searchTerms
        // A null response or a response without a list loads as an empty page, so the empty view
        // is shown.
        mViewModel?.getFootmarks(map){loadData(it?.list ?: listOf(), it?.endPage)}
    }
    override fun adapter(): BaseQuickAdapter<CustomerFootPrintBean, out BaseViewHolder> {
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout {
        return binding.swipeRefreshLayout
    }

    override fun initListener() {
        super.initListener()
        // 点击后 500ms 内禁用，防止重复点击
        binding.apply {
            ivBack.setOnClickListener {
                ivBack.isClickable = false
                finish()
                ivBack.postDelayed({ ivBack.isClickable = true }, 500L)
            }
            // The search box and the cancel button both open the transition screen and finish this
            // one, so pressing back from there does not return to these results.
            rlSearchEtParent.setOnClickListener {
                rlSearchEtParent.isClickable = false
                SearchFootTransitionActivity.startActivity(this@SearchFootResultActivity)
                finish()
                rlSearchEtParent.postDelayed({ rlSearchEtParent.isClickable = true }, 500L)
            }
            btnCancel.setOnClickListener {
                btnCancel.isClickable = false
                SearchFootTransitionActivity.startActivity(this@SearchFootResultActivity)
                finish()
                btnCancel.postDelayed({ btnCancel.isClickable = true }, 500L)
            }
        }
    }

    override fun initStart() {
        // A missing extra gives an empty search term and nickname filter.
        searchTerms = intent.getStringExtra(FOOT_SEARCH_TERMS).orEmpty()
        isHistory = intent.getBooleanExtra(FOOT_IS_HISTORY, false)

        binding.inputSearch.setText(searchTerms)
        // Inside apply, binding is the empty view's own binding, not the activity's, so the image
        // and text are set on the placeholder shown when the list has no items.
        adapter.setEmptyView(EmptyDefaultView(this).apply {
            binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_search)
            binding?.tvErrorText?.text = "抱歉，没有找到你想搜索的顾客足迹"
        })
    }

    /**
     * Every load, first or later, goes through the same nickname query.
     */
    override fun loadData() {
        getFootPrintData()
    }
}
