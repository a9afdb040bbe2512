/*
 * Holds one count from the server reply; it stays 0 when the reply omits it.
 */
package com.elvivan.module.customface.bean

/** How many custom templates the user may still upload (custom_change_face/getResidueTemplateNum). */
class CustomFaceSwapUploadNumBean {
    var num: Int = 0
}
