/*
 * Supplies a fixed list of labelled server base paths for the debug screen.
 */
package com.fx.alife.function.debug_setting

import com.fx.alife.base.BaseVMViewModel

class DebugSettingViewModel : BaseVMViewModel() {

    /**
     * Builds a new list on each call, so callers may change it freely. It always holds the same
     * four entries in this order.
     */
    fun getRootPathList(): MutableList<DebugRootPathBean> {
        val arrayList = mutableListOf<DebugRootPathBean>()

        arrayList.add(DebugRootPathBean("测试1", "http://k8s-api-test.example/test1/"))
        arrayList.add(DebugRootPathBean("测试2", "http://k8s-api-test.example/test2/"))
        arrayList.add(DebugRootPathBean("开发1", "http://k8s-api-dev.example/dev1/"))
        arrayList.add(DebugRootPathBean("正式", "https://api-prod.example/"))

        return arrayList
    }
}
