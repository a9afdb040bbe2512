/*
 * Parcelable series-work record holding an id, a name, cover image and text fields, and a width
 * and height; no field has a default, so every value must be given.
 */
package com.elvivan.module.function.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReloadingSpecialBean(
    /**
     * 系列作品id
     */
    val id: Long,
    /**
     * 系列作品名称
     */
    val name: String,
    /**
     * 系列作品封面
     */
    val image: String,
    /**
     * 系列作品封面描述
     */
    val image_text: String,
    /**
     * 系列作品封面容器作品集
     */
    val container_banner_image_text: String,
    /**
     * 系列作品封面详情作品集
     */
    val details_banner_image_text: String,
    val width: Int,
    val height: Int,
) : Parcelable
