/*
 * Shows a paged list of customer footprints below a header row, with a search entry and a
 * question-mark tip. The base list activity calls the overridden hooks to get the adapter, layout
 * manager, recycler view and swipe-refresh layout. initStart sets up the empty view and the
 * header, and initListener wires the clicks. Each loadData call asks the view model for the
 * current page and size, and the callback passes the list and its end flag back to the base class.
 * The lazy adapter and header view are shared by these hooks, so each is created once per
 * activity.
 */
package com.fx.alife.function.customer_footprint

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.BaseVMListActivity
import com.fx.alife.bean.CustomerFootPrintBean
import com.fx.alife.databinding.ActivityCustomerFootprintBinding
import com.fx.alife.function.customer_footprint.search.SearchFootTransitionActivity
import com.fx.module_common_base.view.empty.view.EmptyDefaultView

import app.logging.DotTracker
import h.u.a.a.d.d as Route

/**
 * 顾客足迹页面
 */


@Route(path = "/footmark")
class CustomerFootprintActivity :
    BaseVMListActivity<CustomerFootPrintBean, ActivityCustomerFootprintBinding,CustomerFootprintViewModel>(
        ActivityCustomerFootprintBinding::inflate,CustomerFootprintViewModel::class.java
    ) {

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            // Opens this screen with an explicit intent that carries no extras.
            activity.startActivity(Intent(activity, CustomerFootprintActivity::class.java))
        }
    }

    /**
     * Lazy, so the instance returned by adapter() is the same one configured in initStart.
     */
    val adapter by lazy { CustomerFootPrintAdapter(this) }

    /**
     * initListener finds the question icon in this view, so this same instance must be the one
     * added as the adapter header.
     */
    val topView by lazy {
        LayoutInflater.from(this).inflate(R.layout.item_footprint_header, null)
    }

    override fun adapter(): BaseQuickAdapter<CustomerFootPrintBean, out BaseViewHolder> {
        return adapter
    }

    /**
     * A new vertical linear manager is created on each call.
     */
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
        // Calling super keeps the listeners the base class installs.
        super.initListener()
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.viewSearch.setOnClickListener { SearchFootTransitionActivity.startActivity(this) }
        topView.findViewById<ImageView>(R.id.ivQuestion).setOnClickListener {
            showPopTip(it)
        }
    }

    override fun initStart() {
        DotTracker.obtain().withEvent("show_appilu_user_footmarks").send()
        binding.titleBar.tvCenterTitle.text = "顾客足迹"
        adapter.apply {
            val emptyDefaultView = EmptyDefaultView(this@CustomerFootprintActivity).apply {
                getBinding()?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_search)
                getBinding()?.tvErrorText?.text = "您的顾客暂未留下足迹"
            }
            setEmptyView(emptyDefaultView)
        }
        adapter.addHeaderView(topView)
    }

    override fun loadData() {
        getFootPrintData()
    }


    private fun getFootPrintData() {
        val map = hashMapOf<String, Any?>()
        // page and pageSize are the base class's paging state, sent as the request's page and size
        // keys.
        map["page"] = page
        map["size"] = pageSize
        // A null data or list is loaded as an empty last page, so the empty view is shown.
        mViewModel?.getFootmarks(map){ data -> loadData(data?.list ?: mutableListOf(), data?.endPage ?: true) }
    }

    fun showPopTip(v:View){
        val view = View.inflate(this, R.layout.dialog_tip_question, null)
        // Measured without constraints so the tip's natural width and height can be used to place
        // it above the anchor.
        view.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED)
        val width = view.measuredWidth
        val height = view.measuredHeight
        // The popup window itself spans the full screen width and height.
        val window = PopupWindow(view,resources.displayMetrics.widthPixels,resources.displayMetrics.heightPixels)
        window.apply {
            isFocusable = true
            setBackgroundDrawable(ContextCompat.getDrawable(this@CustomerFootprintActivity, R.color.color_00000000))
            isOutsideTouchable = true
        }
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // A tap anywhere on the tip content closes it.
        view.setOnClickListener {
            window.dismiss()
        }
        // Centre the tip horizontally above the anchor view
        window.showAtLocation(v,Gravity.NO_GRAVITY,location[0]+v.width/2-width/2,location[1]-height)
        window.animationStyle = android.R.style.Animation_Translucent
    }
}
