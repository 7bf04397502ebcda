/*
 * Shows an order's delivery address: the constructor inflates a layout into this view and caches
 * its child views, then setAddress switches between an empty-state panel and an address panel and
 * fills in the contact, phone and address text.
 */
package com.fx.alife.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fx.alife.R
import com.fx.alife.bean.ShippingAddressBean
import com.fx.module_common_base.extension.setVisible
import kotlin.jvm.JvmOverloads

/**
 * Des：订单配送地址
 */
class OrderDeliveryAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var llNoAddress: ConstraintLayout? = null
    private var llAddress: ConstraintLayout? = null
    private var tvName: TextView? = null
    private var tvMobile: TextView? = null
    private var tvAddress: TextView? = null
    private var code = 666


    init {
        initView()
    }

    private fun initView() {

        val inflater = LayoutInflater.from(context)
        // Passing this with attachToRoot true adds the inflated layout as a child of this
        // RelativeLayout, and the returned view is this layout itself, so the lookups below search
        // it.
        val view = inflater.inflate(R.layout.view_order_delivery_address, this, true)

        // The fields are nullable because findViewById returns null when an id is missing from the
        // layout, and later calls use safe calls so a missing view is skipped.
        llNoAddress = view.findViewById(R.id.llNoAddress)
        llAddress = view.findViewById(R.id.llAddress)
        tvName = view.findViewById(R.id.tvName)
        tvMobile = view.findViewById(R.id.tvMobile)
        tvAddress = view.findViewById(R.id.tvAddress)

    }


    fun setAddress(shippingAddressBean: ShippingAddressBean?) {

        // A null bean shows the no-address panel and leaves earlier text in the fields untouched.
        if (shippingAddressBean == null) {
            llNoAddress?.setVisible(true)
            llAddress?.setVisible(false)
        } else {
            llNoAddress?.setVisible(false)
            llAddress?.setVisible(true)
            tvName?.text = shippingAddressBean.contactPerson
            tvMobile?.text = shippingAddressBean.mobile
            tvAddress?.text = shippingAddressBean.completeAddress

        }

    }

}
