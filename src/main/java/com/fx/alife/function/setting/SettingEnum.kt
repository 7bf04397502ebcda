/*
 * Maps each numeric setting type to one SettingItem that handles that row, using the same codes 1
 * to 9 that SettingViewModel puts in its SettingBean list. findHolder turns a code back into its
 * item by scanning the entries in declaration order.
 */
package com.fx.alife.function.setting

import androidx.annotation.Keep
import app.setting.items.AboutVersionItem
import app.setting.items.DebugItem
import app.setting.items.FeedbackItem
import app.setting.items.LogoutItem
import app.setting.items.PersonalizedRecommendItem
import app.setting.items.PrivacyPolicyItem
import app.setting.items.RecallPrivacyItem
import app.setting.items.ServiceWebPageItem
import app.setting.items.SettingItem
import app.setting.items.WebPageItem

@Keep
enum class SettingEnum(
    var type: Int, var holder: SettingItem, tips: String
) {
    /**
     * Each holder is created once, when the enum class is first initialized, so every lookup for a
     * type returns that same SettingItem object.
     */
    USER_AGREEMENT_HOLDER(1, ServiceWebPageItem(), "用户协议"), PRIVACY_POLICY_HOLDER(
        2,
        PrivacyPolicyItem(), "隐私协议"
    ),
    LOGOUT_HOLDER(3, LogoutItem(), "注销账户"), FEEDBACK_HOLDER(
        4,
        FeedbackItem(), "意见反馈"
    ),
    CONTACT_CUSTOMER_SERVICE_HOLDER(5, WebPageItem(), "联系客服"),
    WITHDRAWAL_PRIVACY_POLICY_AUTH_HOLDER(6, RecallPrivacyItem(), "撤回隐私政策授权"),
    PERSONALIZED_RECOMMENDATION_HOLDER(7, PersonalizedRecommendItem(), "个性化推荐"),
    ABOUT_USE_HOLDER(8, AboutVersionItem(), "关于栖云"),
    /**
     * SettingViewModel's list never includes type 9.
     */
    ENVIRONMENT_SWITCH_HOLDER(9, DebugItem(), "环境切换");

    // 伴随对象，按类型查找对应的 holder
    companion object {
        // 查找方法，返回与特定 integer 匹配的 holder，如果没有找到则返回 null
        fun findHolder(integer: Int?): SettingItem? {
            // 非空检查，如果 integer 为 null 直接返回 null
            if (integer == null) {
                return null
            }
            // 遍历所有 SettingEnum 值，寻找匹配的类型
            values().forEach { en ->
                // 如果找到匹配的类型，返回它的 holder
                if (en.type == integer) {
                    // Type codes are unique, so the first match is the only one; findHolder(4)
                    // returns the FeedbackItem, while findHolder(10) falls through and returns
                    // null.
                    return en.holder
                }
            }
            // 如果在枚举值中没有找到匹配项，返回 null
            return null
        }
    }
}
