/*
 * Plain mutable holder whose fields are all nullable and start null, so each must be checked
 * before use.
 */
package com.njia.base.model.userinfo

/**
 * The signed-in session (ApiService.loginByMobile), cached by SessionStore.
 */
class UserInfoModel {
    var token: String? = null
    var userInfo: UserInfo? = null

    class UserInfo {
        var id: String? = null
        var mobile: String? = null
        var mobileArea: String? = null
        var nickname: String? = null
        var headPic: String? = null
        var level: Int? = null
    }
}
