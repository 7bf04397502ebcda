/*
 * Runs the checkout confirmation screen: it takes the goods list handed over by the router, asks
 * the view model to value the order, and redraws goods, coupon, price and pay-button views from
 * each valuation result. Every change of address or coupon re-runs the valuation, and it reads
 * shared state in fields: the address and its id, the coupon choice flag and the latest valuation
 * bean. Paying is a chain: an address check, then creating the order, fetching pay info, and
 * handing it to PayManager. PayManager reports back through a LiveData, whose observer asks the
 * user whether payment succeeded and then leaves for the order page.
 */
package com.fx.alife.function.pay.confirm_order

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.util2.JumpRouter
import app.router.result.setCallback as forResult
import app.paging.PriceFormatter
import app.pay.PayManager
import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.bean.CreateOrderBean
import com.fx.alife.bean.JumpBean
import com.fx.alife.bean.PayInfoBean
import com.fx.alife.bean.ShippingAddressBean
import com.fx.alife.bean.order.CouponBean
import com.fx.alife.bean.order.ItemSkusBaseBean
import com.fx.alife.bean.order.ItemSkusBean
import com.fx.alife.bean.order.ItemSkusReqBean
import com.fx.alife.bean.order.OrderValuationBean
import com.fx.alife.common.CommonDialog
import com.fx.alife.databinding.ActivityConfirmOrderBinding
import com.fx.alife.extensions.dataFromRouter
import com.fx.alife.function.pay.dialog.SelectCouponsDialog
import com.fx.module_common_base.extension.bindData
import com.fx.module_common_base.extension.setOnSingleClickListener as clickDoubleCheck
import com.fx.module_common_base.extension.setVisible
import h.u.a.a.d.d
import h.u.a.a.e.c
import h.u.a.a.n.e

@d(path = "/order_valuation")
class ConfirmOrderActivity :
    BaseVMActivity<ActivityConfirmOrderBinding, ConfirmOrderViewModel>(
        ActivityConfirmOrderBinding::inflate,
        ConfirmOrderViewModel::class.java
    ) {



    @SuppressLint("HandlerLeak")
    override fun initData() {
        // The safe cast yields null when the router data is not a mutable list, and valuation then
        // sends a null goods list.
        goodList = dataFromRouter() as? MutableList<ItemSkusBaseBean>
        binding.titleBar.tvTitle.text = "确认订单"
        // The valuation runs at once without an address, and runs again when the default address
        // arrives, because that callback also calls orderValuation.
        getDefaultAddress()
        orderValuation()
    }



    override fun initListener() {
        super.initListener()
        binding.titleBar.imBack.setOnClickListener {
            finish()
        }

        binding.tvToPay.clickDoubleCheck {
            toPay()
        }
        binding.viewCoupons.clickDoubleCheck {
            SelectCouponsDialog.newInstance(
                this@ConfirmOrderActivity,
                orderValuationBean?.userCoupons,
                orderValuationBean?.choseCoupon?.couponId,
                object : SelectCouponsDialog.OnCouponSelectListener {
                // A null item means the user cleared the coupon. Status 1 makes orderValuation
                // send the chooseCoupon flag, and the choice is stored in the current bean because
                // that is where orderValuation reads it.
                override fun onSelect(item: CouponBean?) {
                    selectCouponStatus = 1
                    orderValuationBean?.choseCoupon = item
                    orderValuation()
                }

            }).show(this@ConfirmOrderActivity)
        }
        binding.viewAddress.clickDoubleCheck{
            toSelectAddress()
        }
        // PayManager.pay gets this LiveData, so each value it posts opens the dialog. Both buttons
        // finish the screen and jump to the same order page.
        payObserver.observe(this) {
            CommonDialog.newInstance()
                .setOKButtonText("已支付")
                .setCancelButtonText("未支付")
                .setTitle("提示")
                .setContents("是否支付成功？").setMethodOK {
                    finish()
                    toJumpWx("/deerPackage/pages/order/index")
                    true
                }.setMethodCancel {
                    finish()
                    toJumpWx("/deerPackage/pages/order/index")
                }
                .show(this)
        }
    }

    /**
     * Holds the latest valuation result. It is replaced on every valuation, and the coupon dialog
     * writes the user's choice into it.
     */
    private var orderValuationBean: OrderValuationBean? = null

    /**
     * Valid items come first, then invalid ones marked with status 1 before binding. For example,
     * 2 valid and 1 invalid give 3 rows, the last with status 1.
     */
    private fun bindGoods() {
        val orderGoods = mutableListOf<ItemSkusBean>()
        orderValuationBean?.itemSkus?.let { orderGoods.addAll(it) }
        orderValuationBean?.invalidItemSkus?.forEach {
            it.status = 1
        }
        orderValuationBean?.invalidItemSkus?.let { orderGoods.addAll(it) }

        binding.recyclerView.bindData(orderGoods, adapter)
        needFreightInsurance()
    }

    /**
     * 是否存在了运费保险
     */
    private fun needFreightInsurance() {
        // Only valid items are checked. A null freightInsurance counts as 0, and one item above 0
        // is enough to show the tip.
        var needFreightInsurance = false
        orderValuationBean?.itemSkus?.forEach {
            if ((it.freightInsurance ?: 0) > 0) {
                needFreightInsurance = true
            }
        }
        binding.llFreightTip.setVisible(needFreightInsurance)
    }

    /**
     * 1. 未选择优惠券，初始化的时候
     * 2. 未选择优惠券，选择优惠券
     * 3. 选择优惠券后，取消
     */
    @SuppressLint("SetTextI18n")
    private fun bindCoupon() {
        binding.groupCoupons.setVisible(orderValuationBean?.canCoupon == true)
        // Status 1 means the user picked in the dialog, so a cleared choice shows the "no coupon
        // selected" text. Otherwise the server's own pick is shown.
        if (selectCouponStatus == 1) {
            if (orderValuationBean?.choseCoupon == null) {
                binding.tvCouponPrice.text = "未选择优惠券"
                binding.groupTagCoupon.setVisible(false)
            } else {
                binding.groupTagCoupon.setVisible(true)
                // Coupon amounts are in fen and go through PriceFormatter.formatFen, with a
                // missing amount shown as 0.
                binding.tvCouponPrice.text = "¥" + PriceFormatter.formatFen(
                    orderValuationBean?.choseCoupon?.amount ?: 0
                )
                binding.tvCouponsPrice.text =
                    "-¥" + PriceFormatter.formatFen(orderValuationBean?.choseCoupon?.amount ?: 0)
            }
        } else {
            // This overrides the canCoupon visibility set above, so before any user pick the whole
            // coupon group is hidden when no coupon is chosen.
            binding.groupCoupons.setVisible(orderValuationBean?.choseCoupon != null)
            binding.groupTagCoupon.setVisible(orderValuationBean?.choseCoupon != null)
            binding.tvCouponPrice.text =
                "¥" + PriceFormatter.formatFen(orderValuationBean?.choseCoupon?.amount ?: 0)
            binding.tvCouponsPrice.text =
                "-¥" + PriceFormatter.formatFen(orderValuationBean?.choseCoupon?.amount ?: 0)
        }
    }

    /**
     * 再次点击选择优惠券 的状态
     * 0 -- 未点击
     * 1  -- 已经选择
     */
    var selectCouponStatus = 0

    /**
     * 商品列表
     */
    private var goodList: MutableList<ItemSkusBaseBean>? = null
    /**
     * Created on first bind, and the same adapter is reused by every later valuation.
     */
    val adapter by lazy { ConfirmOrderAdapter(this) }

    /**
     * 绑定其他数据
     */
    @SuppressLint("SetTextI18n")
    private fun bindExtraData() {
        // 商品总价 优惠总金额 运费 实际支付价格
        binding.tvTotalPrice.text =
            "¥" + PriceFormatter.formatFen(orderValuationBean?.totalSalePrice ?: 0)
        binding.tvFreight.text = "¥" + PriceFormatter.formatFen(orderValuationBean?.deliveryFee ?: 0)

        // Unlike the other price fields, the payable total is shown without the currency sign.
        binding.tvPrice.text =
            PriceFormatter.formatFen(orderValuationBean?.totalPayAmount ?: 0)
        // The discount row shows only for a positive discount, and a null discount counts as 0.
        binding.groupTagSale.setVisible((orderValuationBean?.discountTotalAmount ?: 0) > 0)
        binding.tvSalesPrice.text =
            "-¥" + PriceFormatter.formatFen(orderValuationBean?.discountTotalAmount ?: 0)
    }

    /**
     * 地址
     */
    private var shippingAddressBean: ShippingAddressBean? = null
    private var addressId: String? = null
    private fun bindAddressData() {
        binding.viewAddress.setAddress(shippingAddressBean)
    }

    /**
     * 是否能够支付
     */
    private fun canToPay() {
        // Only valid items count, so a list holding just invalid items disables the pay button.
        val goodsCount = orderValuationBean?.itemSkus?.size ?: 0
        if (goodsCount > 0) {
            binding.tvToPay.setBackgroundColor(ContextCompat.getColor(this, R.color.color_111111))
            binding.tvToPay.isEnabled = true
        } else {
            binding.tvToPay.setBackgroundColor(ContextCompat.getColor(this, R.color.color_cccccc))
            binding.tvToPay.isEnabled = false
        }
    }

    /**
     * 获取默认地址
     */
    private fun getDefaultAddress() {
        // If mViewModel is null, no address is fetched and no valuation follows.
        mViewModel?.getDefaultAddress {
            shippingAddressBean = it
            addressId = shippingAddressBean?.id
            bindAddressData()
            orderValuation()
        }
    }

    /**
     * 订单估值
     */
    private fun orderValuation() {
        val param = hashMapOf<String, Any>()
        // The address is left out while unknown, so valuation can run before an address exists.
        addressId?.let {
            param["addressId"] = it
        }
        // All goods are sent as one group under the supplier of the first item.
        val itemSkus =
            listOf(ItemSkusReqBean(goodList, goodList?.get(0)?.supplierId))
        param["itemInfo"] = itemSkus
        // While status is 0, no coupon keys are sent and the server decides. After a user pick,
        // "true" goes with couponInfo, or "false" when the coupon was cleared.
        if (selectCouponStatus == 1) {
            if (orderValuationBean?.choseCoupon != null) {
                val couponList = listOf(
                    hashMapOf(
                        "userCouponId" to orderValuationBean?.choseCoupon?.id
                    )
                )
                param["couponInfo"] = couponList
                param["chooseCoupon"] = "true"
            } else {
                param["chooseCoupon"] = "false"
            }
        }
        mViewModel?.orderValuation(param) {
            orderValuationBean = it
            // 绑定商品数据
            bindGoods()
            // 绑定优惠券
            bindCoupon()
            // 绑定其他数据
            bindExtraData()
            // 是否能够前往支付
            canToPay()
        }
    }


    /**
     * 1. 生成预生成订单
     * 2. 使用生成订单的支付参数去支付
     * 3. 支付回调
     */
    private fun toPay() {
        // Without an address, the dialog's OK button opens address selection, and the return stops
        // order creation.
        if (shippingAddressBean == null) {
            CommonDialog.newInstance().setTitle("请先添加收货地址").setContents("您还没有添加收货地址，请点击确定添加")
                .setMethodOK {
                    toSelectAddress()
                    true
                }.show(this)
            return
        }
        //参数列表
        val paramMap = HashMap<String, Any>()
        addressId?.let {
            paramMap["addressId"] = it//收货地址 ID
        }
        // The order uses the valued valid items instead of goodList, so invalid items are not
        // ordered.
        val itemSkus =
            listOf(ItemSkusReqBean(orderValuationBean?.itemSkus, orderValuationBean?.itemSkus?.get(0)?.supplierId))
        paramMap["itemInfo"] = itemSkus
        orderValuationBean?.choseCoupon?.let { it ->
            val couponList = listOf(
                hashMapOf(
                    "userCouponId" to it.id
                )
            )
            paramMap["couponInfo"] = couponList
        }

        // Fee and discount are taken from the last valuation and sent as strings.
        paramMap["cartInfoOrder"] = "false"
        paramMap["deliveryFee"] = orderValuationBean?.deliveryFee.toString()
        paramMap["discountTotalAmount"] = orderValuationBean?.discountTotalAmount.toString()
        mViewModel?.createOrder(paramMap) {
            // A null order result re-runs the valuation to refresh the screen instead of paying.
            if (it == null) {
                orderValuation()
            } else {
                getPayInfo(it)
            }
        }
    }

    private fun toSelectAddress() {
        // Opens the address list with jumpPage 1 and the current address, and handles the returned
        // address in the callback.
        c(this, e.e("alife", "page_router") + "/address_list")
            .O("jumpPage", 1)
            .S("address", shippingAddressBean)
            .forResult { _, data ->
                shippingAddressBean = data?.getSerializableExtra("address") as ShippingAddressBean?
                bindAddressData()
                // The id is updated after binding but before the valuation, which needs it.
                addressId = shippingAddressBean?.id
                orderValuation()
                // When no address comes back, the default is fetched again, and its callback
                // values the order once more.
                if (shippingAddressBean == null) {
                    getDefaultAddress()
                }
            }
            .A()
    }

    private fun getPayInfo(payOrder: CreateOrderBean?) {
        val param = HashMap<String, String>()
        param["orderNo"] = payOrder?.orderNo.toString()
        // payWay 2 must match the branch in pay, which is the only way PayManager.pay is reached.
        param["payWay"] = "2"
        // Every request asks for android, type 1 and wechatEnv false, and only the order number
        // varies.
        param["platform"] = "android"
        param["type"] = "1"
        param["wechatEnv"] = "false"
        mViewModel?.getPayInfo(param) {
            // The pay way is always 2 here.
            pay(2, it)
        }
    }

    val payObserver = MutableLiveData<Any>()

    private fun pay(payWay: Int, payInfoBean: PayInfoBean?) {
        // Only pay way 2 is handled, and any other value does nothing.
        if (payWay == 2) {
            PayManager.pay(this, payInfoBean?.payInfo, payObserver)
        }
    }

    /**
     * 跳转微信页面
     */
    private fun toJumpWx(path: String) {
        // Builds a JumpBean with jumpType 3 and the given path for JumpRouter.
        JumpRouter.jump(
            JumpBean(
                context = this,
                jumpType = 3,
                path = path
            )
        )
    }


    /**
     * Only delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
