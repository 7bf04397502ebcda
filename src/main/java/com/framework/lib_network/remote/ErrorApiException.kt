package com.framework.lib_network.remote

/**
 * @describe:错误请求异常
 */
class ErrorApiException(code: Int, msg: String?) : ApiException(code, msg)
