/*
 * Settings row that opens the fixed privacy-policy web page in the web view activity. It keeps the
 * base layout of title and arrow.
 */
package app.setting.items

import androidx.fragment.app.FragmentActivity
import com.torrerex.module_webview.X5WebviewActivity
import com.fx.alife.databinding.ItemSettingBinding
import com.fx.alife.function.setting.SettingBean

class PrivacyPolicyItem : SettingItem() {

    override fun onItemClick(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
        X5WebviewActivity.start(activity, "https://m.company.example/act/persistent/prompt/privacy/ilu/20220407.html", false)
    }

}
