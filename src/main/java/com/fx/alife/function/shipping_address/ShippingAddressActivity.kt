/*
 * Shows the user's shipping addresses as a paged list and lets them add, edit, delete or set a
 * default one. getAddressList asks the view model for a page and hands the rows to the base
 * class's loadData. Delete and set-default also go through the view model, and on success the
 * activity changes the adapter in place instead of reloading. When opened with jumpPage 1, tapping
 * a row returns that address. Back returns whatever addressBean holds at that moment.
 */
package com.fx.alife.function.shipping_address

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.base.BaseVMListActivity
import com.fx.alife.bean.ShippingAddressBean
import com.fx.alife.common.CommonDialog
import com.fx.alife.databinding.ActivityShippingAddressBinding
import com.fx.alife.extensions.jumpActivity
import com.fx.module_common_base.extension.setVisible
import com.fx.module_common_base.view.empty.view.EmptyDefaultBtnView
import app.util2.ToastUtils
import app.logging.DotTracker.TrackerManager
import h.u.a.a.d.d

@d(path = "/address_list")
class ShippingAddressActivity : BaseVMListActivity<ShippingAddressBean, ActivityShippingAddressBinding, ShippingAddressViewModel>(
    ActivityShippingAddressBinding::inflate, ShippingAddressViewModel::class.java) {
    /**
     * Manage-mode flag, 0 for off and 1 for on; each toggle passes it to adapter.setManager.
     */
    private var isManager = 0
    val adapter by lazy { ShippingAddressAdapter(this) }
    /**
     * Read from the extras in initStart; only the value 1 turns row taps into picking an address.
     */
    private var jumpPage: Int? = 0
    /**
     * The address passed in and handed back. A picked row replaces it, and deleting it or the last
     * address sets it to null.
     */
    private var addressBean: ShippingAddressBean? = null
    /**
     * Result code used by both the row-pick path and the back path.
     */
    private val code = 666

    override fun adapter(): BaseQuickAdapter<ShippingAddressBean, out BaseViewHolder> = adapter

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun isNeedRefresh() = true

    override fun initListener() {
        super.initListener()
        binding.tvAdd.setOnClickListener {
            // Blocks taps for 500 ms so a quick double tap opens the add page only once.
            it.setClickable(false)
            "/add_address".jumpActivity(this)
            it.postDelayed(Runnable { it.setClickable(true) }, 500)
        }
        binding.titleBar.tvRight.setOnClickListener {
            if (isManager == 0) {
                isManager = 1
                binding.titleBar.tvRight.text = "完成"
            } else {
                binding.titleBar.tvRight.text = "管理"
                isManager = 0
            }
            adapter.setManager(isManager)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivEdit -> {
                    val data = adapter.data[position] as ShippingAddressBean
                    "/add_address".jumpActivity(this, data.id)
                }
                R.id.tvDelete -> {
                    val data = adapter.data[position] as ShippingAddressBean
                    deleteAddress(data.id, position)
                }
                R.id.tvDefaultAddress, R.id.ivDefault -> {
                    val data = adapter.data[position] as ShippingAddressBean
                    // Tapping the row that is already the default sends no request.
                    if (data.isDefault != 1) {
                        updateDefaultAddress(data.id, position)
                    }
                }

            }
        }
        adapter.setOnItemClickListener { a, _, p ->
            if (jumpPage != null && jumpPage == 1) {
                // Stored as well as returned, so the field matches the result that was just sent.
                addressBean = a.data[p] as ShippingAddressBean?
                val intent = Intent()
                intent.putExtra("address", addressBean)
                setResult(code, intent)
                finish()
            }

        }
    }

    override fun initStart() {
        binding.titleBar.imBack.setOnClickListener { onBackPressed() }
        val bundle = intent.extras
        // Gives 0 when the key is missing, and null only when the intent has no extras at all.
        jumpPage = bundle?.getInt("jumpPage", 0)
        addressBean = bundle?.getSerializable("address") as ShippingAddressBean?
        binding.titleBar.tvTitle.text = "我的收货地址"
        binding.titleBar.tvRight.setText("管理")
        binding.titleBar.tvRight.setTextColor(ContextCompat.getColor(this, R.color.color_ac1b1b))
        TrackerManager.getInstance().event("show_appilu_minepage_address").report()
        setEmptyView()
    }

    override fun loadData() {
        getAddressList()
    }

    /**
     * 删除地址
     */
    private fun deleteAddress(id: String, position: Int) {
        // Nothing is sent until the user confirms in the dialog.
        CommonDialog.newInstance().setTitle("删除地址").setContents("确定要删除该地址吗？").setMethodOK {
            val map = hashMapOf<String, Any>().apply {
                put("id", id)
            }
            mViewModel?.deleteAddress(map) {
                ToastUtils.instance.showShortText("删除成功")
                // Removes the row by the position captured when the delete was tapped.
                adapter.removeAt(position)
                // Hides the bottom group once the last row is gone.
                binding.bottomGroup.setVisible(adapter.data.size > 0)
                // For example, if the caller passed in the address with this id and the user
                // deletes it, going back returns null rather than a deleted address.
                if (addressBean?.id == id || adapter.data.size == 0) {
                    addressBean = null
                }
            }
            true
        }.show(this)
    }

    private fun getAddressList() {
        val map = hashMapOf<String, Any>().apply {
            // page and pageSize come from the base list activity.
            put("page", page)
            put("size", pageSize)
        }
        mViewModel?.getAddressList(map) {
            // A response without a list counts as an empty one; an empty list hides the bottom
            // group and the manage button.
            val list = it?.list ?: listOf()
            binding.bottomGroup.setVisible(list.size > 0)
            binding.titleBar.tvRight.setVisible(list.size > 0)
            // The list and the response's endPage go to the base class's loadData.
            loadData(list, it?.endPage)
        }
    }

    /**
     * 更新默认地址
     */
    private fun updateDefaultAddress(id: String, position: Int) {
        val map = HashMap<String, Any>().apply {
            put("id", id)
        }
        mViewModel?.updateDefaultAddress(map) {
            // Changes the default marker in the adapter only after the request succeeds.
            adapter.setDefaultAddress(position)
        }
    }

    /**
     * Sets the result even when addressBean is null, so callers get code 666 whether a row is
     * picked or the user goes back.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("address", addressBean)
        setResult(code, intent)
        finish()
    }

    private fun setEmptyView() {
        val view = EmptyDefaultBtnView(this).apply {
            // The empty view links to the add page, just like the add button.
            binding?.tvErrorText?.text = "您尚未维护收货地址，现在去设置？"
            binding?.tvErrorBtn?.setOnClickListener { "/add_address".jumpActivity(this@ShippingAddressActivity) }
        }
        adapter.setEmptyView(view)
    }
}
