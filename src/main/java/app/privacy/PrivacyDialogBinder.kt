/*
 * Builds the body of the privacy-consent dialog. onBind makes the fixed consent message into a
 * SpannableString whose two bracketed titles are clickable spans, and wires up the cancel and
 * confirm buttons. Each span opens X5WebviewActivity with one of PrivacyPolicyDialog's URLs and
 * draws in a fixed color. Each button listener dismisses the dialog and then reports the choice
 * through privacyPolicy: false for cancel, true for confirm.
 */
package app.privacy

import android.app.Activity
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialog.BindCallback
import com.torrerex.module_webview.X5WebviewActivity
import com.fx.alife.R
import com.fx.alife.databinding.DialogAgreePrivacyPolicyBinding

class PrivacyDialogBinder(private val binding:DialogAgreePrivacyPolicyBinding, private val activity: Activity, private val privacyPolicy: (Boolean) -> Unit):
    BindCallback {
    override fun onBind(view: View?, dialog: DialogFragment) {
        val agreementText = "欢迎使用示例应用！我们非常重视您的隐私和个人信息保护，在您使用示例应用前，请认真阅读《用户协议》和《用户隐私政策》，您同意并接受全部条款后方可注册登录使用示例应用"
        val spannableString = SpannableString(agreementText)

        //设置用户协议点击事件
        val privacyPolicySpan = UserAgreementSpan(activity)
        // The range covers the whole 《用户协议》 marker, brackets included. Both markers occur in the
        // fixed text, so indexOf finds them; a text edit that dropped one would give -1 and an
        // invalid span range.
        spannableString.setSpan(
            privacyPolicySpan,
            agreementText.indexOf("《用户协议》"),
            agreementText.indexOf("《用户协议》") + "《用户协议》".length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置隐私政策点击事件
        val userAgreementSpan = PrivacyPolicySpan(activity)
        // Same range rule as above, applied to the longer 《用户隐私政策》 marker, which opens
        // PRIVACY_POLICY_URL when tapped.
        spannableString.setSpan(
            userAgreementSpan,
            agreementText.indexOf("《用户隐私政策》"),
            agreementText.indexOf("《用户隐私政策》") + "《用户隐私政策》".length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置协议文本以启用点击事件
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        // 设置协议文本
        binding.tvAgreement.text = spannableString

        // 取消按钮点击事件
        binding.tvCancel.setOnClickListener(CancelClickListener(dialog,privacyPolicy))

        // 确认按钮点击事件
        binding.tvtrue.setOnClickListener(ConfirmClickListener(dialog,privacyPolicy))
    }

    /**
     * 用户协议点击事件
     */
    private class UserAgreementSpan(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            // 打开用户协议页面
            X5WebviewActivity.start(
               activity,
                PrivacyPolicyDialog.USER_AGREEMENT_URL,
                false
            );
        }

        /**
         * super applies the default link styling, such as the underline, and the color is then
         * replaced so the title draws in color_444444 instead of the link color.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            // 设置文本颜色
            ds.color = activity.resources.getColor(R.color.color_444444)
        }
    }

    /**
     * 隐私政策点击事件
     */
    private class PrivacyPolicySpan(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            // 打开隐私政策页面
            X5WebviewActivity.start(
                activity,
                PrivacyPolicyDialog.PRIVACY_POLICY_URL,
                false
            );
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            // 设置文本颜色
            ds.color = activity.resources.getColor(R.color.color_444444)
        }
    }

    /**
     * 取消按钮点击事件
     */
    private class CancelClickListener(private val fragment: DialogFragment,private val callback: (Boolean) -> Unit) : View.OnClickListener
    {
        override fun onClick(v: View?) {
            // The dialog is dismissed before the callback runs, and dismissAllowingStateLoss still
            // works if the host's state has already been saved.
            fragment.dismissAllowingStateLoss()
            //未同意协议
            callback.invoke(false)
        }
    }

    /**
     * 确认按钮点击事件
     */
    private class ConfirmClickListener(private val fragment: DialogFragment, private val callback: (Boolean) -> Unit) : View.OnClickListener
    {
        override fun onClick(v: View?) {
            fragment.dismissAllowingStateLoss()
            //同意协议
            callback.invoke(true)
        }
    }
}
