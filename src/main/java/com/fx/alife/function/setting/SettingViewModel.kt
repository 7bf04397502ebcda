/*
 * Builds the settings rows as SettingBean entries whose numbers are SettingEnum type codes,
 * inserting one channel-dependent row before the about row.
 */
package com.fx.alife.function.setting

import com.fx.alife.ALifeApplication
import com.fx.alife.base.BaseVMViewModel
import app.paging.ChannelUtils

class SettingViewModel:BaseVMViewModel() {
    fun geDataList():MutableList<SettingBean>{
        val data = mutableListOf<SettingBean>(
            SettingBean(1, "用户协议"),
            SettingBean(2, "隐私协议"),
            SettingBean(3, "注销账户"),
            SettingBean(4, "意见反馈"),
            SettingBean(5, "联系客服"),

            SettingBean(6, "撤回隐私政策授权")
            )
        val channel =
            ChannelUtils.getChannel(ALifeApplication.instance)
        // 个性化推荐项仅在华为渠道显示
        if ("huawei" == channel)
         // The literal sits on the left, so a null channel simply fails the check. The match is
         // case-sensitive.
         data.add(SettingBean(7, "个性化推荐(定向推送或广告精准营销)"))

        // This row is added after the channel check, so it is always last.
        data.add(SettingBean(8, "关于栖云"))

        return data
    }
}
