/*
 * Shows shipping addresses as a list with load-more support. Each row shows contact, phone, full
 * address, a default tag and a tick icon, all driven by the item's isDefault, while the edit bar
 * follows the adapter-wide isManager flag. Both setters change state in place and then redraw
 * every row.
 */
package com.fx.alife.function.shipping_address

import android.app.Activity
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.ShippingAddressBean
import com.fx.alife.databinding.ItemShippingAddressBinding
import com.fx.module_common_base.extension.setVisible
import h.f.a.a.a

/**
 *收货地址列表
 */
class ShippingAddressAdapter(private val activity: Activity):
BaseQuickAdapter<ShippingAddressBean, BaseViewHolder>(R.layout.item_shipping_address),LoadMoreModule{
    /**
     * Only the value 1 shows each row's edit bar; any other value hides it.
     */
    private var isManager:Int=0
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // These ids are registered again for every new holder; taps on them go to the adapter's
        // child-click listener instead of the item click.
        addChildClickViewIds(R.id.ivEdit,R.id.tvDelete,R.id.ivDefault,R.id.tvDefaultAddress)
        return super.onCreateDefViewHolder(parent, viewType)
    }
    fun setDefaultAddress(position:Int){//设置默认地址
        // Exactly one row ends up as default. For example, position 2 in a list of four sets item
        // 2 to 1 and items 0, 1 and 3 to 0. A position outside the list clears the default on
        // every item.
        data.forEachIndexed{index,it->
            if (position==index) {
                it.isDefault=1
            } else {
                it.isDefault=0
            }
        }
        // A full redraw is used because both the old and the new default rows change.
        notifyDataSetChanged()
    }
    fun setManager(isManager:Int){//设置管理模式，为 1 时显示编辑栏
        this.isManager=isManager
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: ShippingAddressBean) {
        val binding = holder.a(ItemShippingAddressBinding::bind)
        binding.tvName.text=item.contactPerson
        binding.tvMobile.text=item.mobile
        binding.tvAddress.text=item.completeAddress
        // Only isDefault == 1 counts as default; any other value shows the unselected tick.
        binding.tvDefault.setVisible(item.isDefault==1)
        binding.llEdit.setVisible(isManager==1)
        if(item.isDefault!=1) binding.ivDefault.setImageResource(R.mipmap.icon_screen_tick_noselected)
        else binding.ivDefault.setImageResource(R.mipmap.icon_screen_tick_selected)
    }
}
