/*
 * Receives the share link: a null or blank link shows a failure toast, otherwise the invite poster
 * dialog opens on the fragment's activity with that link.
 */
package com.fx.alife.function.main.home.home

import com.fx.alife.function.main.me.invite_owner.InvitePosterDialog
import app.util2.ToastUtils

class SharePosterCallback(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(shareLink: String?) {
        if (shareLink.isNullOrBlank()) {
            ToastUtils.showShortText("获取分享海报失败")
        } else {
            InvitePosterDialog.show(fragment.requireActivity(), 1, "", shareLink)
        }
    }
}
