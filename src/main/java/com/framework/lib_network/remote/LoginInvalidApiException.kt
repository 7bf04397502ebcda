package com.framework.lib_network.remote

/**
 * @describe:登录未授权异常
 */
class LoginInvalidApiException(msg: String?) : ApiException(40003, msg)
