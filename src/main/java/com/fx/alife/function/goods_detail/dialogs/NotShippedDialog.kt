/*
 * Shows a bottom-animated dialog with the item's forbidden area as its text. create keeps the bean
 * and the host activity in companion fields and returns a dialog only for a non-null bean.
 * initData then copies the text from that static bean. Taps on the close icon or the root dismiss
 * the dialog and leave the tapped view unclickable for 500 ms.
 */
package com.fx.alife.function.goods_detail.dialogs

import android.app.Activity
import android.view.View
import com.fx.alife.R
import com.fx.alife.bean.GoodsDetailBean
import com.fx.alife.databinding.DialogNotShippedBinding
import com.fx.alife.function.goods_detail.GoodsDetailViewModel
import com.fx.module_common_base.base.BaseDialog
import android.annotation.SuppressLint

class NotShippedDialog : BaseDialog<DialogNotShippedBinding, GoodsDetailViewModel>(
    DialogNotShippedBinding::inflate,
    GoodsDetailViewModel::class.java
) {

    companion object{
        @SuppressLint("StaticFieldLeak")
        var activity: Activity? = null
        var goodsDetailBean: GoodsDetailBean? = null
        fun create(activity: Activity, goodsDetailBean: GoodsDetailBean?): NotShippedDialog?{
            this.goodsDetailBean = goodsDetailBean
            this.activity = activity
            // The fields are written before the check, so create(activity, null) clears
            // goodsDetailBean and returns null.
            return if(goodsDetailBean != null) NotShippedDialog() else null
        }
    }

    override fun getCanceled(): Boolean {
        return false
    }

    override fun initData() {
        // A missing bean, item or forbiddenArea gives an empty text instead of null.
        binding?.tvContent?.text = goodsDetailBean?.item?.forbiddenArea ?: ""
    }

    override fun initListener() {
        super.initListener()
        binding?.ivClose?.setOnClickListener(CloseClickListener(binding?.ivClose!!,this))
        binding?.root?.setOnClickListener(RootClickListener(binding?.root!!,this))

    }

    /**
     * Follows the same flow as CloseClickListener but sits on the root, so any tap that no child
     * consumes dismisses the dialog.
     */
    class RootClickListener(private val clickedView: View,private val dialog:NotShippedDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickedView.isClickable = false
            dialog.dismissAllowingStateLoss()

            // 恢复可点击属性，延迟一段时间以防重复点击
            clickedView.postDelayed(RootEnableClickRunnable(clickedView), 500)
        }

        class RootEnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    class CloseClickListener(private val clickedView: View, private val dialog: NotShippedDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickedView.isClickable = false
            dialog.dismissAllowingStateLoss()

            // 恢复可点击属性，延迟一段时间以防重复点击
            clickedView.postDelayed(EnableClickRunnable(clickedView), 500)
        }

        class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
    override fun getWindowAnimations(): Int = R.style.BottomAnimation
}
