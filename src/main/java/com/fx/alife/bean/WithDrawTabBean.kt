/*
 * Holds the wallet remark and its scenes; in Scene, the type and balance default to 0, not null.
 */
package com.fx.alife.bean

/**
 * The wallet's accounts (ApiService.getWithdrawTabs), one tab per scene; balance in fen.
 */
class WithDrawTabBean {
    var remark: String? = null
    var scenes: MutableList<Scene>? = null

    class Scene {
        var sceneType: Int = 0
        var sceneName: String? = null
        var balance: Long = 0
    }
}
