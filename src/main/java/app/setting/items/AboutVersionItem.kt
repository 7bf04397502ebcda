/*
 * Settings row that shows the version label as right-hand text and reveals an update badge when
 * the config's latest version parses to a number above the built-in code. Tapping it logs a
 * tracker event and opens the about screen.
 */
package app.setting.items

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import app.session.cache.SessionStore
import app.logging.DotTracker.TrackerManager
import com.fx.alife.databinding.ItemSettingBinding
import com.fx.alife.function.about_us.AboutUsActivity
import com.fx.alife.function.setting.SettingBean
import com.fx.module_common_base.extension.setVisible

class AboutVersionItem : SettingItem() {

    @SuppressLint("SetTextI18n")
    override fun bind(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
        super.bind(activity, binding, item)

        // If the config has no version info or the value is not numeric, this is null and the
        // check below treats it as 0, so the badge stays hidden.
        val latestVersion = SessionStore.getConfig().appVersionInfo?.lastVersion?.toIntOrNull()
        // Compared as an integer code: a latest value of "122" shows the badge, but "121" does
        // not.
        val currentVersion = 121
        binding.tvRightText.text = "V1.2.1"
        binding.tvRightText.setVisible(true)

        // Show the update badge when the server reports a newer version code
        if (currentVersion < (latestVersion ?: 0)) {
            binding.tvUpdate.setVisible(true)
        }
    }

    override fun onItemClick(activity: FragmentActivity, binding: ItemSettingBinding, item: SettingBean) {
        TrackerManager.getInstance().event("click_appilu_settingpage_about_ilu").send()
        AboutUsActivity.startActivity(activity)
    }

}
