/*
 * Phone-number login screen that collects a mobile number and an SMS code, lets the user pick a
 * region dialing code, and asks for agreement to the terms before logging in. initData loads the
 * regions into a dropdown and builds the tappable agreement text, and initListener wires up
 * clicks, focus underlines and input watchers. Requesting a code and logging in both go through
 * the view model with result callbacks. Both read areaNum, and the agree checkbox, the privacy
 * dialog and the login callback all write isAgree. LoginInputWatcher restyles the buttons and
 * enables login based on what the two fields contain.
 */
package com.fx.alife.function.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.torrerex.module_webview.X5WebviewActivity
import com.fx.alife.R
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.bean.RegionModel
import com.fx.alife.databinding.ActivityMobileLoginBinding
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.debug_setting.DebugRootActivity
import com.fx.alife.function.login.viewmodel.LoginViewModel
import com.fx.module_common_base.extension.setVisible

import h.i.c.ui.showKeyboard
import app.paging.Md5Utils
import h.i.c.ui.runThrottled
import app.privacy.PrivacyPolicyDialog
import app.ui.popup.SpinnerPopup
import app.session.cache.SessionStore
import app.util2.ToastUtils

class MobileLoginActivity : BaseVMActivity<ActivityMobileLoginBinding, LoginViewModel>(ActivityMobileLoginBinding::inflate,LoginViewModel::class.java),
    View.OnClickListener {
    /**
     * Mirrors the agree checkbox image; the login button passes it to the privacy dialog, which
     * can overwrite it.
     */
    private var isAgree = false
    /**
     * Regions as returned by the view model; popup positions index straight into this list, so it
     * must keep the same order as the names handed to the popup.
     */
    private var regionModel: List<RegionModel>? = null
    var spinerPopWindow: SpinnerPopup<String>? = null
    /**
     * Dialing code without the plus sign, sent with both the code request and the login; stays 86
     * until a region is picked.
     */
    private var areaNum: String = "86"

    /**
     * Span offsets are end-exclusive character indexes into the sentence, so changing its wording
     * means recomputing both ranges.
     */
    private fun initAgreement() {
        val textSpanner = SpannableString("登录即表示同意用户协议和用户隐私政策")
        // 12..18 covers "用户隐私政策", 7..11 covers "用户协议"
        textSpanner.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                X5WebviewActivity.start(
                    this@MobileLoginActivity,
                    "https://m.app.example/act/persistent/prompt/privacy/ilu/20220407.html",
                    false
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Runs after super so the dark grey replaces the default link colour; the
                // underline set by super stays.
                ds.color = resources.getColor(R.color.color_444444)
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpanner.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                X5WebviewActivity.start(
                    this@MobileLoginActivity,
                    "https://m.app.example/fms/100050/aa36f1aa/index.html",
                    false
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.color_444444)
            }
        }, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the spans are drawn but never receive taps.
        binding.accountAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.accountAgreement.text = textSpanner
    }

    /**
     * Only emptiness is checked here; the number is trimmed before sending, with areaNum and type
     * 1. The keyboard and countdown start only when the callback reports true.
     */
    private fun toRequestVerificationCode() {
        if (TextUtils.isEmpty(binding.phoneNumEv.editableText)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show()
            return
        }
        mViewModel?.sendCode(binding.phoneNumEv.text.toString().trim(),areaNum,1){
            if (it){
                showKeyboard(binding.verificationCodeEv)
                PrivacyPolicyDialog.startCountDown(binding.verificationCodeBnt,binding.phoneNumEv)
            }
        }
    }

    /**
     * spinerPopWindow stays null until this callback runs, so an earlier tap on the area code
     * shows nothing.
     */
    fun getArea() {
        mViewModel?.getArea {
            regionModel =it
            val datas= arrayListOf<String>()
            regionModel?.forEach {
                datas.add(it.region)
            }
            spinerPopWindow = SpinnerPopup(this, datas,
                OnItemClickListener { parent, view, position, id ->
                    val item=regionModel?.get(position)?:return@OnItemClickListener
                    areaNum = item.areaCode
                    binding.areaCodeTv.text = "+" + item.areaCode
                    spinerPopWindow!!.dismiss()
                })
            // Resets the arrow however the popup closes, including outside taps, not only after a
            // selection.
            spinerPopWindow?.setOnDismissListener {
                binding.ivArrow.setImageResource(R.mipmap.icon_unfold_black)
            }
            }

    }

    override fun initData() {
        getArea()
        initAgreement()
        // The environment switch is hidden even though initListener still attaches its click
        // handler.
        binding.tvSwitchEnvironment.setVisible(false)
    }

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, MobileLoginActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every existing screen in the task, so this screen
            // becomes the root and back cannot return to them.
            intent.flags =
                (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            activity.startActivity(intent)
        }
    }


    override fun initListener() {
        super.initListener()
        binding.ivDel.setOnClickListener(this)
        binding.ivLoginAgree.setOnClickListener(this)
        binding.loginBnt.setOnClickListener(this)
        binding.verificationCodeBnt.setOnClickListener(this)
        binding.areaCodeTv.setOnClickListener(this)
        binding.phoneNumEv.addTextChangedListener(LoginInputWatcher(binding))
        binding.verificationCodeEv.addTextChangedListener(LoginInputWatcher(binding))
        binding.phoneNumEv.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                binding.viewPhoneNumLine.setBackgroundResource(if (hasFocus) R.color.color_FF6900 else R.color.color_E6E6E6)
            }
        binding.verificationCodeEv.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                binding.viewVerificationCodeLine.setBackgroundResource(if (hasFocus) R.color.color_FF6900 else R.color.color_E6E6E6)
            }
        binding.tvSwitchEnvironment.run {
            setOnClickListener {
                // Disabling the view for 500 ms keeps a double tap from opening the debug screen
                // twice.
                isClickable=false
                DebugRootActivity.startActivity(this@MobileLoginActivity)
                postDelayed({
                    isClickable=true
                },500)
            }
        }

    }

    /**
     * super is not called, so back never closes this screen; it only shows the exit hint through
     * runThrottled.
     */
    override fun onBackPressed() {
        runThrottled {
            ToastUtils.showShortRes(R.string.toast_press_agent_exit)
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivDel -> {
                // setText also fires LoginInputWatcher, which hides the delete icon and greys the
                // code button's background.
                binding.phoneNumEv.setText("")
                binding.verificationCodeBnt.setTextColor(ContextCompat.getColor(this, R.color.color_BFBFBF))
            }

            R.id.ivLoginAgree -> {
                if (!isAgree) {
                    binding.ivLoginAgree.setImageResource(R.mipmap.common_16icon_rb_s)
                    isAgree = true
                } else {
                    binding.ivLoginAgree.setImageResource(R.mipmap.common_16icon_rb_n)
                    isAgree = false
                }


            }

            // The dialog gets the current flag, and its result replaces isAgree; login only
            // proceeds once that result is true.
            R.id.login_bnt -> {
                PrivacyPolicyDialog.showPrivacyDialog(this,isAgree) { isAgreed ->
                    isAgree = isAgreed
                    if (isAgree) {
                        // Unlike the code request, these values are not trimmed before validation
                        // and sending.
                        toLoginOrBind(
                            binding.phoneNumEv.editableText.toString(),
                            binding.verificationCodeEv.editableText.toString()
                        )
                    }
                }
            }

            R.id.area_code_tv -> {
                // The width is 0 before the first layout pass, so the popup is only shown once it
                // can match the phone field's width.
                if (binding.phoneNumEv.width > 0) {
                    spinerPopWindow?.setWidth(binding.phoneNumEv.width)
                    spinerPopWindow?.showAsDropDown(binding.phoneNumEv)
                    binding.ivArrow.setImageResource(R.mipmap.icon_fold_black)
                }
            }

            R.id.verification_code_bnt -> {
                toRequestVerificationCode()
            }
        }
    }



    /**
     * Both fields must be non-empty. The code is sent as its MD5 digest, never as plain text, and
     * the LinkedHashMap keeps the mobile, smsCode and mobileArea order.
     */
    fun toLoginOrBind(
        mobileNum: String,
        verificationCode: String
    ) {
        if (TextUtils.isEmpty(mobileNum)) {
            ToastUtils.showShortText("手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showShortText("验证码不能为空")
            return
        }
        val map = LinkedHashMap<String, String>().apply {
            put("mobile", mobileNum)
            put("smsCode", Md5Utils.md5(verificationCode))
            put("mobileArea", areaNum)
        }
        // Only a true result navigates to the main route; the checkbox reset and the stored mobile
        // number below run for every callback result.
        mViewModel?.molibleLogin(map){
            if (it==true){
                "/main".jumpActivity(this@MobileLoginActivity)
            }
            binding.ivLoginAgree.setImageResource(R.mipmap.common_16icon_rb_s)
            isAgree = true
            SessionStore.setMobile(mobileNum)
        }
    }

    /**
     * One instance is attached to each field, and each change re-reads both fields, so the styling
     * does not depend on which field was edited.
     */
    class LoginInputWatcher(var binding: ActivityMobileLoginBinding) : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val phone = binding.phoneNumEv.text.toString()
            val verificationCode = binding.verificationCodeEv.text.toString()
            if (TextUtils.isEmpty(phone)) {
                binding.ivDel.visibility = View.INVISIBLE
                binding.verificationCodeBnt.setBackgroundResource(R.drawable.shape_f0f0f0_round)
                binding.verificationCodeBnt.setTextColor(ContextCompat.getColor(binding.verificationCodeBnt.context, R.color.color_BFBFBF))
            } else {
                binding.verificationCodeBnt.setBackgroundResource(R.drawable.shape_ff6900_ffbc1b_round)
                binding.verificationCodeBnt.setTextColor(ContextCompat.getColor(binding.verificationCodeBnt.context, R.color.color_ffffff))
                binding.ivDel.visibility = View.VISIBLE
            }

            // While the button text contains the resend wording, this block leaves the button
            // styling alone; otherwise it restyles it from the phone field.
            if (!binding.verificationCodeBnt.text.toString().contains("重新获取")) {
                if (TextUtils.isEmpty(phone) || phone.length < 1) {
                    binding.verificationCodeBnt.setBackgroundResource(R.drawable.shape_f0f0f0_round)
                    binding.verificationCodeBnt.setTextColor(ContextCompat.getColor(binding.verificationCodeBnt.context, R.color.color_BFBFBF))
                } else {
                    binding.verificationCodeBnt.setBackgroundResource(R.drawable.shape_ff6900_ffbc1b_round)
                    binding.verificationCodeBnt.setTextColor(ContextCompat.getColor(binding.verificationCodeBnt.context, R.color.color_ffffff))
                }
            }
            // Login is enabled only when the phone and code fields are both non-empty, e.g. a
            // number with an empty code keeps it disabled.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(verificationCode)) {
                binding.loginBnt.isEnabled = true
            } else {
                binding.loginBnt.isEnabled = false
            }
        }

        override fun afterTextChanged(p0: Editable?) {

        }
    }
}
