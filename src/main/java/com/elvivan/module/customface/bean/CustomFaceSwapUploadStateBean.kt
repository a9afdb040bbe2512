/*
 * Maps the JSON key isVip onto vip and exposes it again through isVip(), which returns the raw Int
 * rather than a Boolean.
 */
package com.elvivan.module.customface.bean

import com.google.gson.annotations.SerializedName

/**
 * The user's upload state (custom_change_face/checkUserState): 0 from [isVip] for a user who is not
 * a member; [num] the uploads left.
 */
class CustomFaceSwapUploadStateBean {
    @SerializedName("isVip")
    var vip: Int = 0
    var num: Int = 0

    fun isVip(): Int = vip
}
