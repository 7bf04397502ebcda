package com.fx.alife.bean.bean_request

/**
 * Body of the SMS code request (ApiService.sendSmsCode).
 */
class SendCodeBean(
    var mobile: String? = null,
    var areaNum: String? = null,
    var type: Int? = null
)
