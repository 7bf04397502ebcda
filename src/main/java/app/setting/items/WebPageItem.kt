/*
 * Settings row that opens a fixed web page in the web view activity, passing false and keeping the
 * base layout.
 */
package app.setting.items

import androidx.fragment.app.FragmentActivity
import com.torrerex.module_webview.X5WebviewActivity
import com.fx.alife.databinding.ItemSettingBinding
import com.fx.alife.function.setting.SettingBean

class WebPageItem : SettingItem() {

    override fun onItemClick(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
        X5WebviewActivity.start(activity, "https://m.company.example/fms/100050/8a139c59/index.html", false)
    }

}
