/*
 * Shows a non-cancelable bottom dialog that lists every entry of the goods detail's service map,
 * and tapping the close icon or the background dismisses it. create stores the bean in a static
 * field and returns a dialog only when that bean is non-null. initData reads that field later, so
 * create must run before the dialog is shown.
 */
package com.fx.alife.function.goods_detail.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import com.fx.alife.R
import com.fx.alife.bean.GoodsDetailBean
import com.fx.alife.bean.ServiceBean
import com.fx.alife.databinding.DialogServiceBinding
import com.fx.alife.function.goods_detail.GoodsDetailViewModel
import com.fx.module_common_base.base.BaseDialog
import com.fx.module_common_base.extension.bindList

/**
 * 查看所有服务
 */

class ServiceDialog : BaseDialog<DialogServiceBinding, GoodsDetailViewModel>(DialogServiceBinding::inflate, GoodsDetailViewModel::class.java
) {

    var mAdapter: ServiceAdapter? = null
    override fun getCanceled(): Boolean {
        return false
    }

    override fun getWindowAnimations(): Int {
        return R.style.BottomAnimation
    }

    override fun initData() {
        mAdapter = ServiceAdapter(requireActivity())
        val list = arrayListOf<ServiceBean>()
        // Each map key and value becomes one ServiceBean, in the map's iteration order, and a null
        // bean or null map leaves the list empty.
        goodsDetailBean?.serviceTypesMap?.forEach { (t, u) ->
            list.add(ServiceBean(t, u))
        }
        binding?.rvService?.bindList(list, mAdapter)
    }

    override fun initListener() {
        super.initListener()
        binding?.ivClose?.let { view ->
            view.setOnClickListener {
                // The view's clicks are disabled for 500 ms around dismissal so that a quick
                // second tap does not dismiss the dialog again.
                view.isClickable = false
                dismissAllowingStateLoss()
                view.postDelayed({ view.isClickable = true }, 500)
            }
        }
        binding?.root?.let { view ->
            view.setOnClickListener {
                view.isClickable = false
                dismissAllowingStateLoss()
                view.postDelayed({ view.isClickable = true }, 500)
            }
        }
    }


    companion object {

        var goodsDetailBean: GoodsDetailBean? = null

        @SuppressLint("StaticFieldLeak")
        var activity: Activity? = null
        fun create(activity: Activity, bean: GoodsDetailBean?): ServiceDialog? {
            goodsDetailBean = bean
            this.activity = activity
            return if (goodsDetailBean != null) ServiceDialog() else null
        }
    }
}
