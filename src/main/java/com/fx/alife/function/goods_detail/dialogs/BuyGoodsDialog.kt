/*
 * Shows a sheet for picking a goods item's attribute values and quantity, then either adds the
 * chosen SKU to the cart or opens order valuation with it. `create` stores the activity, goods
 * bean, callback and mode in companion fields before making an instance, and the dialog reads them
 * from there. `initData` first renders the current default SKU, then builds one attribute row per
 * segment of its property code. When the selection changes, the adapter callback rebuilds the
 * association key, swaps in the matching SKU and re-renders. The add and reduce buttons and a text
 * watcher keep the quantity within stock and purchase limit, and dismissal hands the final SKU to
 * the callback.
 */
package com.fx.alife.function.goods_detail.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.fx.alife.R
import com.fx.alife.bean.GoodsDetailBean
import com.fx.alife.bean.PropertyBean
import com.fx.alife.bean.SKUBean
import com.fx.alife.bean.order.ItemSkusBaseBean
import com.fx.alife.databinding.DialogBuyGoodsBinding
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.extensions.mapToListBean
import com.fx.alife.function.goods_detail.GoodsDetailViewModel
import com.fx.module_common_base.base.BaseDialog as BaseSoftKeyboardDialog
import com.fx.module_common_base.extension.initVerticalAndAddData as bindRecycler
import com.fx.module_common_base.extension.setOnSingleClickListener as clickFilter
import com.fx.module_common_base.extension.setTextSmallDecimalPoint as setPriceSpan
import app.util2.LoadingManager
import app.util2.ToastUtils
import app.util2.loadImage
import app.paging.PriceFormatter
import h.i.c.ui.hideKeyboard

class BuyGoodsDialog : BaseSoftKeyboardDialog<DialogBuyGoodsBinding, GoodsDetailViewModel>(
    DialogBuyGoodsBinding::inflate,
    GoodsDetailViewModel::class.java
) {
    /**
     * Set only when the default SKU has a non-empty property code; otherwise no attribute list is
     * bound.
     */
    private var mAdapter: BuyGoodsAttributeAdapter? = null
    /**
     * Quantity shown in `edtGoodsCount`. It is reset to 1 when another SKU is matched and becomes
     * 0 when the field is cleared or set to "0".
     */
    private var buyGoodsCount: Int = 1

    companion object {

        /**
         * These two values choose the branch taken by the confirm button.
         */
        const val ADD_TO_THE_CART = 1
        const val BUY_IT_NOW = 2


        /**
         * Shared by every instance and overwritten by each `create` call; the confirm listener
         * reads it when clicked.
         */
        var type = BUY_IT_NOW

        /**
         * Assigns all four companion fields, even when `bean` is null, and returns null in that
         * case. An instance therefore uses whatever the most recent call stored.
         */
        fun create(
            activity: Activity,
            bean: GoodsDetailBean?, type: Int,
            method: ((SKUBean?) -> Unit)? = null
        ): BuyGoodsDialog? {
            goodsDetailBean = bean
            this.activity = activity
            this.method = method
            this.type = type
            return bean?.run { BuyGoodsDialog() }
        }

        /**
         * Used for hiding the keyboard, loading the image and starting the order page; each of
         * those steps is skipped while it is null.
         */
        @SuppressLint("StaticFieldLeak")
        private var activity: Activity? = null
        private var goodsDetailBean: GoodsDetailBean? = null
        /**
         * Invoked from `onDismiss` with the default SKU as it stands then.
         */
        private var method: ((SKUBean?) -> Unit)? = null
    }


    /**
     * The rendering goes first so the price and specs show before the attribute rows are built;
     * both read the shared `goodsDetailBean`.
     */
    override fun initData() {
        //隐藏键盘
        activity?.run { binding?.edtGoodsCount?.let { hideKeyboard(it) } }
        initGoodsInf()
        initAttributeData()
    }

    /**
     * 初始化commodity值--属性
     */
    private fun initAttributeData() {
        // One row per underscore-separated id, e.g. "12_34" gives ["12", "34"].
        val propertyList = goodsDetailBean?.defaultSKU?.propertyCode?.split("_")
        var index = 0
        if (!propertyList.isNullOrEmpty()) {
            val list: MutableList<PropertyBean> = ArrayList()

            for (indexPropertyId in propertyList) {
                // Each row is looked up with the previous segment's id: for "12_34", row 0 uses 0
                // and row 1 uses 12. A non-numeric previous segment also gives 0.
                var prevId = 0L
                if (index != 0) {
                    prevId = propertyList[index - 1].toLongOrNull() ?: 0
                }
                goodsDetailBean?.skuAssociatedData?.let {
                    mViewModel?.getPropertyData(it, prevId, index)
                        ?.let { bean ->
                            bean.values?.forEach { item ->
                                item.isSelected = item.id == indexPropertyId
                            }
                            // A row is added only when `getPropertyData` returns non-null, so
                            // `list` can hold fewer rows than `propertyList`.
                            list.add(bean)
                        }
                }
                // Advances even when no row was added, so `index` always matches the segment
                // position.
                index++
            }
            mAdapter = BuyGoodsAttributeAdapter(
                mViewModel,
                goodsDetailBean?.skuAssociatedData
            ) {
                // Joins the selected value ids of each row in order with "_" to form a key in the
                // same shape as `propertyCode`.
                val sb = StringBuilder()
                list.forEachIndexed { position, bean ->
                    if (position == list.size - 1) {
                        //最后一项的属性全部失效时不拼接
                        val isAllFailure = mViewModel?.determineWhetherAllFailures(bean.values)
                        if (isAllFailure == true) {
                            val selectId = bean.values?.get(0)
                            selectId?.id
                        } else if (isAllFailure == false) {
                            bean.values?.forEach {
                                if (it.isSelected) {
                                    sb.append(it.id).append("_")
                                }
                            }
                        }
                    } else {
                        bean.values?.forEach {
                            if (it.isSelected) {
                                sb.append(it.id).append("_")
                            }
                        }
                    }
                }
                // Drops one trailing separator, e.g. "12_34_" becomes "12_34".
                val associationKey = if (sb.isNotBlank()) {
                    //如果最后一个是下划线就截取
                    if (sb.substring(sb.length - 1) == "_") {
                        sb.substring(0, sb.length - 1)
                    } else {
                        sb.toString()
                    }
                } else {
                    sb.toString()
                }
                // Each table entry maps a joined key to an SKU. On a match the shared bean's
                // default SKU is replaced, so the re-render, the confirm request and the dismiss
                // callback all use it.
                goodsDetailBean?.skuAssociatedData?.associationTable?.forEach {
                    //再隐藏键盘
                    activity?.run { binding?.edtGoodsCount?.let { it1 -> hideKeyboard(it1) } }
                    if (associationKey == it.key) {
                        //关联了透ID之后 修改当前的defaultSKU 重新赋值
                        //  重置数量
                        buyGoodsCount = 1
                        goodsDetailBean?.defaultSKU = it.value
                        initGoodsInf()
                    }
                }
            }
            // Binds the rows built above, which are also the rows read by the key-building
            // callback.
            binding?.rvAttribute?.bindRecycler(list, mAdapter)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initGoodsInf() {
        // A null picture URL is passed as an empty string.
        binding?.ivGoodsImg?.loadImage(
            activity,
            goodsDetailBean?.defaultSKU?.picUrl ?: ""
        )
        // The sale price comes in fen and is formatted by `PriceFormatter.formatFen` before being
        // styled.
        binding?.tvGoodsPrice?.setPriceSpan(
            PriceFormatter.formatFen(goodsDetailBean?.defaultSKU?.salePrice ?: 0),
            24, 16
        )
        showCommission(goodsDetailBean?.defaultSKU)
        val specsStr = mViewModel?.getSelectGoodsName(goodsDetailBean?.defaultSKU?.propertyCode, goodsDetailBean?.propertys)
        // INVISIBLE keeps the specs line's space in the layout when there is nothing to show.
        if (!specsStr.isNullOrBlank()) {
            binding?.tvSpecs?.visibility = View.VISIBLE
        } else {
            binding?.tvSpecs?.visibility = View.INVISIBLE
        }
        binding?.tvSpecs?.text = "已选：$specsStr"
        // Writing the field fires the quantity text watcher once it has been registered.
        binding?.edtGoodsCount?.setText(buyGoodsCount.toString())
        // The limit is shown in the label only when it is positive, e.g. 3 gives "数量（限购3件）".
        val purchaseLimit = if ((goodsDetailBean?.item?.limitItem ?: 0) > 0) {
            "数量（限购${goodsDetailBean?.item?.limitItem ?: 0}件）"
        } else {
            "数量"
        }
        binding?.tvPurchaseLimit?.text = purchaseLimit
    }

    /**
     * 显示佣金与补贴
     */
    private fun showCommission(bean: SKUBean?) {
        // Both amounts are in fen. Commission 150 with cash 50 gives "/赚" + formatFen(150) + "+补"
        // + formatFen(50). Cash alone gives "/补" + formatFen(50), and neither gives an empty text.
        var probablyEarned = bean?.commission ?: 0L
        val probablyEarnedByActivity = bean?.userCashCommission ?: 0L
        val value = StringBuilder()
        val rxfx = "/赚"
        if (probablyEarned > 0) {
            value.append(rxfx + PriceFormatter.formatFen(probablyEarned))
        }
        if (probablyEarnedByActivity > 0) {
            // True exactly when the commission part was appended above.
            if (value.toString().startsWith(rxfx)) {
                value.append("+补")
            } else {

                value.append("/补")
            }
            value.append(PriceFormatter.formatFen(bean?.userCashCommission ?: 0L))
        }
        binding?.tvCommission?.text = value.toString()
    }

    override fun initListener() {
        super.initListener()
        //关闭
        binding?.ivClose?.clickFilter { dismissAllowingStateLoss() }
        // Clicks on the root view close the sheet as well.
        binding?.root?.clickFilter { dismissAllowingStateLoss() }
        //减
        binding?.ivReduce?.setOnClickListener {
            activity?.run { binding?.edtGoodsCount?.let { it1 -> hideKeyboard(it1) } }
            // The count never drops below 1 through this button; at 1 it only shows the toast.
            if (buyGoodsCount <= 1) {
                buyGoodsCount = 1
                binding?.edtGoodsCount?.setText(buyGoodsCount.toString())
                ToastUtils.showShortText("至少购买一件")
                return@setOnClickListener
            }
            buyGoodsCount--
            binding?.edtGoodsCount?.setText(buyGoodsCount.toString())
        }
        //加
        binding?.ivAdd?.setOnClickListener {
            activity?.run { binding?.edtGoodsCount?.let { it1 -> hideKeyboard(it1) } }
            // The count is raised first and rolled back when it exceeds a bound. Zero means no
            // bound. The branch order makes the smaller bound report first: with stock 5, limit 3
            // and count 3, the new count 4 fails the limit test, the limit toast shows and the
            // count returns to 3.
            buyGoodsCount++

            val goodsStock = goodsDetailBean?.defaultSKU?.stock ?: 0//库存
            val limitItem = goodsDetailBean?.item?.limitItem ?: 0//限购
            if (goodsStock > limitItem) {
                when {
                    buyGoodsCount > goodsStock && goodsStock != 0L -> {
                        ToastUtils.showShortText("商品库存数量为$goodsStock")
                        buyGoodsCount--
                        return@setOnClickListener
                    }
                    buyGoodsCount > limitItem && limitItem != 0L -> {
                        ToastUtils.showShortText("商品限购数量为$limitItem")
                        buyGoodsCount--
                        return@setOnClickListener
                    }
                }
            } else if (limitItem >= goodsStock) {
                when {
                    buyGoodsCount > limitItem && limitItem != 0L -> {
                        ToastUtils.showShortText("商品限购数量为$limitItem")
                        buyGoodsCount--
                        return@setOnClickListener
                    }
                    buyGoodsCount > goodsStock && goodsStock != 0L -> {
                        ToastUtils.showShortText("商品库存数量为$goodsStock")
                        buyGoodsCount--
                        return@setOnClickListener
                    }
                }
            }

            // The text watcher then re-checks this value.
            binding?.edtGoodsCount?.setText(buyGoodsCount.toString())
        }
        //input
        binding?.edtGoodsCount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher removes itself before writing the field so its own `setText` calls
                // do not re-enter it. Every path below registers it again.
                binding?.edtGoodsCount?.removeTextChangedListener(this)
                // An empty field or "0" stores 0; confirm then refuses to proceed.
                if (s.isNullOrBlank() || s.toString().toInt() == 0) {
                    buyGoodsCount = 0
                    binding?.edtGoodsCount?.setText("")
                    binding?.edtGoodsCount?.addTextChangedListener(this)
                    return
                }
                val stockNum = s.toString().toInt()       //输入数量
                val goodsStock = goodsDetailBean?.defaultSKU?.stock ?: 0//库存
                val limitItem = goodsDetailBean?.item?.limitItem ?: 0//限购

                // Only the smaller of stock and limit is tested here, and only when it is
                // non-zero.
                if (goodsStock > limitItem) {
                    when {
                        stockNum > limitItem && limitItem != 0L -> {
                            ToastUtils.showShortText("商品限购数量为$limitItem")
                            // Stock 10, limit 3 and input "4" gives one character, so the count
                            // becomes the limit 3.
                            edtCount(s, limitItem.toInt(), this)
                            return
                        }
                    }
                } else if (limitItem >= goodsStock) {
                    when {
                        stockNum > goodsStock && goodsStock != 0L -> {
                            ToastUtils.showShortText("商品库存数量为$goodsStock")
                            // Limit 200, stock 50 and input "120" has more than two characters, so
                            // the last digit is dropped and the count becomes 12.
                            edtCount(s, goodsStock.toInt(), this)
                            return
                        }
                    }
                }
                // Accepted input is stored and written back with the caret at the end.
                buyGoodsCount = stockNum
                showEdtCount(this)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        //确定
        binding?.tvConfirmButton?.clickFilter {
            // Reads the field text rather than `buyGoodsCount`; non-numeric text counts as 0.
            val count = binding?.edtGoodsCount?.text.toString().toIntOrNull() ?: 0
            if (count <= 0) {
                ToastUtils
                    .showShortText("请输入商品数量")
                return@clickFilter
            }
            // Request parameters for the chosen SKU; missing ids are sent as empty strings.
            val itemSkus = HashMap<String, Any>()
            itemSkus["activityDiscountId"] = goodsDetailBean?.item?.activityDiscountId ?: ""       //  活动折扣id
            itemSkus["itemId"] = goodsDetailBean?.item?.itemId ?: ""                               //  商品id
            itemSkus["promotionId"] = goodsDetailBean?.item?.promotionId ?: ""                     //  活动id
            itemSkus["quantity"] = count                                                         //  购买数量
            itemSkus["skuId"] = goodsDetailBean?.defaultSKU?.id ?: ""                          //  skuid

            when (type) {
                ADD_TO_THE_CART -> {       //添加到购物车
                    // The loading indicator is hidden after the cart call whatever the outcome;
                    // the dialog closes only on success.
                    LoadingManager.getInstance().showLoading(requireActivity())
                    mViewModel?.addCart(itemSkus) { success ->
                        if (success) {
                            //销毁
                            dismissAllowingStateLoss()
                            ToastUtils.showShortText("添加成功")
                        }
                        LoadingManager.getInstance().dismissLoading()
                    }
                }
                BUY_IT_NOW -> {     //  立即购买
                    //销毁
                    dismissAllowingStateLoss()
                    // `supplierId` is added only on the buy-now path, after the dialog has been
                    // dismissed.
                    itemSkus["supplierId"] = goodsDetailBean?.item?.supplierId ?: ""       //  供货商id
                    // Converts the parameter map into an `ItemSkusBaseBean` bundle for the order
                    // valuation page.
                    val bundle = mapToListBean(itemSkus, ItemSkusBaseBean::class.java)
                    activity?.let { "/order_valuation".jumpActivity(it, bundle) }
                }
            }
        }
    }

    /**
     * Limits an over-bound input. More than two characters keeps the text without its last digit;
     * otherwise the bound `i` is used.
     */
    private fun edtCount(s: CharSequence?, i: Int, textWatcher: TextWatcher) {
        var sC = i
        if (s.toString().length > 2) {
            //去掉最后输入的一位
            sC = s.toString().substring(0, s.toString().length - 1).toInt()
        }
        buyGoodsCount = sC
        showEdtCount(textWatcher)
    }

    /**
     * The watcher is added back only after the write, so this `setText` does not trigger it. The
     * caret is placed after the last digit.
     */
    private fun showEdtCount(textWatcher: TextWatcher) {
        binding?.edtGoodsCount?.setText(buyGoodsCount.toString())
        binding?.edtGoodsCount?.setSelection(buyGoodsCount.toString().length)
        binding?.edtGoodsCount?.addTextChangedListener(textWatcher)
    }

    override fun onDismiss(dialog: DialogInterface) {
        //关闭
        super.onDismiss(dialog)
        //  隐藏软键盘
        activity?.run { binding?.edtGoodsCount?.let { hideKeyboard(it) } }
        // Passes back the default SKU, including any one swapped in by an attribute selection.
        method?.invoke(goodsDetailBean?.defaultSKU)
    }


    override fun getWindowAnimations(): Int = R.style.BottomAnimation
    override fun getCanceled(): Boolean = false

}
