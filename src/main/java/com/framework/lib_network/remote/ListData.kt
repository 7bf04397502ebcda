package com.framework.lib_network.remote

/** One page of a list; endPage is true on the last page. */
class ListData<T>(var list: MutableList<T>? = null, var endPage: Boolean? = null)
