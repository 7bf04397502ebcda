package com.framework.lib_network.remote

/** A response the server answered with a code other than success. */
open class ApiException(val code: Int, val msg: String?) : Exception(msg)
