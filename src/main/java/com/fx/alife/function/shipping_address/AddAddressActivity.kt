/*
 * Drives the add/edit address form. initData picks the mode and, when editing, fills the form from
 * the server. The listeners parse pasted text, open the region picker and save. Province, city and
 * district are kept in fields because the region view only shows their joined text. setRegion is
 * the one writer of both, and save reads the fields.
 */
package com.fx.alife.function.shipping_address

import app.util2.RouterPaths
import app.util2.ToastUtils
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.bean.ParsingAddressBean
import com.fx.alife.databinding.ActivityAddAddressBinding
import com.fx.alife.extensions.dataFromRouter
import com.fx.alife.view.EditOrSelectView
import h.u.a.a.d.d

/**
 * Add a shipping address, or edit one when the router passes its id. A pasted text can be parsed
 * into the fields; the region comes from the picker. Name, mobile, region and street are required.
 */
@d(path = RouterPaths.ADD_ADDRESS_PATH)
class AddAddressActivity : BaseVMActivity<ActivityAddAddressBinding, AddAddressViewModel>(
    ActivityAddAddressBinding::inflate, AddAddressViewModel::class.java
) {
    /**
     * Null means a new address. It is set once in initData, and later it decides whether saving
     * adds or modifies.
     */
    private var addressId: String? = null
    private var province: String? = null
    private var city: String? = null
    private var district: String? = null

    override fun initData() {
        // Router data that is missing or not a String leaves the screen in add mode.
        addressId = dataFromRouter() as? String
        binding.titleBar.tvTitle.text = if (addressId == null) "新增收货地址" else "编辑收货地址"
        addressId?.let { id ->
            mViewModel?.getAddressDetail(id) {
                // A null detail leaves the form empty but keeps edit mode, so a save still sends
                // this id.
                it ?: return@getAddressDetail
                showAddress(it)
                binding.switchBtn.isChecked = it.isDefault == 1
            }
        }
    }

    override fun initListener() {
        binding.titleBar.imBack.setOnClickListener { finish() }
        binding.viewCity.setOnSelectListener(object : EditOrSelectView.OnSelectListener {
            override fun onSelect() {
                RegionPicker(this@AddAddressActivity).show(province, city, district) { p, c, d -> setRegion(p, c, d) }
            }
        })
        binding.tvClearCheck.setOnClickListener { binding.editCheck.setText("") }
        binding.tvCommitCheck.setOnClickListener {
            val text = binding.editCheck.text.toString()
            if (text.isBlank()) {
                ToastUtils.showShortText("请粘贴或输入地址信息")
                return@setOnClickListener
            }
            mViewModel?.identifyAddress(text) {
                // The parsed name, mobile and street are written into the form. The default switch
                // is left alone.
                it ?: return@identifyAddress
                showAddress(it)
            }
        }
        binding.tvSave.setOnClickListener { save() }
    }

    private fun showAddress(address: ParsingAddressBean) {
        binding.viewConsignee.setEditText(address.contactPerson)
        binding.viewMobile.setEditText(address.mobile)
        binding.viewAddress.setEditText(address.detailAddress)
        setRegion(address.province, address.city, address.district)
    }

    private fun setRegion(p: String?, c: String?, d: String?) {
        // Without a province nothing changes, so a partial parse cannot clear a region already
        // picked. Blank parts are left out of the label: ("A", "B", null) shows "A-B".
        if (p.isNullOrBlank()) return
        province = p
        city = c
        district = d
        binding.viewCity.setCenterText(listOf(p, c, d).filterNot { it.isNullOrBlank() }.joinToString("-"))
    }

    private fun save() {
        // The checks run in screen order, and only the first failing one is shown.
        val refusal = when {
            !binding.viewConsignee.getStatus() -> "请填写收货人"
            !binding.viewMobile.getStatus() -> "请填写手机号"
            !binding.viewCity.getStatus() -> "请选择所在地区"
            !binding.viewAddress.getStatus() -> "请填写详细地址"
            else -> null
        }
        if (refusal != null) {
            ToastUtils.showShortText(refusal)
            return
        }
        // Text fields are trimmed. A region part never chosen is sent as an empty string, and the
        // switch is sent as 1 or 0.
        val params = mutableMapOf<String, Any>(
            "contactPerson" to binding.viewConsignee.getEditText().trim(),
            "mobile" to binding.viewMobile.getEditText().trim(),
            "province" to (province ?: ""),
            "city" to (city ?: ""),
            "district" to (district ?: ""),
            "detailAddress" to binding.viewAddress.getEditText().trim(),
            "isDefault" to if (binding.switchBtn.isChecked) 1 else 0
        )
        // The presence of this key is what makes the view model modify instead of add.
        addressId?.let { params["id"] = it }
        mViewModel?.saveAddress(params) {
            ToastUtils.showShortText("保存成功")
            finish()
        }
    }
}
