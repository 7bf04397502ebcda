/*
 * Runs a screen that withdraws balance to a chosen bank card for the scene type passed in the
 * intent. initData reads that scene, loads the withdrawal details through the view model, and only
 * on a non-null result calls initUI to fill labels and then addListener to wire the inputs. The
 * fields withdrawalAmount, bankId and the code text decide whether the confirm button is enabled.
 * On confirm, isPassedWithdrawalBtn checks the limits first, and then the view model submits the
 * request. A 60-second CountDownTimer gates resending the code and is cancelled on restart and on
 * destroy.
 */
package com.fx.alife.function.withdraw_detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.bean.AccountWithdrawBean
import com.fx.alife.bean.WithdrawDetailBean
import com.fx.alife.bean.bean_request.SendCodeBean
import com.fx.alife.databinding.ActivityWithdrawDetailBinding
import com.fx.alife.function.wallet.WithDrawRecordActivity
import com.fx.module_common_base.extension.enterTwoDecimalPlacesFontSizeDiff
import com.fx.module_common_base.extension.getHandlingFee
import com.fx.module_common_base.extension.setVisible
import app.session.cache.SessionStore
import app.util2.ToastUtils
import h.i.c.ui.hideKeyboard
import app.paging.Md5Utils
import app.paging.PriceFormatter

/**
 * The binding inflater and view-model class go to the base class, which supplies binding and
 * mViewModel.
 */
class WithdrawDetailActivity :
    BaseVMActivity<ActivityWithdrawDetailBinding, WithdrawDetailViewModel>(
        ActivityWithdrawDetailBinding::inflate,
        WithdrawDetailViewModel::class.java
    ) {

    //提现金额
    private var withdrawalAmount: Long? = null
    /**
     * Stays null until a card is picked in the dialog, and the confirm button stays disabled while
     * it is null.
     */
    private var bankId: Int? = null
    /**
     * Set only in the initData callback, so every read below falls back to a default with ?: when
     * it is still null.
     */
    private var withdrawDetailBean: WithdrawDetailBean? = null
    /**
     * A value of 0 marks a missing or invalid scene, and initData stops on it.
     */
    private var sceneType = 0
    private var mobile: String? = null
    /**
     * Kept in a field so startCountdown can cancel a running timer and onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    @SuppressLint("SetTextI18n")
    private fun addListener() {
        //选择银行卡
        binding.apply {
            layoutSelectBank.let {
                // The layout is made unclickable for 500 ms so a fast double tap cannot open the
                // dialog twice.
                it.setOnClickListener { v ->
                    it.isClickable = false
                    // The callback shows the icon, sets the label to "bankName(bankSimpleNo)" with
                    // blanks for null parts, stores the id and rechecks the button.
                    SelectBankDialog.create(bankId) { selectBank ->
                        ivSelectBankIcon.setVisible(true)
                        Glide.with(this@WithdrawDetailActivity)
                            .load(selectBank.icon ?: "")
                            .placeholder(R.mipmap.bke_icon_default)
                            .into(ivSelectBankIcon)
                        ivSelectBankName.text =
                            "${selectBank.bankName ?: ""}(${selectBank.bankSimpleNo ?: ""})"
                        bankId = selectBank.id
                        isTheButtonClickable()
                    }.show(this@WithdrawDetailActivity)
                    it.postDelayed({ it.isClickable = true }, 500L)
                }
            }

            // 输入金额
            edtMoney.let { edMoney ->
                edMoney.enterTwoDecimalPlacesFontSizeDiff(
                    minimumAmount = withdrawDetailBean?.minWithdrawBalance ?: 0L,
                    serviceFeeRate = withdrawDetailBean?.serviceFeeRate,
                    serviceDiscountsFeeRate = withdrawDetailBean?.serviceDiscountsFeeRate,
                    minimumWithdraw = withdrawDetailBean?.minServiceFee,
                    maximumWithdraw = withdrawDetailBean?.maxServiceFee
                ) { withdrawAmount, showFee ->
                    withdrawalAmount = withdrawAmount
                    // The extension passes back the parsed amount and a fee. The fee goes to the
                    // label and the amount is kept for validation.
                    uiDisplayOfFees(showFee)
                    isTheButtonClickable()
                }
            }

            //全部提现
            tvAllCashOut.let { textView ->
                textView.setOnClickListener { v ->
                    textView.isClickable = false
                    // This is the bean's balance run through formatFen, and a blank result skips
                    // the whole fill.
                    val rawWithdrawal =
                        PriceFormatter.formatFen(withdrawDetailBean?.balance ?: 0)  // 真实可提现金额
                    if (rawWithdrawal.isNotBlank()) {
                        hideKeyboard(edtMoney)
                        // Filling the field and then moving the cursor to the end lets the user
                        // keep editing after the amount.
                        binding.edtMoney.setText(rawWithdrawal)
                        binding.edtMoney.setSelection(rawWithdrawal.length)
                        // The fee for the filled amount is computed directly, with the same
                        // minimum, rates and fee bounds the input watcher gets.
                        val showFee = edtMoney.getHandlingFee(
                            rawWithdrawal,
                            withdrawDetailBean?.minWithdrawBalance ?: 0L,
                            withdrawDetailBean?.serviceFeeRate,
                            withdrawDetailBean?.serviceDiscountsFeeRate,
                            withdrawDetailBean?.minServiceFee,
                            withdrawDetailBean?.maxServiceFee
                        )
                        uiDisplayOfFees(showFee)
                    }
                    textView.postDelayed(
                        { textView.isClickable = true },
                        500L
                    )
                }
            }

            // 发送验证码
            tvSendTheVerificationCode.setOnClickListener { v ->
                if (mobile.isNullOrBlank()) {
                    // Without a mobile number no code request is sent.
                    ToastUtils.showLongText("手机号获取失败，请重新登录")
                    return@setOnClickListener
                }
                // The button is locked and the countdown starts only in the success callback, so a
                // failed send leaves it usable.
                mViewModel?.sendCode(SendCodeBean(mobile = mobile, type = 2)) {
                    binding.tvSendTheVerificationCode.isClickable = false
                    binding.tvSendTheVerificationCode.isEnabled = false
                    hideKeyboard(binding.edtCode)
                    startCountdown()
                }
            }

            //验证码输入
            edtCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Each edit rechecks the button, so clearing the code disables it again.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //是否点亮按钮
                    isTheButtonClickable()
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            //确认提现
            tvConfirmWithdrawal.let {
                it.setOnClickListener { v ->
                    it.isClickable = false
                    // A failed check releases the lock after 500 ms, while the request path
                    // releases it through the view model's callback.
                    if (isPassedWithdrawalBtn()) {
                        // The code is sent as an MD5 hash of the typed text, and a null amount or
                        // bank id becomes 0.
                        val bean = AccountWithdrawBean(
                            sceneType = sceneType,
                            withdrawAmount = withdrawalAmount ?: 0,
                            code = Md5Utils.md5(binding.edtCode.text.toString()),
                            bankId = bankId ?: 0
                        )
                        // The click lock holds until the withdraw request ends, so a pending
                        // request can't be submitted twice.
                        mViewModel?.toAccountWithdraw(bean, { it.isClickable = true }) {
                            ToastUtils.showShortText("提现申请已提交")
                            // On success the record screen opens with the same scene and this
                            // screen closes.
                            WithDrawRecordActivity.start(this@WithdrawDetailActivity, sceneType)
                            finish()
                        }
                    } else it.postDelayed({ it.isClickable = true }, 500L)
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initUI() {
        // When the details are null nothing is filled.
        withdrawDetailBean?.apply {
            binding.apply {
                //剩余可提现区域
                tvWithdrawalTimes.text = StringBuilder("今日还可提现")
                    .append(todayWithdrawCount ?: 0)
                    .append('次')
                    .toString()
                // The hint shows the minimum only when it is above 0, and otherwise a generic
                // prompt.
                edtMoney.hint =
                    if ((minWithdrawBalance ?: 0) > 0) StringBuilder("最低提现金额")
                        .append(PriceFormatter.formatFen(minWithdrawBalance ?: 0))
                        .append('元')
                        .toString() else "请输入提现金额"
                tvWithdrawalBalance.text = StringBuilder("余额¥")
                    .append(PriceFormatter.formatWithTwoDecimals(balance ?: 0))
                    .append('，')
                    .toString()
                mobile?.takeIf { it.isNotEmpty() }?.apply {
                    // An 11-character number masks positions 3 to 6, so "13812345678" becomes
                    // "138****5678". Longer-than-4 strings mask the last four characters, and
                    // anything shorter masks only the last one. An empty one shows nothing.
                    if (this.length == 11) binding.tvPhone.text =
                        StringBuilder(this).replace(3, 7, "****")
                    else if (this.length > 4) binding.tvPhone.text =
                        StringBuilder(this).replace(this.length - 4, this.length, "****")
                    else binding.tvPhone.text =
                        StringBuilder(this).replace(this.length - 1, this.length, "*")
                }
                // Legacy HTML mode colours only the first clause.
                tvTipsOne.text =
                    HtmlCompat.fromHtml(
                        "<font color='#ff6900'>当日到账，</font>请前往提现记录查询提现进度",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                tvTipsTwo.text =
                    "今日剩余总额度：¥${PriceFormatter.formatWithTwoDecimals(todayWithdrawBalance ?: 0L)}"
                // Inside apply, text resolves to the bean's own text value.
                tvTips.text = text
                // The bean's bank list is stored in SessionStore.
                SessionStore.setBankList(bankList)
            }
        }
    }

    /**
     * A negative fee shows minServiceFee instead. For example, a fee of -1 with minServiceFee 200
     * displays formatWithTwoDecimals(200).
     */
    private fun uiDisplayOfFees(showFees: Long) {
        binding.apply {
            tvHandlingFee.text = "手续费¥${
                if (showFees >= 0)
                    PriceFormatter.formatWithTwoDecimals(showFees)
                else
                    PriceFormatter.formatWithTwoDecimals(withdrawDetailBean?.minServiceFee ?: 0)
            }"
        }
    }

    override fun initData() {
        // The card area is reset to the unselected state before any data loads.
        binding.ivSelectBankIcon.setVisible(false)
        binding.ivSelectBankName.text = "选择银行卡"
        sceneType = intent.getIntExtra(SCENE_TYPE, 0)
        // Returning here skips the request, so the UI stays unfilled and no input listeners are
        // attached.
        if (sceneType == 0) {
            ToastUtils.showLongText("提现场景错误")
            return
        }
        mobile = SessionStore.getUserInfo().userInfo?.mobile
        // A null result returns early, leaving the screen without data and without listeners.
        mViewModel?.getWithdrawDetailInf(sceneType) {
            if (it == null)
                return@getWithdrawDetailInf

            // The bean must be stored before initUI and addListener, because addListener hands its
            // minimum and fee values to the input extension when the listener is attached.
            withdrawDetailBean = it
            //UI填充
            initUI()
            //设置监听
            addListener()
        }
    }

    override fun initListener() {
        super.initListener()
        // Locks the back button for 500 ms against repeated taps.
        binding.ivBack.let {
            it.setOnClickListener { v ->
                it.isClickable = false
                onBackPressed()
                it.postDelayed({ it.isClickable = true }, 500L)
            }
        }
    }

    companion object {
        const val SCENE_TYPE = "scene_type"

        /**
         * Entry point that puts the scene type under SCENE_TYPE for initData to read.
         */
        @JvmStatic
        fun startActivity(activity: Activity, sceneType: Int) {
            activity.apply {
                startActivity(Intent(this, WithdrawDetailActivity::class.java).apply {
                    putExtra(SCENE_TYPE, sceneType)
                })
            }
        }

    }

    /**
     * 是否点亮提现按钮
     */
    private fun isTheButtonClickable() {
        // Enabled only when the amount is above 0, a card is chosen and the code is not blank. An
        // amount of 0 keeps it disabled even when the other two hold.
        binding.tvConfirmWithdrawal.isEnabled =
            (withdrawalAmount ?: 0) > 0 && bankId != null && !(binding.edtCode.text.isNullOrBlank())
    }

    /**
     * 是否通过提现校验
     */
    private fun isPassedWithdrawalBtn(): Boolean {
        // The status must be true, and both null and false show the unavailable toast. The checks
        // run in order: count, minimum, daily remaining, balance. The first one that fails shows
        // its toast, so with a minimum of 1000 and an amount of 500 the second check stops it.
        if (withdrawDetailBean?.status != null && withdrawDetailBean?.status != false) {
            // Only a count of exactly 0 blocks here, and a null count passes.
            if (withdrawDetailBean?.todayWithdrawCount == 0) {
                ToastUtils.showShortText("今日提现次数已用完")
                return false
            }
            if ((withdrawalAmount ?: 0L) < (withdrawDetailBean?.minWithdrawBalance ?: 0L)) {
                ToastUtils.showLongText(
                    StringBuilder("提现最低金额为")
                        .append(PriceFormatter.formatFen(withdrawDetailBean?.minWithdrawBalance ?: 0L))
                        .append("元，请重新填写后再次发起提现")
                        .toString()
                )
                return false
            }
            if ((withdrawalAmount ?: 0L) > (withdrawDetailBean?.todayWithdrawBalance ?: 0L)) {
                ToastUtils.showLongText(
                    StringBuilder("今日剩余提现总额为")
                        .append(PriceFormatter.formatFen(withdrawDetailBean?.todayWithdrawBalance ?: 0L))
                        .append("元，请重新填写后再次发起提现")
                        .toString()
                )
                return false
            }
            if ((withdrawalAmount ?: 0L) > (withdrawDetailBean?.balance ?: 0L)) {
                ToastUtils.showShortText("提现余额不足，请重新填写后再次发起提现")
                return false
            }
            return true
        }
        ToastUtils.showShortText("提现功能暂时不可用")
        return false
    }

    private fun startCountdown() {
        // Cancelling first keeps two timers from both writing the button text.
        countDownTimer?.cancel()
        // The timer counts 60 s in 1 s ticks. Whole seconds are shown, so 59999 ms left reads
        // "59s后重发".
        countDownTimer = object : CountDownTimer(60_000, 1_000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSendTheVerificationCode.text = "${millisUntilFinished / 1000}s后重发"
            }

            // At the end the button text resets and the button is re-enabled for another send.
            override fun onFinish() {
                binding.tvSendTheVerificationCode.text = "获取验证码"
                binding.tvSendTheVerificationCode.isClickable = true
                binding.tvSendTheVerificationCode.isEnabled = true
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so they no longer touch the binding after the screen is destroyed.
        countDownTimer?.cancel()
    }
}
