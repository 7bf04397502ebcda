/*
 * Searches fans by nickname and shows the results in a list that loads more pages as the user
 * scrolls. launch puts the starting nickname in the intent, and initData reads it back. initData
 * also wires the adapter, empty view, load-more listener and search listener. Every request goes
 * through toRequestList, which sends the current nickname, page and size fields. Page 0 replaces
 * the list and later pages append to it, and the response's endPage decides whether load-more
 * stops.
 */
package com.fx.alife.function.main.mine.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.base.adpater.view.EmptyDefaultView
import com.fx.alife.databinding.ActivityFansSearchBinding
import com.fx.alife.function.main.mine.bindingktx.FansListAdapter
import com.fx.alife.function.main.mine.viewmodel.FansViewModel

import lib.fx.app.base.adapter.view.AppLoadMoreView
import lib.fx.app.function.main.mine.search.FansSearchBindingHelper
import lib.fx.common.util.ScreenUtil
import lib.fx.common.util.StatusBarUtil

class FansSearchActivity : BaseVMActivity<ActivityFansSearchBinding, FansViewModel>(
    ActivityFansSearchBinding::inflate,
    FansViewModel::class.java
) {
    companion object{
        fun launch(activity: Activity, nickname:String){
            val intent = Intent(activity, FansSearchActivity::class.java)
            intent.putExtra("nickname", nickname)
            activity.startActivity(intent)
        }
    }

    /**
     * Built in initData and force-unwrapped when a first page comes back empty, so initData must
     * run before any request.
     */
    private var emptyView: EmptyDefaultView ?= null
    private var nickname: String ?= null
    /**
     * Zero-based; page == 0 marks a first load, both for replacing the list and in the flag sent
     * to the view model.
     */
    private var page = 0
    private val size = 20
    private val fansListAdapter by lazy { FansListAdapter() }

    /**
     * A new map per request, so it carries the fields' values at call time; nickname is null if
     * the intent had no extra and no search has run.
     */
    private fun createRequestMap():HashMap<String, Any?>{
        return HashMap<String, Any?>().apply {
            put("nickname", nickname)
            put("page", page)
            put("size", size)
        }
    }

    private fun loadMoreData(){
        // The page advances before the request and is rolled back if the request fails.
        page++
        toRequestList()
    }

    private fun toRequestList(){
        // On failure, a later page is rolled back so the next load-more asks for it again: if page
        // 2 fails, page returns to 1 and the retry requests 2. Page 0 has nothing to undo.
        getMViewModel()?.getFansListData(createRequestMap(), page == 0, {
            if(page > 0){
                page--
            }
            fansListAdapter.loadMoreModule.loadMoreComplete()
        },{
            // A null list clears the adapter, and an empty or null list also shows the no-results
            // view.
            if(page == 0){
                fansListAdapter.setNewInstance(it?.list)
                if(it?.list.isNullOrEmpty()){
                    fansListAdapter.setEmptyView(emptyView!!)
                }
            }else{
                // Later pages append, and a null list adds nothing.
                it?.list?.let { it -> fansListAdapter.addData(it) }
            }
            // A null response or null endPage is treated as the last page, as the server's own
            // last page is.
            if(it?.endPage != false){
                fansListAdapter.loadMoreModule.loadMoreEnd()
            }else{
                fansListAdapter.loadMoreModule.loadMoreComplete()
            }
        })
    }

    override fun initData() {
        fansListAdapter.setViewModel(getMViewModel())
        fansListAdapter.setMagager(supportFragmentManager)
        emptyView = EmptyDefaultView(this)
        emptyView?.binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_search)
        emptyView?.binding?.tvErrorText?.text = "没有找到店主哦～"
        StatusBarUtil.setStatusBar(this,true )
        nickname = intent.getStringExtra("nickname")
        // Top bar takes the height of the status bar
        binding?.viewTopBar?.layoutParams?.height = ScreenUtil.getStatusBarHeight(this)
        binding?.recy?.layoutManager = LinearLayoutManager(this)
        fansListAdapter.loadMoreModule?.loadMoreView = AppLoadMoreView()
        // Load-more is not triggered while results don't fill the screen, so a short first page
        // does not request page 1.
        fansListAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        binding?.recy?.adapter = fansListAdapter
        fansListAdapter.loadMoreModule?.setOnLoadMoreListener {
            loadMoreData()
        }
        binding?.let {
            // A new search resets paging and replaces the nickname, so its results replace the old
            // list instead of appending.
            FansSearchBindingHelper.setOnSearchListener(it) { key ->
                page = 0
                nickname = key
                toRequestList()
            }
        }
        binding?.imBack?.setOnClickListener { finish() }
    }
}
