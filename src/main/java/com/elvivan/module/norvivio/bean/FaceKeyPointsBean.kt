package com.elvivan.module.norvivio.bean

import java.io.Serializable

/**
 * Face points of the user's photo from face/faceKeypoints: head angles in degrees and cheek and
 * forehead positions in pixels of the uploaded picture.
 */
data class FaceKeyPointsBean(
    var yaw: Float = 0f,
    var roll: Float = 0f,
    var pitch: Float = 0f,
    var cheek_left_x: Float = 0f,
    var cheek_left_y: Float = 0f,
    var cheek_right_x: Float = 0f,
    var cheek_right_y: Float = 0f,
    var forehead_center_x: Float = 0f,
    var forehead_center_y: Float = 0f
) : Serializable
