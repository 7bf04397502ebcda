package com.fx.module_common_base.exposure

import androidx.annotation.Keep

/**
 * 曝光回调接口
 */
@Keep
interface IExposureCallback {

    /**
     * 曝光回调
     * @param isShow - true，显示;false，不显示
     */
    fun show(isShow: Boolean)
}
