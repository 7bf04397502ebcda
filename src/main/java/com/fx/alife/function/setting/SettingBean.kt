package com.fx.alife.function.setting

/**
 * One row of the settings list; id selects the row's SettingEnum entry.
 */
class SettingBean(
    var id: Int? = null,
    var title: String? = null
)
