/*
 * Shows a paged list of money-flow records inside a FlowDetailsActivity. newInstance stores a
 * status and scene type in the fragment arguments, and initStart copies them into fields that
 * loadData later reads. loadData combines those fields with the host activity's optional start and
 * end times and the page and size from BaseVMListFragment, then asks BankCardViewModel for
 * records. It passes the returned list and end flag to the base class's loadData.
 * FlowDetailsAdapter renders each record, choosing sign, colour and time label from its status.
 */
package com.fx.alife.function.bankcard.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dylanc.viewbinding.brvah.getBinding
import app.paging.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.BaseVMListFragment
import com.fx.alife.base.adpater.BaseLoadMoreQuickAdapter
import com.fx.alife.bean.FlowDetailsBean
import com.fx.alife.databinding.FragmentFlowDetailsBinding
import com.fx.alife.databinding.ItemFlowDetailsBinding
import com.fx.alife.function.bankcard.FlowDetailsActivity
import com.fx.alife.function.login.viewmodel.BankCardViewModel

class FlowDetailsFragment : BaseVMListFragment<FlowDetailsBean,FragmentFlowDetailsBinding, BankCardViewModel>(FragmentFlowDetailsBinding::inflate,BankCardViewModel::class.java) {

    /**
     * Set to true whenever loadData starts a request.
     */
    var isRequestData = false

    /**
     * -1 means no status filter, so loadData leaves the "status" key out of the request.
     */
    var status = -1

    /**
     * Falls back to 1 when the arguments carry no scene type.
     */
    var sceneType: Int = 1

    companion object {
        // 工厂方法用于创建新的实例，并传入参数
        fun newInstance(status: Int,sceneType:Int): FlowDetailsFragment {
            val bundle = Bundle()
            bundle.putInt("status", status)
            bundle.putInt("sceneType", sceneType)
            val fragment = FlowDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun adapter(): BaseQuickAdapter<FlowDetailsBean, out BaseViewHolder> {
        return adapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return  binding?.swipeRefreshLayout
    }
    override fun initStart() {
        // The !! requires arguments to be set, as newInstance does, and a missing key yields the
        // given default.
        status = arguments?.getInt("status", -1)!!
        sceneType = arguments?.getInt("sceneType", 1)!!
    }

    override fun loadData() {
        isRequestData = true
        val param = hashMapOf<String, Any>()
        if (status != -1) {
            param["status"] = status
        }
        param["sceneType"] = sceneType
        // The cast throws unless the host activity is a FlowDetailsActivity.
        val flowDetailsActivity = activity as FlowDetailsActivity
        // TextUtils.isEmpty is true for null, so the !! below only runs on a non-empty time, and
        // empty times add no filter.
        if (!TextUtils.isEmpty(flowDetailsActivity.startTime)) {
            param["startTimeStr"] = flowDetailsActivity.startTime!!
        }
        if (!TextUtils.isEmpty(flowDetailsActivity.endTime)) {
            param["endTimeStr"] = flowDetailsActivity.endTime!!
        }
        param["page"] = page
        param["size"] = pageSize

        mViewModel?.getFolwDrtails(param,this::requestError) {
            // A response whose list is null loads as an empty page, so the empty view shows.
            loadData(it?.list ?: listOf(), it?.endPage)
            // The no-data image and text are reapplied after each response, while requestError
            // puts the error message on the same empty view.
            emptyView?.binding?.tvErrorImage?.setImageResource(R.mipmap.common_placeholder_data)
            emptyView?.binding?.tvErrorText?.text = "还没有流水明细哦～"
        }
    }

    fun requestError(error:String?){
        emptyView?.setError(error)
    }

    /**
     * lazy gives every adapter() call the same instance.
     */
    val adapter: FlowDetailsAdapter by lazy {
        FlowDetailsAdapter()
    }

    class FlowDetailsAdapter : BaseLoadMoreQuickAdapter<FlowDetailsBean, BaseViewHolder>(R.layout.item_flow_details) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: FlowDetailsBean) {
            val bind = holder.getBinding(ItemFlowDetailsBinding::bind)
            bind.tvTitle.text = item.title
            var money =""
            // Status 0 is a deduction, shown in dark text with "-¥" and a deduction-time label,
            // and status 1 is an arrival, shown in red with "¥". Any other status adds no sign and
            // leaves colour and time text unchanged.
            when(item.status){
                0 -> {
                    bind.tvAmount.setTextColor(context.resources.getColor(R.color.color_111111))
                    bind.tvTime.text = "扣款时间 ${item.billTimeStr}"
                    money = "-¥"
                }
                1 -> {
                    bind.tvAmount.setTextColor(context.resources.getColor(R.color.color_ff1919))
                    bind.tvTime.text = "到账时间 ${item.billTimeStr}"
                    money = "¥"
                }
            }
            // For example, status 1 yields "¥" followed by whatever PriceFormatter.formatFen
            // returns for the amount.
            bind.tvAmount.text ="${money}${PriceFormatter.formatFen(item.amount)}"
        }
    }

    override fun isImmersionBar(): Boolean {
        return true
    }

}
