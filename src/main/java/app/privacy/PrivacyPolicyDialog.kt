/*
 * Shows the privacy-consent dialog unless consent was already given, and runs a 60-second resend
 * countdown on a verification-code button. showPrivacyDialog builds the view and hands it, with a
 * PrivacyDialogBinder, to FxCommonDialog; the binder then reports the user's choice back through
 * the callback. startCountDown stores its timer in the single shared countDownTimer field, which
 * Java code can reach directly.
 */
package app.privacy

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.fx.alife.R
import com.fx.alife.databinding.DialogAgreePrivacyPolicyBinding
import com.fx.module_common_base.dialog.FxCommonDialog

/***
 * des:隐私协议弹窗
 */
object PrivacyPolicyDialog {



    //用户协议
    const val USER_AGREEMENT_URL = "https://m.company.example/fms/100050/aa36f1aa/index.html"

    //隐私政策
    const val PRIVACY_POLICY_URL = "https://m.company.example/act/persistent/prompt/privacy/ilu/20220407.html"

    /***
     * 显示隐私协议弹窗
     * [agreed] 是否已经同意过
     */
    fun showPrivacyDialog(activity: Activity, agreed: Boolean, privacyPolicy: ((Boolean) -> Unit))
    {
        // When consent was already given, the callback gets true at once and no dialog is created.
        if (agreed) {
            privacyPolicy.invoke(true)
            return
        }
        // The content view is used only for layout parameters and is not attached. The activity
        // must be a FragmentActivity, or the cast below throws.
        val mView = DialogAgreePrivacyPolicyBinding.inflate(activity.layoutInflater, activity.window?.findViewById<ViewGroup>(android.R.id.content), false)
        FxCommonDialog.Builder()
            .contentView(mView.root)
            .dialogCancel(true)
            .fragmentManager((activity as FragmentActivity).supportFragmentManager)
            .logicListener(PrivacyDialogBinder(mView, activity, privacyPolicy))
            .show()
    }

    /**
     * 开始倒计时
     */
     fun startCountDown(view: TextView?, phoneNumEv: EditText) {
        view?.setBackgroundResource(R.drawable.shape_f0f0f0_stroke_1_round)
        view?.setTextColor(ContextCompat.getColor(view.context, R.color.color_FF6900))
        view?.isEnabled = false
        countDownTimer = PhoneCodeCountDownTimer(view, phoneNumEv)
        countDownTimer?.start()
    }

    @JvmField
    var countDownTimer: CountDownTimer? = null

    private class PhoneCodeCountDownTimer(private val view: TextView?, private val phoneNumEv: EditText) : CountDownTimer(
        60000L, 1000
    ) {
        @SuppressLint("SetTextI18n")
        override fun onTick(l: Long) {
            // Integer division gives whole seconds left, so 59400 ms shows 重新获取(59S).
            view?.text = "重新获取(${l / 1000}S)"
        }

        override fun onFinish() {
            view?.text = "获取验证码"
            // The button is re-enabled only when the phone field has text; otherwise it stays
            // disabled with grey styling.
            if (!TextUtils.isEmpty(phoneNumEv.text)) {
                view!!.isEnabled = true
                view.setBackgroundResource(R.drawable.shape_ff6900_ffbc1b_round)
                view.setTextColor(ContextCompat.getColor(view.context, R.color.color_ffffff))
            } else {
                view?.setBackgroundResource(R.drawable.shape_f0f0f0_round)
                view?.setTextColor(ContextCompat.getColor(view.context, R.color.color_BFBFBF))
            }
        }
    }

}
