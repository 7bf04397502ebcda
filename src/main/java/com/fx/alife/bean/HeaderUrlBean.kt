/*
 * Holds one nullable header picture URL in a type a banner view can take as an item.
 */
package com.fx.alife.bean

import androidx.annotation.Keep
import com.stx.xhb.androidx.entity.BaseBannerInfo

@Keep
class HeaderUrlBean(
    var headerPicUrl: String? = ""
) : BaseBannerInfo {

    override fun getXBannerUrl(): Any {
        return ""
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
