package com.framework.lib_network.remote

/** The server's envelope: code 200 carries data; any other code carries the reason in msg. */
class BaseResponse<T>(var code: Int = 0, var msg: String? = null, var data: T? = null)
