package app.util2

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.fx.alife.function.main.me.invite_owner.InviteOwnerDialog
import app.share2.WxShare
import com.torrerex.module_webview.X5WebviewActivity
import com.fx.alife.extensions.jumpActivity
import com.fx.alife.function.main.me.join_qiwei_group.JoinQiweiGroupDialog

class UrlRouter {
    companion object {
        /**
         * 邀请下级路由
         */
        private fun isInviteOwnerUrl(url: String): Boolean {
            return url.startsWith("alife://page_router/invite_owner")
        }

        /**
         * 绑定企业微信路由
         */
        private fun isJoinWechatUrl(url: String): Boolean {
            return url.startsWith("alife://page_router/join_enterprise_wechat")
        }

        /**
         * 外部网站路由
         */
        private fun isHttpUrl(url: String): Boolean {
            // Any string that begins with "http" matches, and that already covers https.
            return url.startsWith("http") || url.startsWith("https")
        }

        /**
         * 小程序路由
         */
        private fun isOpenMiniUrl(url: String): Boolean {
            return url.startsWith("alife://page_router/open_mini")
        }

        fun route(context: Context, url: String?) {
            if (url.isNullOrBlank()) {
                return
            }
            val queryParamMap = parseQueryParams(url)
            var queryParamValue: Any? = queryParamMap
            // 只有一个参数时直接取其值
            if (queryParamMap != null && queryParamMap.size == 1) {
                // For "?img=a.png" the value becomes "a.png". With two or more parameters it stays
                // a map, and with none it is null.
                queryParamValue = queryParamMap.values.first() as? String
            }
            // The order of checks matters. An http URL is handled here even if it contains one of
            // the later prefixes.
            if (isHttpUrl(url)) {
                X5WebviewActivity.start(context, url)
                return
            }
            if (isInviteOwnerUrl(url)) {
                InviteOwnerDialog.newInstance().show(context)
                return
            }

            if (isJoinWechatUrl(url)) {
                // This needs exactly one query parameter and an Activity context. Otherwise a
                // toast is shown.
                if (queryParamValue is String && context is Activity) {
                    JoinQiweiGroupDialog.create(context, queryParamValue).show(context)
                } else {
                    ToastUtils.showShortText("企业微信图片为空")
                }
                return
            }
            // 打开小程序
            if (isOpenMiniUrl(url)) {
                // This needs at least two parameters, such as "?userName=x&path=y". With only one
                // parameter the value has become a String, and the route returns without doing
                // anything.
                if (queryParamValue is HashMap<*, *>) {
                    val gh_id = queryParamValue["userName"] as? String
                    val path = queryParamValue["path"] as? String
                    if (gh_id.isNullOrBlank() || path.isNullOrBlank()) {
                        ToastUtils.showShortText("缺少参数")
                        return
                    }
                    WxShare.getInstance().launchMiniProgram(context, gh_id, path)
                }
                return
            }

            // queryParamValue here is null, a String or a HashMap, depending on how many
            // parameters there are.
            url.jumpActivity(context, queryParamValue)
        }

        private fun parseQueryParams(url: String): HashMap<String, Any?>? {
            val queryParamMap = HashMap<String, Any?>()
            val uri = Uri.parse(url)
            for (key in uri.queryParameterNames) {
                // For a repeated key, getQueryParameter returns the first value, decoded.
                queryParamMap[key] = uri.getQueryParameter(key)
            }
            // Returning null when there are no parameters leaves queryParamValue null in route.
            if (queryParamMap.size == 0) {
                return null
            }
            return queryParamMap
        }
    }
}
