/*
 * A list footer built in code around a dialog. It inflates its bottom layout into itself and makes
 * the whole footer one button.
 */
package com.fx.alife.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.fx.alife.databinding.ViewSelectBankBottomBinding
import com.fx.alife.function.bankcard.AddBankCardActivity

/**
 * Footer of the bank card list: "添加银行卡" closes the dialog and opens AddBankCardActivity.
 */
class SelectBankFootRecycleView(private val dialog: DialogFragment, context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    init {
        addView(ViewSelectBankBottomBinding.inflate(android.view.LayoutInflater.from(context), this, false).root)
        setOnClickListener {
            // Nothing happens once the dialog is detached. The activity is read before dismissing
            // because the launch needs it.
            val activity = dialog.activity as? Activity ?: return@setOnClickListener
            dialog.dismissAllowingStateLoss()
            AddBankCardActivity.startActivity(activity)
        }
    }
}
