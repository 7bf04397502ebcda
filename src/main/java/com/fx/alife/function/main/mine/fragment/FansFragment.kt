/*
 * Shows a paged list of fans fetched through FansViewModel, for a type read from the fragment
 * arguments. initData wires the adapter, empty view and load-more listener, then sends the first
 * request; later requests come from scrolling, the filter buttons or toForceRequest. Every request
 * builds its parameters from the shared page and active fields. Page 0 replaces the list and other
 * pages append to it.
 */
package com.fx.alife.function.main.mine.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fx.alife.R
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.base.adpater.view.CustomLoadMoreView
import com.fx.alife.base.adpater.view.EmptyDefaultView
import com.fx.alife.databinding.FragmentFansBinding
import com.fx.alife.function.main.mine.bindingktx.ClickSource
import com.fx.alife.function.main.mine.bindingktx.FansListAdapter
import com.fx.alife.function.main.mine.bindingktx.onSelectCallBack
import com.fx.alife.function.main.mine.viewmodel.FansViewModel

class FansFragment :
    BaseVMFragment<FragmentFansBinding, FansViewModel>(FragmentFansBinding::inflate, FansViewModel::class.java) {
    private val fansListAdapter by lazy { FansListAdapter() }
    private var emptyView: EmptyDefaultView? = null
    private var page = 0
    private val size = 20
    /**
     * -1 means no activation filter, because only 0 or 1 is sent to the server.
     */
    private var active = -1
    /**
     * Defaults to 1, the value newInstance stores for index 0, and only type 1 shows the filter
     * buttons.
     */
    private var fansType = 1
    override fun initData() {
        fansListAdapter.setViewModel(mViewModel)
        fansListAdapter.setMagager(childFragmentManager)
        emptyView = EmptyDefaultView(requireContext()).apply {
            binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_data)
            binding?.tvErrorText?.text = "还没有店主哦～"
        }
        fansType = arguments?.getInt(KEY_ARGUMENT_FANS_TYPE) ?: 1
        binding?.recy?.apply {
            layoutManager = LinearLayoutManager(this@FansFragment.context)
        }
        fansListAdapter.loadMoreModule?.apply {
            loadMoreView = CustomLoadMoreView()
            // Load more does not start when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = false
        }
        binding?.recy?.adapter = fansListAdapter
        // Sent before the load-more listener is set, with page still 0, so this load replaces the
        // list.
        toRequestList()
        fansListAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreData() }
        // Other types hide the filters, so their requests never carry an active key unless active
        // was set earlier.
        if(fansType == 1){
            binding?.tvAll?.visibility = View.VISIBLE
            binding?.tvNoActivate?.visibility = View.VISIBLE
            binding?.let {
                it.onSelectCallBack { flag->
                    when (flag) {
                        ClickSource.ALL -> { // 全部
                            resetRequestList(ClickSource.ALL)
                        }
                        ClickSource.NO_ACTIVATE -> { // 未激活
                            resetRequestList(ClickSource.NO_ACTIVATE)
                        }
                    }
                }
            }
        }else{
            binding?.tvAll?.visibility = View.GONE
            binding?.tvNoActivate?.visibility = View.GONE
        }
    }

    /**
     * 强制接口
     */
    fun toForceRequest(){
        // Restarts at the first page but keeps the current type and active filter.
        page = 0
        toRequestList()
    }

    private fun loadMoreData() {
        // The page number goes up before the request, and the error callback lowers it again so
        // the next attempt asks for the same page.
        page++
        toRequestList()
    }

    private fun resetRequestList(clickSource: ClickSource) {
        // Starting again at page 0 makes the response replace the list instead of adding to the
        // rows of the previous filter.
        page = 0
        active = clickSource.type
        toRequestList()
    }

    /**
     * For example, type 1 with a filter of type 0 on the second page gives fansType 1, active 0,
     * page 1 and size 20.
     */
    private fun createRequestMap(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            put("fansType", fansType)
            if (active == 1 || active == 0) {
                put("active", active)
            }
            put("page", page)
            put("size", size)
        }
    }

    private fun toRequestList() {
        // Read when the request starts, so the error callback rolls back based on the page that
        // was requested.
        val page0 = page == 0
        mViewModel?.let { vm ->
            vm.getFansListData(createRequestMap(), page0, error = {
                if (!page0) page--
                fansListAdapter.loadMoreModule.loadMoreComplete()
            }) { data ->
                if (page == 0) {
                    fansListAdapter.setNewInstance(data?.list)
                    if (data?.list.isNullOrEmpty()) {
                        // emptyView is created in initData, which runs before any response
                        // arrives.
                        fansListAdapter.setEmptyView(emptyView!!)
                    }
                } else {
                    /**
                     * 添加数据
                     */
                    data?.list?.let {
                        fansListAdapter.addData(it)
                    }
                }

                /**
                 * 添加加载更多
                 */
                if (data?.endPage != false) {
                    // A null response or a null endPage counts as the last page, so no further
                    // loads start.
                    fansListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    fansListAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    companion object {
        const val KEY_ARGUMENT_FANS_TYPE = "fansType"

        /**
         * @param fansType 从0开始的下标，存入参数时加1
         */
        fun newInstance(fansType: Int): FansFragment {
            var fragment = FansFragment()
            val bundle = Bundle()
            // Stores the zero-based index plus one, so index 0 becomes type 1.
            bundle.putInt(KEY_ARGUMENT_FANS_TYPE, fansType + 1)
            fragment.arguments = bundle
            return fragment
        }
    }
}
