/*
 * Mutable share description read by WXShare, where type picks the request builder and isTimeline
 * picks the scene.
 */
package wechat.share

import share.AspectAdvice

class ShareInfo : AspectAdvice {

    var title: String? = null
    var description: String? = null
    var url: String? = null
    var thumbData: ByteArray? = null
    var appId: String? = null
    var type: Int = TYPE_WEBPAGE
    /**
     * False sends the share to a chat session.
     */
    var isTimeline: Boolean = false

    companion object {
        const val TYPE_WEBPAGE = 1
        const val TYPE_IMAGE = 2
    }
}
