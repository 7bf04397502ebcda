/*
 * Searches fans by nickname and shows the results in a paged list. launch passes a starting
 * nickname as an extra, but initData only stores it and wires the adapter, empty view and search
 * box; requests start only from the search callback or load-more. Each request sends nickname,
 * page and size, where page 0 replaces the list and later pages append.
 */
package com.fx.alife.function.main.me.my_shop_owner.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.fans.search.bindSearchViews
import com.fx.module_common_base.view.empty.view.CustomLoadMoreView
import com.gyf.immersionbar.ImmersionBar
import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.databinding.ActivityFansSearchBinding
import com.fx.alife.function.main.me.my_shop_owner.bindingktx.FansListAdapter
import com.fx.alife.function.main.me.my_shop_owner.viewmodel.FansViewModel
import com.fx.module_common_base.view.empty.view.EmptyDefaultView

class FansSearchActivity : BaseVMActivity<ActivityFansSearchBinding, FansViewModel>(
    FansSearchBindingInflater,
    FansViewModel::class.java
) {

    companion object {
        fun launch(activity: Activity, nickname: String) {
            val intent = Intent(activity, FansSearchActivity::class.java)
            intent.putExtra("nickname", nickname)
            activity.startActivity(intent)
        }
    }

    private var nickname: String? = null
    /**
     * Zero-based index; the search callback resets it to 0 and loadMoreData raises it.
     */
    private var page = 0
    private val size = 20

    private val fansListAdapter: FansListAdapter by lazy { FansListAdapter() }

    private var emptyView: EmptyDefaultView? = null

    override fun initData() {
        fansListAdapter.setViewModel(mViewModel)
        fansListAdapter.setMagager(supportFragmentManager)

        emptyView = EmptyDefaultView(this).apply {
            binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_search)
            binding?.tvErrorText?.text = "没有找到店主哦～"
        }
        nickname = intent.getStringExtra("nickname")
        binding?.viewTopBar?.layoutParams?.height = ImmersionBar.getStatusBarHeight(this)
        binding?.recy?.layoutManager = LinearLayoutManager(this)

        fansListAdapter?.loadMoreModule?.apply {
            loadMoreView = CustomLoadMoreView()
            isEnableLoadMore = false
        }
        binding?.recy?.adapter = fansListAdapter
        fansListAdapter?.loadMoreModule?.setOnLoadMoreListener { loadMoreData() }

        //搜索框
        binding?.let {
            // Resetting page to 0 makes the response replace the list instead of appending to it.
            it.bindSearchViews { mNickname ->
                page = 0
                nickname = mNickname
                toRequestList()
            }
        }

        //返回按钮
        binding?.imBack?.setOnClickListener {
            finish()
        }
    }


    /** 创建请求参数 */
    private fun createRequestMap(): HashMap<String, Any?> {
        val body = HashMap<String, Any?>()
        body["nickname"] = nickname
        body["page"] = page
        body["size"] = size
        return body
    }

    /** 加载更多 */
    private fun loadMoreData() {
        // Raised before the request so createRequestMap sends the next page, e.g. after page 0 the
        // body carries page 1 with size 20.
        page += 1
        toRequestList()
    }

    /**
     * 请求列表数据
     */
    private fun toRequestList() {
        mViewModel?.getFansListData(createRequestMap(), page == 0, {
            // Undoes the increment from loadMoreData: if this callback runs on page 2, the counter
            // drops back to 1 and the next load-more asks for page 2 again.
            if (page > 0) page -= 1
            fansListAdapter.loadMoreModule.loadMoreComplete()
        }) {
            // A first page replaces all items, and an empty or null list also shows the search
            // empty view.
            if (page == 0) {
                fansListAdapter.setNewInstance(it?.list)
                if (it?.list.isNullOrEmpty()) {
                    // emptyView is assigned in initData, which runs before the search or load-more
                    // callbacks can start a request.
                    fansListAdapter.setEmptyView(emptyView!!)
                }
            } else {
                it?.list?.let { fansListAdapter.addData(it) }
            }
            // A response with a null body or null endPage ends load more here.
            if (it?.endPage != false) {
                fansListAdapter.loadMoreModule.loadMoreEnd()
            } else {
                // Only an explicit endPage of false keeps load-more open for another page.
                fansListAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }
}
