/*
 * Function object that JoinQiweiGroupDialog passes to BaseDialog so the dialog's view binding is
 * inflated from a LayoutInflater.
 */
package com.fx.alife.function.main.me.join_qiwei_group

import android.view.LayoutInflater
import com.fx.alife.databinding.DialogJoinQiweiGroupBinding

object JoinQiweiGroupBindingInflater: (LayoutInflater) -> DialogJoinQiweiGroupBinding {
    override fun invoke(layoutInflater: LayoutInflater): DialogJoinQiweiGroupBinding =
        DialogJoinQiweiGroupBinding.inflate(layoutInflater)
}
