/*
 * Mutable holder for share request fields; every field may be null, and imageList starts as an
 * empty list.
 */
package app.share.model

import com.torrerex.share.type.ShareTypeEnum

import share.model.ShareContent

class ShareData {
    var content: ShareContent? = null
    var link: String? = null
    var shareType: ShareTypeEnum? = null
    var title: String? = null
    var desc: String? = null
    var imageList: ArrayList<String>? = ArrayList()

}
