package com.elvivan.module.norvivio.bean

import java.io.Serializable

/**
 * A hairstyle or hair colour from hairdo/getList, getRecommendList or getColorList, with the
 * face points of its material picture. image is a picture URL or, for the built-in "original"
 * entries, a drawable id. hairStyleType: 1 original style, 2 style, 3 original colour, 4 colour.
 * The *DesPath fields are local files the screens fill in (user photo, material, result);
 * isManageMode: the comparison list shows the item's delete button.
 */
data class HairStyleBean(
    var id: Long = 0,
    var title: String? = null,
    var image: Any? = null,
    var material_image: String? = null,
    var defaultStyle: Boolean = false,
    var hairStyleType: Int = 0,
    var cheek_left_x: Float = 0f,
    var cheek_left_y: Float = 0f,
    var cheek_right_x: Float = 0f,
    var cheek_right_y: Float = 0f,
    var forehead_center_x: Float = 0f,
    var forehead_center_y: Float = 0f,
    var roll: Float = 0f,
    var yaw: Float = 0f,
    var pitch: Float = 0f,
    var x: Float = 0f,
    var y: Float = 0f,
    var isChecked: Boolean = false,
    var userPictureDesPath: String? = null,
    var hairMaterialDesPath: String? = null,
    var userNorviVioDesPath: String? = null,
    var isManageMode: Boolean = false
) : Serializable
