/*
 * Stateless function object given to the dialog base class so it can inflate the select-bank view
 * binding.
 */
package com.fx.alife.function.withdraw_detail

import android.view.LayoutInflater
import com.fx.alife.databinding.DialogSelectBankBinding

object DialogInflater :
    (LayoutInflater) -> DialogSelectBankBinding {
    override fun invoke(inflater: LayoutInflater): DialogSelectBankBinding {
        return DialogSelectBankBinding.inflate(inflater)
    }

}
