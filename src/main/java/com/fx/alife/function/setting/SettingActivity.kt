/*
 * Settings screen that shows rows from SettingViewModel through SettingAdapter in a RecyclerView,
 * plus a back button and a logout button. Logout turns off push for the current user id, clears
 * the stored session, opens MobileLoginActivity and finishes this screen. Both buttons go
 * unclickable on tap and become clickable again after 500 ms. startActivity launches the screen
 * with a plain explicit Intent.
 */
package com.fx.alife.function.setting

import android.app.Activity
import android.content.Intent
import com.fx.alife.base.BaseVMActivity
import com.fx.alife.databinding.ActivitySettingBinding
import com.fx.alife.function.login.MobileLoginActivity
import com.fx.module_common_base.extension.bindAdapter
import h.u.a.a.d.d
import app.paging.AppPrefs
import app.push.PushHelper

@d(path = "/settings")
class SettingActivity :
    BaseVMActivity<ActivitySettingBinding, SettingViewModel>(ActivitySettingBinding::inflate, SettingViewModel::class.java) {
    companion object{
        const val H5_URL_LOGOUT = "https://m.company.example/better-m/logoutxl/index.html"
        // 联系客服
        const val CONTACT_CUSTOMER_SERVICE = "https://m.company.example/fms/100050/8a139c59/index.html"
        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    SettingActivity::class.java,
                )
            )
        }
    }

    private val mAdapter = SettingAdapter(this)

    override fun initData() {
        // If mViewModel is null, the safe call passes null as the data list to bindAdapter.
        binding.recyclerView.bindAdapter(mViewModel?.geDataList(), mAdapter)
    }

    override fun initListener() {
        // Calls super first so that listeners set up by the base activity are kept.
        super.initListener()
        binding.ivBack.apply {
            setOnClickListener {
                this.isClickable = false // 设置不可点击
                // The button is re-enabled after 500 ms, so quick repeated taps cannot trigger
                // several back presses.
                onBackPressed()
                this.postDelayed({ this.isClickable = true }, 500)
            }
        }
        binding.tvLogout.apply {
            setOnClickListener {
                // Push is switched off with the user id before clearSession, since the id is
                // read from the session being cleared.
                this.isClickable = false // 设置不可点击
                //关闭推送用户id
                PushHelper.obtain().turnOffPush(AppPrefs.getUserId())
                //清除登陆信息
                AppPrefs.clearSession()
                // The login screen is started before finish, so that when this screen closes the
                // login screen takes its place.
                MobileLoginActivity.startActivity(this@SettingActivity)
                finish()
                this.postDelayed({ this.isClickable = true }, 500)
            }
        }
    }
}
