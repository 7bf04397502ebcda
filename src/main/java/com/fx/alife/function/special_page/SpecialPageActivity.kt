/*
 * Shows one topic as a header image plus a paged, pull-to-refresh list of items, with list
 * handling delegated to the base list activity. initStart reads the topic id from the router, adds
 * the header and requests the topic detail once. loadData requests the current page. Both requests
 * go through the view model with the shared topicId. The detail reply sets topicName, the title
 * and the header image. The page reply is handed to the base class with its endPage. Item taps log
 * a tracking event with the topic and item, then navigate to the item.
 */
package com.fx.alife.function.special_page

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.BaseVMListActivity
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.SpecialPageItemBean
import com.fx.alife.bean.TopicDetailBean
import com.fx.alife.databinding.ActivitySpecialPageBinding
import com.fx.alife.extensions.dataFromRouter
import com.fx.module_common_base.extension.setVisible
import app.util2.JumpRouter
import app.util2.loadUrlImage
import app.logging.DotTracker
import h.u.a.a.d.d

@d(path = "/topic_detail")
class SpecialPageActivity :
    BaseVMListActivity<SpecialPageItemBean, ActivitySpecialPageBinding, SpecialPageViewModel>(
        ActivitySpecialPageBinding::inflate,SpecialPageViewModel::class.java
    ) {

    /**
     * The adapter is built on first access with the topicId and topicName values current at that
     * moment. Reassigning those fields later does not change what was passed in.
     */
    val adapter by lazy { SpecialPageAdapter(this,topicId,topicName) }
    val topView by lazy { LayoutInflater.from(this).inflate(R.layout.item_special_top,null) }
    var topicId=""
    /**
     * Shown as the title until the detail reply replaces it.
     */
    var topicName:String?="专题"
    override fun adapter(): BaseQuickAdapter<SpecialPageItemBean, out BaseViewHolder> {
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
        binding.titleBar.imBack.setOnClickListener { finish() }
        adapter.setOnItemClickListener{adapter,_,position->
            val item=adapter.data[position] as SpecialPageItemBean
            DotTracker.builder().event("click_appilu_projectpage_goods")
                    .param("title",topicName?:"").param("id",topicId)
                    .param("item_id",item.itemId?:"")
                    .param("item_title",item.itemTitle?:"").track()
            JumpRouter.jump(JumpBean(this,1, item.itemId))
        }
    }

    override fun initStart() {
        //路由参数为专题 id（链接）或以其为第一项的列表（JumpRouter）
        dataFromRouter().let { topicId = ((it as? List<*>)?.firstOrNull() ?: it) as? String ?: topicId }
        // The header is added before any data loads, so it stays above the item rows.
        adapter.addHeaderView(topView)
        // Detail is requested only here, not from loadData, so a refresh reloads the list but not
        // the header.
        getTopicImage()
    }

    override fun loadData() {
        getTopic()
    }
    private fun getTopic(){
        val param=HashMap<String,Any>()
        param["page"]=page
        param["size"]=pageSize
        param["topicId"]=topicId
        mViewModel?.getTopic(param) {
            // A null reply is passed on as an empty page with a null endPage.
            loadData(it?.list ?: listOf(), it?.endPage)
            // The spinner is stopped on every reply, including a null one.
            binding.swipeRefreshLayout.isRefreshing=false
        }
    }
    private fun getTopicImage() {
        val param = HashMap<String, Any>()
        param["topicId"]=topicId
        mViewModel?.getTopicDetail(param) {
            setTopicName(it)
            val imBg=topView.findViewById<ImageView>(R.id.ivSpecialBg)
            val viewBg=topView.findViewById<View>(R.id.viewBg)
            // A null or empty headPic hides both the image and the viewBg view. Otherwise both are
            // shown and the picture is loaded.
            if(TextUtils.isEmpty(it?.headPic)) {
                imBg.setVisible(false)
                viewBg.setVisible(false)
            }else{
                imBg.setVisible(true)
                viewBg.setVisible(true)
                imBg.loadUrlImage(this, it?.headPic, true)
            }
        }
    }
    private fun setTopicName(it:TopicDetailBean?){
        // Falls back to "专题" when the detail or its name is missing. The event below reports the
        // topicName field, which this method updates first.
        topicName=if (TextUtils.isEmpty(it?.topicName)) "专题" else it?.topicName
        // The title is rewritten on each detail reply.
        binding.titleBar.tvTitle.text=topicName
        DotTracker.builder().event("show_appilu_projectpage")
                .param("title",topicName?:"").track()
    }
}
