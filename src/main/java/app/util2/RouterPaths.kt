/*
 * Holds the route scheme, the host, and one path constant per page, each path starting with a
 * slash. JumpRouter passes GOODS_DETAIL_PATH, TOPIC_DETAIL_PATH and BRAND_STORY_PATH to
 * jumpActivity, so changing one of these values changes the route those jumps name.
 */
package app.util2

object RouterPaths {
    const val ROUTER_SCHEME = "alife"
    const val ROUTER_HOST = "page_router"

    /** 首页 */
    const val MAIN_PATH = "/main"

    /** 收入 */
    const val INCOME_PATH = "/income"

    /** 佣金 */
    const val COMMISSION_PATH = "/commision"

    /** 我的粉丝 */
    const val MYFANS_PATH = "/myfans"

    /** 设置 */
    const val SETTINGS_PATH = "/settings"

    /** 品牌故事 */
    const val BRAND_STORY_PATH = "/brand_story"

    /** 钱包 */
    const val WALLET_PATH = "/wallet"

    /** 足迹 */
    const val FOOTMARK_PATH = "/footmark"

    /** 商品详情 */
    const val GOODS_DETAIL_PATH = "/goods_detail"

    /** 专题详情 */
    const val TOPIC_DETAIL_PATH = "/topic_detail"

    /** 地址列表 */
    const val ADDRESS_LIST_PATH = "/address_list"

    /** 添加地址 */
    const val ADD_ADDRESS_PATH = "/add_address"

    const val ORDER_VALUATION_PATH = "/order_valuation"

    /** 搜索过渡页 */
    const val SEARCH_TRANSITION_PATH = "/search_transition_page"

    /** 优惠券列表 */
    const val COUPON_LIST_PATH = "/coupon_list"

    /** 会场详情 */
    const val VENUE_DETAIL_PATH = "/venue_detail"
}
