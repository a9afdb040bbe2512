/*
 * Two nullable strings from the server reply, a cover and the tutorial video; each stays null when
 * the reply omits it.
 */
package com.elvivan.module.customface.bean

/** The tutorial on taking a video from a link (face/faceVideoTutorial). */
class ExtractTutorialVideoBean {
    var cover: String? = null
    var custom_face_video_tutorial: String? = null
}
