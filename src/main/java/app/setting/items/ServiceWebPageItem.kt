/*
 * Settings row that opens a fixed service web page in the web view activity, using the base
 * title-and-arrow layout.
 */
package app.setting.items

import androidx.fragment.app.FragmentActivity
import com.torrerex.module_webview.X5WebviewActivity
import com.fx.alife.databinding.ItemSettingBinding
import com.fx.alife.function.setting.SettingBean

class ServiceWebPageItem : SettingItem() {

    override fun onItemClick(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
        X5WebviewActivity.start(activity, "https://m.company.example/fms/100050/aa36f1aa/index.html", false)
    }

}
