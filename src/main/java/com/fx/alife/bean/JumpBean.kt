/*
 * Carries one navigation request into JumpRouter: the context to start from, the target kind and
 * its id, link or name, plus three share fields that only the weekly-promotion form fills.
 */
package com.fx.alife.bean

import android.content.Context

/**
 * A navigation request for JumpRouter: contentType picks the target (1 goods, 2 topic, 3
 * mini-program page, 4 web page, 6 brand story, 7 venue, 997 mini-program share, 999 cart).
 * Callers build it in three named forms, so each form has its own constructor; the secondary
 * ones take the number first so that positional calls always reach the primary one.
 */
class JumpBean(
    val context: Context,
    var contentType: Int? = null,
    var id: String? = null,
    var url: String? = null,
    var contentName: String? = null
) {
    /** Mini-program path shared by type 997. */
    var appShareUrl: String? = null

    /** Cover image of the type 997 share. */
    var shareUrl: String? = null

    /** Description of the type 997 share. */
    var shareContent: String? = null

    /** Form used by the weekly promotion page: gid is the goods id, the rest describe a share. */
    constructor(
        type: Int,
        activity: Context,
        gid: String? = null,
        webUrl: String? = null,
        shareBContent: String? = null,
        shareBUrl: String? = null
    ) : this(activity, type, gid) {
        // The share fields are set after the primary constructor runs, since it takes no
        // parameters for them; note the cross mapping, webUrl goes to appShareUrl and shareBUrl to
        // shareUrl.
        appShareUrl = webUrl
        shareContent = shareBContent
        shareUrl = shareBUrl
    }

    /** Form used for mini-program pages: path is the page to open. */
    constructor(jumpType: Int, context: Context, path: String?) : this(context, jumpType, url = path)
}
