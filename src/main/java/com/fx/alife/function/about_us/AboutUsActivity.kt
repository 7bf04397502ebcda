/*
 * Shows the about screen: a fixed title and version text, the about text from the session config,
 * and an update button only when the config names a newer version. Tapping that button logs a
 * click event and opens the upgrade dialog built from the same config.
 */
package com.fx.alife.function.about_us

import com.fx.alife.function.main.UpgradeVersionDialog
import android.app.Activity
import android.content.Intent
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.databinding.ActivityAboutUsBinding
import com.fx.module_common_base.extension.setVisible
import app.session.cache.SessionStore
import app.logging.DotTracker

class AboutUsActivity : BaseVMActivity<ActivityAboutUsBinding, AboutUsViewModel>(ActivityAboutUsBinding::inflate,AboutUsViewModel::class.java) {
    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, AboutUsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        binding.llTitle.tvTitle.text="关于希鹿"
        binding.tvVersion.text="版本号："+"1.2.1"

        val appVersionInfo = SessionStore.getConfig().appVersionInfo
        // lastVersion is read as an integer and compared with 121, which is the shown 1.2.1
        // without dots. "122" shows the button, while a null or non-numeric value counts as 0 and
        // keeps it hidden.
        if ((appVersionInfo?.lastVersion?.toIntOrNull() ?: 0) > 121){
            DotTracker.TrackerManager.instance.track("show_appilu_settingpage_ilu_update").send()
            binding.tvUpdate.setVisible(true)
        }

        binding.tvContent.text= SessionStore.getConfig().aboutAilu?:""
    }

    override fun initListener() {
        binding.llTitle.imBack.setOnClickListener {
            finish()
        }
        binding.tvUpdate.setOnClickListener {
            DotTracker.TrackerManager.instance.track("click_appilu_settingpage_ilu_update").send()
            UpgradeVersionDialog.create(SessionStore.getConfig(),true)?.show(this)
        }
    }
}
