package com.framework.lib_network.remote

/** Success without data: observers treat it as a success with null. */
class NoDataApiException : ApiException(200, null)
