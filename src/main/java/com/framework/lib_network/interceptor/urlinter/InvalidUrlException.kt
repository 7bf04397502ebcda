package com.framework.lib_network.interceptor.urlinter

import android.text.TextUtils

/**
 * @describe: 当配置了错误的url时抛出的异常
 */
class InvalidUrlException(url: String) : RuntimeException("You've configured an invalid url : ${
    if (!TextUtils.isEmpty(url)) {
        url
    } else {
        "EMPTY_OR_NULL_URL"
    }
    
}")
