/*
 * Maps a bottom-tab index to its icon, title and text color. The selected or normal variant is
 * picked by comparing the index against the selected one.
 */
package app.util2

import com.fx.alife.R

/**
 * Tab资源映射工具类
 * 将tab序号映射到对应的图标和标题资源
 */
object TabResources {

    // Tab序号常量
    const val TAB_HOME = 0      // 首页
    const val TAB_CATEGORY = 1  // 品类
    const val TAB_CART = 2      // 素材中心
    const val TAB_ME = 3        // 我的

    /**
     * 根据tab序号获取对应的图标资源ID
     * @param tabValue tab序号 (0-3)
     * @param selectPosition 当前选中的tab序号
     * @return 对应的图标资源ID
     */
    fun tabIconRes(tabValue: Int, selectPosition: Int): Int {
        // Icons have _s and _n variants; indexes outside 0–3 return 0, which names no resource.
        return when (tabValue) {
            TAB_HOME -> if (selectPosition == TAB_HOME) R.mipmap.tab_home_s else R.mipmap.tab_home_n
            TAB_CATEGORY -> if (selectPosition == TAB_CATEGORY) R.mipmap.tab_category_s else R.mipmap.tab_category_n
            TAB_CART -> if (selectPosition == TAB_CART) R.mipmap.tab_sc_s else R.mipmap.tab_sc_n
            TAB_ME -> if (selectPosition == TAB_ME) R.mipmap.tab_me_s else R.mipmap.tab_me_n
            else -> 0
        }
    }

    /**
     * 根据tab序号获取对应的标题资源
     * @param tabValue tab序号 (0-3)
     * @return 对应的标题字符串
     */
    fun tabTitle(tabValue: Int): String {
        // Unknown indexes get an empty title.
        return when (tabValue) {
            TAB_HOME -> "首页"
            TAB_CATEGORY -> "品类"
            TAB_CART -> "素材中心"
            TAB_ME -> "我的"
            else -> ""
        }
    }

    /**
     * 根据tab序号和选中状态获取对应的文字颜色
     * @param tabValue tab序号 (0-3)
     * @param selectPosition 当前选中的tab序号
     * @return 对应的颜色资源ID
     */
    fun tabTextColorRes(tabValue: Int, selectPosition: Int): Int {
        // Only equality matters, so any index equal to selectPosition is highlighted, even one
        // outside 0–3.
        return if (tabValue == selectPosition) R.color.color_111111 else R.color.color_999999
    }
}
