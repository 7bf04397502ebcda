package app.util2

/**
 * Holds event names used for tracking as compile-time constants, so their values are copied into
 * each call site. Most values follow click or show, then appilu, then a page such as minepage,
 * goodsdetail, searchpage, homepage or materialcenter, then the element. Constant names mostly
 * mirror the value upper-cased without appilu.
 */
object TrackingEvents {

    /**
     * Mine page group: click constants mark taps and show constants mark module exposure.
     */
    const val CLICK_MINEPAGE_INVITE_OWNER = "click_appilu_minepage_invite_owner" //邀请老板点击
    const val CLICK_MINEPAGE_SHARE_CONTROLS = "click_appilu_minepage_share_controls" //分享按钮点击（个人中心）
    const val CLICK_MINEPAGE_POPWIN_SHUTDOWN = "click_appilu_minepage_popwin_shutdown" //分享弹出窗关闭（个人中心）
    const val SHOW_MINEPAGE_ICON = "show_appilu_minepage_icon" //模块展示（个人中心）
    /**
     * The value includes searchpage, which the constant name leaves out.
     */
    const val SHOW_SEARCHRESULT_GOODS = "show_appilu_searchpage_searchresult_goods" //商品曝光
    const val SHOW_HOMEPAGE_DAYRECOMMEND_GOODS = "show_appilu_homepage_dayrecommend_goods" //商品曝光
    const val SHOW_USER_FOOTMARKS = "show_appilu_user_footmarks" //模块展示
    const val CLICK_USER_FOOTMARKS_SEARCH = "click_appilu_user_footmarks_search" //搜索功能的点击
    const val CLICK_USER_FOOTMARKS_GOODS = "click_appilu_user_footmarks_goods" //商品点击
    /**
     * The value ends in about_ilu, longer than the name suggests.
     */
    const val CLICK_SETTINGPAGE_ABOUT = "click_appilu_settingpage_about_ilu" //ILU关于点击量
    const val SHOW_SETTINGPAGE_UPDATE = "show_appilu_settingpage_ilu_update" //模块展示量
    const val CLICK_SETTINGPAGE_UPDATE = "click_appilu_settingpage_ilu_update" //ILU版本更新点击量
    /**
     * Goods detail group, from the page view through to the share tap.
     */
    const val SHOW_GOODSDETAIL = "show_appilu_goodsdetail" //页面展示
    const val CLICK_GOODSDETAIL_COUPONS = "click_appilu_goodsdetail_coupons" //领券点击次数
    const val CLICK_GOODSDETAIL_PURCHASED = "click_appilu_goodsdetail_purchased" //已购买点击次数
    const val CLICK_GOODSDETAIL_BUY = "click_appilu_goodsdetail_buy" //立即购买
    const val CLICK_GOODSDETAIL_SHARE = "click_appilu_goodsdetail_share" //商品分享点击次数
    const val SHOW_SEARCHTRANSITION_HOT_GOODS = "show_appilu_searchtransitionpage_hot_goods" //热卖单品展示
    const val CLICK_SEARCHTRANSITION_HOT_GOODS = "click_appilu_searchtransitionpage_hot_goods" //热卖单品点击
    /**
     * SHOW_PROJECTPAGE and SHOW_PAGE carry the same comment but different values.
     */
    const val SHOW_PROJECTPAGE = "show_appilu_projectpage" //页面据点击量
    const val CLICK_PROJECTPAGE_GOODS = "click_appilu_projectpage_goods" //项目页-单品点击量
    const val SHOW_PROJECTPAGE_GOODS = "show_appilu_projectpage_goods" //项目页-单品展示量
    const val SHOW_MINEPAGE_ADDRESS = "show_appilu_minepage_address" //地址据点击量
    /**
     * Uses the prefix click_appiluactivity, unlike the click_appilu prefix of the rest.
     */
    const val CLICK_REWARDACTIVITIES_ENTER = "click_appiluactivity_rewardactivities_enter" //赚钱活动入口点击
    /**
     * The only value with no page or element part.
     */
    const val OPEN_APP = "open_appilu"
    const val SHOW_PAGE = "show_appilu_page" //页面据点击量
    const val CLICK_COMMISSIONPAGE_BUTTON = "click_appilu_commissionpage_button" //佣金页按钮点击量
    const val CLICK_FANSPAGE_BUTTON = "click_appilu_fanspage_button" //粉丝页按钮点击量
    const val CLICK_PROFITDETAILPAGE_BUTTON = "click_appilu_profitdetailpage_button" //资金流水按钮点击量
    const val CLICK_WITHDRAWPAGE_BUTTON = "click_appilu_withdrawpage_button" //提现页按钮点击量
    const val CLICK_INCOME_PUSH = "click_appilu_income_push"
    /**
     * The value reads serach while the name says SEARCH, so match it by the value exactly as
     * written.
     */
    const val CLICK_MATERIALCENTER_SEARCH_BUTTON = "click_appilu_materialcenter_serach_button"  //搜索入口点击量
    /**
     * The only value in upper case, and string comparisons on it are case-sensitive.
     */
    const val CLICK_MATERIALCENTER_TOP_TAB = "CLICK_APPILU_MATERIALCENTER_TOP_TAB"  //上方tab点击
    const val SHOW_MATERIALCENTER_GOODS_LIST = "show_appilu_materialcenter_goods_list"  //商品列表展示量
    const val CLICK_MATERIALCENTER_SHARE_GOODS = "click_appilu_materialcenter_share_goods"  //分享单品点击量
    const val CLICK_SHARE_CONTROLS = "click_appilu_share_controls"  //页面分享按钮点击
    const val CLICK_MATERIALCENTER_GOODS_LIST = "click_appilu_materialcenter_goods_list"  //商品列表点击量
    /**
     * The value also reads serachframe, unlike the constant name.
     */
    const val CLICK_HOMEPAGE_SEARCHFRAME = "click_appilu_homepage_serachframe" //搜索点击
    /**
     * The value repeats page, as searchpage_page_historysearch.
     */
    const val CLICK_SEARCHPAGE_HISTORYSEARCH = "click_appilu_searchpage_page_historysearch" //历史搜索点击
    const val SHOW_SEARCHRESULT = "show_appilu_searchpage_searchresult" //模块曝光
    const val CLICK_SEARCHRESULT_GOODS = "click_appilu_searchpage_searchresult_goods" //商品点击
    const val CLICK_HOMEPAGE_WEEKRECOMMEND_GOODS = "click_appilu_homepage_weekrecommend_goods" //本周热推点击
    const val CLICK_HOMEPAGE_SPECIAL_TOPIC = "click_appilu_homepage_special_topic" //专题点击
    const val CLICK_HOMEPAGE_DAYRECOMMEND_GOODS="click_appilu_homepage_dayrecommend_goods"  //日推单品
    /**
     * Item detail events use itemdetailpage, separate from the goodsdetail group above.
     */
    const val CLICK_ITEMDETAIL_BUY = "click_appilu_itemdetailpage_buy"
    const val CLICK_ITEMDETAIL_SHARE = "click_appilu_itemdetailpage_share"
    const val CLICK_MINEPAGE_ICON = "click_appilu_minepage_icon"
    const val CLICK_MINEPAGE_REVENUE_MODULE = "click_appilu_minepage_revenue_module"
    const val CLICK_HOMEPAGE_SHARE_SHOP = "click_appilu_homepage_share_shop"
}
