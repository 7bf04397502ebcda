/*
 * Collects name, ID number, card number, a bank chosen from the session's bank list and an SMS
 * code, then asks the view model to add the card. Taps go through one onClick. The code button and
 * the confirm button both go through checkVerifiationInfo, where mode 1 checks only the card
 * fields and mode 2 also requires a code. The bank picked in the picker is kept in
 * selectBankCardInfo, which supplies the bank name and icon on submit. The screen closes only when
 * the add call reports success.
 */
package com.fx.alife.function.bankcard

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.bean.BankCardBean
import com.fx.alife.databinding.ActivityAddBankCardBinding
import com.fx.alife.function.login.viewmodel.BankCardViewModel
import app.session.cache.SessionStore
import app.paging.Md5Utils
import com.gyf.immersionbar.ImmersionBar
import app.util2.ToastUtils

class AddBankCardActivity :
    BaseVMActivity<ActivityAddBankCardBinding, BankCardViewModel>(
        ActivityAddBankCardBinding::inflate, BankCardViewModel::class.java
    ), View.OnClickListener {
    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, AddBankCardActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Filled in initData and asserted non-null when the picker opens, so a null from
     * SessionStore.getBankList throws on that tap.
     */
    var bankCardlist: MutableList<BankCardBean>? = null

    /**
     * 选择的银行卡对象
     */
    var selectBankCardInfo: BankCardBean? = null

    override fun initData() {
        bankCardlist = SessionStore.getBankList()
        binding.viewTitle.viewSratusBar.layoutParams.height =
            ImmersionBar.getStatusBarHeight(this)
        binding.viewTitle.tvTitle.text = "添加银行卡"
        // 脱敏展示
        var mobile = SessionStore.getUserInfo().userInfo?.mobile
        // Numbers of 11 or more characters hide characters 3 to 6, e.g. 13812345678 becomes
        // 138****5678. Shorter ones from 3 characters on hide characters 3 and 4.
        if (mobile != null && mobile.length >= 11) {
            mobile = StringBuilder(mobile).replace(3, 7, "****").toString()
        } else if (mobile != null && mobile.length in 3 until 11) {
            mobile = StringBuilder(mobile).replace(3, 5, "**").toString()
        }
        binding.tvMobileNumber.text = mobile
    }

    override fun initListener() {
        binding.viewTitle.ivBack.setOnClickListener(this)
        binding.tvVerificationCode.setOnClickListener(this)
        binding.tvTrue.setOnClickListener(this)
        binding.viewSelectBankCard.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.viewSelectBankCard -> {
                AddBankCardHelper.showBankCardPicker(this, bankCardlist!!) { selectionList ->
                    bankCardlist!!.forEach {
                        if (it.isSelect) {
                            binding.tvBankName.text = it.name
                            selectBankCardInfo = it
                        }
                    }
                    bankCardlist = selectionList
                }
            }

            R.id.tvVerificationCode -> {
                getVerificationCode()
            }

            R.id.tvTrue -> {
                trueAddBankCard()
            }
        }

    }

    /**
     * 输入信息验证
     * 进行验证码获取需要判断的
     * verifiation 1 点击发送验证码；2、添加银行卡
     */
    fun checkVerifiationInfo(verifiation: Int): Boolean {
        val name = binding.evName.text?.toString()
        val IdNumber = binding.evIDNumber.text?.toString()
        val cardNumber = binding.evBankCardNumber.text?.toString()
        // If the helper rejects the card fields, neither mode goes any further.
        if (!AddBankCardHelper.checkBankCardInfo(name, IdNumber, cardNumber, selectBankCardInfo)) {
            return false
        }
        // 点击发送验证码
        if (1 == verifiation) return true
        val code = binding.evVerificationCode.text?.toString()
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortText("请输入验证码")
            return false
        }
        return true
    }

    /**
     * 获取验证码
     * mobile
     */
    fun getVerificationCode() {
        if (!checkVerifiationInfo(1)) return
        // Sends to the stored mobile number and area code with 3 as the third argument. The
        // countdown on the button starts only from the callback.
        mViewModel?.sendCode(SessionStore.getUserInfo().userInfo?.mobile,SessionStore.getUserInfo().userInfo?.mobileArea, 3) {
            AddBankCardHelper.startCountdown(binding.tvVerificationCode)
        }
    }

    /**
     * 真确认添加银行卡
     */
    fun trueAddBankCard() {
        if (!checkVerifiationInfo(2)) return // 进行验证码获取需要判断的
        val name = binding.evName.text?.toString()
        val IdNumber = binding.evIDNumber.text?.toString()
        val cardNumber = binding.evBankCardNumber.text?.toString()
        val bankName = selectBankCardInfo?.name
        val code = binding.evVerificationCode.text?.toString()

        val params = hashMapOf<String, Any>()
        params["bankName"] = bankName!!
        params["accountName"] = name!!
        params["accountNo"] = cardNumber!!
        // The code is sent as its MD5 hash rather than as typed.
        params["code"] = Md5Utils.md5(code!!)
        params["idCardNo"] = IdNumber!!
        params["icon"] = selectBankCardInfo?.icon!!

        // On false the screen stays open with the typed fields intact.
        mViewModel?.trueAddBankCard(params) {
            if (it) {
                ToastUtils.showShortText("添加成功")
                finish()
            }
        }
    }
}
