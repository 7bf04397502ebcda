/*
 * Shows a QR code image in a dialog that closes through CloseClickListener. create stores the
 * activity and image path in shared companion fields and then builds the instance, and initData
 * reads those fields. So create must run first, and each later call changes the values seen by
 * every instance.
 */
package com.fx.alife.function.main.me.join_qiwei_group

import android.app.Activity
import app.util2.loadImage
import com.fx.alife.databinding.DialogJoinQiweiGroupBinding
import com.fx.alife.function.main.me.MeViewModel
import com.fx.module_common_base.base.BaseDialog

class JoinQiweiGroupDialog : BaseDialog<DialogJoinQiweiGroupBinding, MeViewModel>
    (JoinQiweiGroupBindingInflater, MeViewModel::class.java) {

    companion object {

        @JvmField
        var activity: Activity? = null
        @JvmField
        var qrCodePath: String? = null

        fun create(activity: Activity, qrCodePath: String?): JoinQiweiGroupDialog {
            this.activity = activity
            this.qrCodePath = qrCodePath
            return JoinQiweiGroupDialog()
        }
    }


    override fun initData() {
        binding?.ivQrCode?.loadImage(activity, qrCodePath ?: "")
    }

    override fun initListener() {
        super.initListener()
        val layoutClose = binding?.layoutClose
        layoutClose?.setOnClickListener(CloseClickListener(layoutClose, this))
    }


}
