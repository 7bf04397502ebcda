/*
 * Shows a privacy-agreement dialog and reports the user's choice through Listener. show inflates
 * the layout and hands it to a common dialog builder together with DialogViewHandler. Its onBind
 * loads the policy page, turns two ranges of the agreement text into tappable links and wires the
 * agree and disagree buttons. Declining takes two steps, driven by the shared isAgreed flag that
 * is reset on every show: the first tap only warns and relabels the buttons, and the second tap
 * reports the refusal and closes the dialog.
 */
package app.privacy.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.dialog.BindCallback
import com.torrerex.module_webview.X5WebviewActivity
import com.fx.alife.databinding.DialogPrivacyAgreementBinding
import com.fx.module_common_base.dialog.FxCommonDialog

internal object PrivacyDialog {

    private const val PRIVACY_URL = "https://m.app.example/act/persistent/prompt/Prompt3.html"

    /** 是否为第一次点击不同意 */
    var isAgreed = true

    interface Listener {
        fun onAgree()
        fun onFirstDisagree()
        fun onDisagree()
    }

    @SuppressLint("SetJavaScriptEnabled")
    internal fun show(activity: FragmentActivity?,  listener: Listener?) {
        if (activity == null) return
        // The content view is passed only as the parent for layout params; attachToRoot is false,
        // so the builder attaches the root itself.
        val binding = DialogPrivacyAgreementBinding.inflate(
                activity.layoutInflater,
                activity.window?.findViewById(Window.ID_ANDROID_CONTENT),
                false
        )
        // Resetting here means each new dialog starts at the first disagree step, even after an
        // earlier dialog was declined once.
        isAgreed = true
        FxCommonDialog.Builder()
                .contentView(binding.root)
                .dialogCancel(true)
                .fragmentManager(activity.supportFragmentManager)
                .dismissCallback2(DialogDismissListener())
                .logicListener(DialogViewHandler(binding, activity, listener))
                .show()
    }

    internal class DialogViewHandler(private val binding: DialogPrivacyAgreementBinding, private val activity: FragmentActivity, private val listener: Listener?) : BindCallback {

        override fun onBind(view: View?, dialog: DialogFragment) {
            binding.wvContent.settings.javaScriptEnabled = true
            binding.wvContent.loadUrl(PRIVACY_URL)

            // Trimming drops leading and trailing whitespace and control characters, so the fixed
            // span offsets below count from the first visible character.
            val agreementString = binding.tvAgreementText.text.toString().trim { it <= ' ' }
            val spannableString = SpannableStringBuilder(agreementString)
            // Characters 2 to 11 open the user agreement and characters 13 to the end open the
            // privacy policy; the trimmed text must be at least 13 characters long, or setSpan
            // throws.
            spannableString.setSpan(
                    AgreementSpan(activity),
                    2,
                    12,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                    PrivacyPolicySpan(activity),
                    13,
                    agreementString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvAgreementText.text = spannableString
            // A transparent highlight keeps tapped links from showing a coloured press background.
            binding.tvAgreementText.setHighlightColor(Color.TRANSPARENT)
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            binding.tvAgreementText.movementMethod = LinkMovementMethod.getInstance()

            //同意
            binding.tvAgree.setOnClickListener { onAgreeClick(listener, dialog, it) }
            //不同意
            binding.tvDisagree.setOnClickListener {  onDisagreeClick(listener, binding, dialog, it) }
        }

        private class AgreementSpan(private val activity: FragmentActivity) : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = "https://m.app.example/fms/100050/aa36f1aa/index.html"
                X5WebviewActivity.start(activity, url, false)
            }
        }

        private class PrivacyPolicySpan(private val activity: FragmentActivity) : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = "https://m.app.example/act/persistent/prompt/privacy/ilu/20220407.html"
                X5WebviewActivity.start(activity, url, false)
            }
        }

        companion object {

            //同意
            private fun onAgreeClick(listener: Listener?, dialog: DialogFragment, view: View?) {
                listener?.onAgree()
                // dismissAllowingStateLoss closes the dialog without throwing even if the activity
                // state was already saved.
                dialog.dismissAllowingStateLoss()
            }

            //拒绝使用
            private fun onDisagreeClick(listener: Listener?, binding: DialogPrivacyAgreementBinding, dialog: DialogFragment, view: View?) {
                // Example: the first tap calls onFirstDisagree, shows the tip and sets isAgreed to
                // false; a second tap then calls onDisagree and dismisses the dialog.
                if (isAgreed) {
                    listener?.onFirstDisagree()
                    binding.tvPermissionTip.visibility = View.VISIBLE
                    binding.tvDisagree.text = "退出APP"
                    binding.tvAgree.text = "同意并继续"
                    isAgreed = false
                } else {
                    listener?.onDisagree()
                    dialog.dismissAllowingStateLoss()
                }
            }

        }
    }

    internal class DialogDismissListener : app.dialog.DismissListener {
        override fun onDismiss(di: DialogInterface?) {}
    }
}
