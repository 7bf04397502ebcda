/*
 * Settings row whose tap opens the debug root screen. It keeps the base bind, so it shows only the
 * title and the arrow.
 */
package app.setting.items

import androidx.fragment.app.FragmentActivity
import com.fx.alife.databinding.ItemSettingBinding
import com.fx.alife.function.debug_setting.DebugRootActivity
import com.fx.alife.function.setting.SettingBean

/**
 * 开发调试设置项
 *
 */
class DebugItem : SettingItem() {

    override fun onItemClick(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
        DebugRootActivity.startActivity(activity)
    }

}
