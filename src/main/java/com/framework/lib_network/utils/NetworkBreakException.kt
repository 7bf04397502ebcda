package com.framework.lib_network.utils

import java.io.IOException

/** Thrown before a request is sent when the device has no network. */
class NetworkBreakException : IOException("网络连接已断开，请检查网络设置")
