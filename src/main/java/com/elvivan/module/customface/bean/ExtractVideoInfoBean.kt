/*
 * Nullable fields filled from the parse reply; each one stays null when the reply omits it.
 */
package com.elvivan.module.customface.bean

/** A shared video link parsed by the server (taiben/getParsedLink): [url] is the video to download. */
class ExtractVideoInfoBean {
    var url: String? = null
    var cover: String? = null
    var title: String? = null
}
