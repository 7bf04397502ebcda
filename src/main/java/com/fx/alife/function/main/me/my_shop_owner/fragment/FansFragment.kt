/*
 * Shows a paged list of fans in a RecyclerView, fetching each page through FansViewModel and
 * feeding it to FansListAdapter's load-more module. initData runs the first request, each scroll
 * to the end increments page and requests again, and toForceRequest resets to page zero. Page zero
 * replaces the adapter contents while later pages are appended, and endPage decides whether
 * load-more ends.
 */
package com.fx.alife.function.main.me.my_shop_owner.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.fx.module_common_base.view.empty.view.CustomLoadMoreView
import com.fx.alife.base.BaseVMFragment
import com.fx.alife.databinding.FragmentFansBinding
import com.fx.alife.function.main.me.my_shop_owner.bindingktx.FansListAdapter
import com.fx.alife.function.main.me.my_shop_owner.viewmodel.FansViewModel
import com.fx.module_common_base.view.empty.view.EmptyDefaultView

class FansFragment :
    BaseVMFragment<FragmentFansBinding, FansViewModel>(FragmentFansBinding::inflate, FansViewModel::class.java) {
    var emptyView: EmptyDefaultView? = null
    var page = 0
    val size = 20
    var active = -1
    var fansType = 1

    private fun createRequestMap(): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["fansType"] = fansType
        // active is sent only for fansType 1 and only when it is 0 or 1, so the default -1 leaves
        // it out of the request.
        if (fansType == 1) {
            if (active == 1 || active == 0) {
                map["active"] = active
            }
        }
        map["page"] = page
        map["size"] = size
        return map
    }

    private fun loadMoreData() {
        page++
        toRequestList()
    }

    private fun toRequestList() {
        // Only the first page shows the loading indicator.
        val showLoading = page == 0
        mViewModel?.getFansListData(createRequestMap(), showLoading, {
            // On failure the counter is rolled back so the next load-more asks for the same page
            // again; page zero stays at zero.
            if (page > 0) {
                page--
            }
            fansListAdapter.loadMoreModule.loadMoreComplete()
        }, {
            if (page == 0) {
                fansListAdapter.setNewInstance(it?.list)
                if (it?.list.isNullOrEmpty()) {
                    // The !! relies on initData having created emptyView before it starts any
                    // request.
                    fansListAdapter.setEmptyView(emptyView!!)
                }
            } else {
                it?.list?.let { it1 -> fansListAdapter.addData(it1) }
            }
            // A null response or a null endPage is treated as the last page.
            if (it?.endPage != false) {
                //加载完成
                fansListAdapter.loadMoreModule.loadMoreEnd()
            } else {
                fansListAdapter.loadMoreModule.loadMoreComplete()
            }
        })
    }

    override fun initData() {
        fansListAdapter.setViewModel(mViewModel)
        fansListAdapter.setMagager(childFragmentManager)
        emptyView = EmptyDefaultView(requireContext()).apply {
            binding?.tvErrorImage?.setImageResource(com.fx.alife.R.mipmap.common_placeholder_data)
            binding?.tvErrorText?.text = "还没有店主哦～"
        }

        fansType = arguments?.getInt("fansType") ?: 1
        binding?.recy?.layoutManager = LinearLayoutManager(context)
        fansListAdapter.loadMoreModule?.run {
            loadMoreView = CustomLoadMoreView()
            // Load-more is not triggered when the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = false
        }
        binding?.recy?.adapter = fansListAdapter

        toRequestList()
        fansListAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }
    }

    private val fansListAdapter: FansListAdapter by lazy { FansListAdapter() }

    fun toForceRequest() {
        page = 0
        toRequestList()
    }

    override fun isImmersionBar(): Boolean {
        return true
    }

    companion object {
        /**
         * For example, tab index 0 gives fansType 1, the only type for which active can be sent.
         */
        fun newInstance(index: Int): FansFragment {
            val fragment = FansFragment()
            val bundle = Bundle()
            // fansType values are one-based, tab indexes zero-based
            bundle.putInt("fansType", (index + 1))
            fragment.arguments = bundle
            return fragment
        }
    }
}
