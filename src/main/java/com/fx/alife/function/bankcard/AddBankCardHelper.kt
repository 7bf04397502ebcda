/*
 * Groups three helpers for the add-card screen that share no state: a bank picker dialog, a form
 * check and a send-code countdown. The picker writes the choice into the list it was given and
 * passes that same list back, so the caller sees it in its own objects. Each countdown call starts
 * a new timer bound to the given view.
 */
package com.fx.alife.function.bankcard

import android.app.Activity
import android.os.CountDownTimer
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.viewbinding.brvah.getBinding
import app.util2.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fx.alife.R
import com.fx.alife.bean.BankCardBean
import com.fx.alife.databinding.DialogSelectBankCardBinding
import com.fx.alife.databinding.ItemSelectBankCardBinding
import com.fx.module_common_base.dialog.FxCommonDialog

/**
 * The bank picker, the form check and the SMS countdown of AddBankCardActivity.
 */
object AddBankCardHelper {

    /**
     * Lists the banks; a tap marks that bank selected (the others not) and hands the same list
     * back.
     */
    fun showBankCardPicker(activity: Activity, list: MutableList<BankCardBean>, callback: (MutableList<BankCardBean>) -> Unit) {
        // activity must be a FragmentActivity, or this cast throws ClassCastException before any
        // dialog is built.
        FxCommonDialog.Builder()
            .layout(R.layout.dialog_select_bank_card)
            .fragmentManager((activity as FragmentActivity).supportFragmentManager)
            .dialogCancel(true)
            .logicListener { view, dialog ->
                val binding = DialogSelectBankCardBinding.bind(view!!)
                binding.tvTitle.text = "选择银行"
                binding.ivClose.setOnClickListener { dialog.dismissAllowingStateLoss() }
                // The adapter shows list itself, so each row's tick reflects isSelect as the last
                // pick left it.
                val adapter = object : BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.item_select_bank_card, list) {
                    override fun convert(holder: BaseViewHolder, item: BankCardBean) {
                        val item1 = holder.getBinding(ItemSelectBankCardBinding::bind)
                        Glide.with(holder.itemView).load(item.icon ?: "").placeholder(R.mipmap.bke_icon_default).into(item1.ivIcon)
                        item1.tvBankName.text = item.name
                        item1.ivSelect.setImageResource(
                            if (item.isSelect) R.mipmap.icon_screen_tick_selected else R.mipmap.icon_screen_tick_noselected
                        )
                    }
                }
                // Sets isSelect true only at the tapped index and false everywhere else, so
                // exactly one bank ends up selected; for example, tapping row 2 of 4 leaves only
                // index 2 true.
                adapter.setOnItemClickListener { _, _, position ->
                    list.forEachIndexed { i, bank -> bank.isSelect = i == position }
                    // Dismissed before callback runs, using the state-loss variant so the call
                    // does not throw after the activity state is saved.
                    dialog.dismissAllowingStateLoss()
                    callback(list)
                }
                binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                binding.recyclerView.adapter = adapter
            }
            .show()
    }

    /**
     * Name, ID number, card number and bank must be given; the first missing one is named in a
     * toast.
     */
    fun checkBankCardInfo(name: String?, idNumber: String?, cardNumber: String?, bank: BankCardBean?): Boolean {
        // Checked in order; when all four pass, else returns true from the function, so the toast
        // below runs only on failure. Blank text counts as missing, so a name made only of spaces
        // fails first even if the bank is also null.
        val missing = when {
            name.isNullOrBlank() -> "请输入持卡人姓名"
            idNumber.isNullOrBlank() -> "请输入身份证号"
            cardNumber.isNullOrBlank() -> "请输入银行卡号"
            bank == null -> "请选择银行"
            else -> return true
        }
        ToastUtils.showShortText(missing)
        return false
    }

    /**
     * 60 s countdown on the send-code button, which is disabled until it ends.
     */
    fun startCountdown(textView: TextView) {
        // Disabled first, so the button cannot start a second timer while this one runs.
        textView.isEnabled = false
        object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down: with 59500 ms left, the button shows 59.
                textView.text = "${millisUntilFinished / 1000}s后重发"
            }

            override fun onFinish() {
                textView.text = "获取验证码"
                textView.isEnabled = true
            }
        }.start()
    }
}
