/*
 * Settings row that opens a fixed account-logout web page in the web view activity, passing false
 * as the third argument.
 */
package app.setting.items

import androidx.fragment.app.FragmentActivity
import com.torrerex.module_webview.X5WebviewActivity
import com.fx.alife.databinding.ItemSettingBinding
import com.fx.alife.function.setting.SettingBean

class LogoutItem : SettingItem() {

    override fun onItemClick(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
        X5WebviewActivity.start(activity, "https://m.company.example/better-m/logoutxl/index.html", false)
    }

}
