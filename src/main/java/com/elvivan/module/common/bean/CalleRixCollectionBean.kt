/*
 * Room-stored, Parcelable record of a preview image, its size, a type code and a result list kept
 * in one column through ListConverter.
 */
package com.elvivan.module.common.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import kotlinx.parcelize.Parcelize
import converter.ListConverter

@Parcelize
@Entity(tableName = "user_ai_photo_record_table")
@TypeConverters(value = [ListConverter::class])
data class CalleRixCollectionBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "auto_generate_id")
    var autoGenerateId: Long = 0L,

    /**
     * 用户id
     */
    @ColumnInfo(name = "user_id")
    var userId: Long = 0L,

    /**
     * ID
     */
    @Ignore
    var id: Long = 0L,

    /**
     * 标题
     */
    @ColumnInfo(name = "name")
    var title: String? = null,

    /**
     * 预览图
     */
    @ColumnInfo(name = "image")
    var image: String? = null,

    /**
     * 预览图的宽
     */
    @ColumnInfo(name = "width")
    var width: Int = 0,

    /**
     * 预览图的高
     */
    @ColumnInfo(name = "height")
    var height: Int = 0,

    /**
     * 类型
     */
    @ColumnInfo(name = "type")
    var type: Int = 0,

    /**
     * 生成结果列表
     */
    @ColumnInfo(name = "list")
    var list: List<CalleRixMakeResultBean>? = null,

    /**
     * 是否选中
     */
    @Ignore
    var isCheck: Boolean = false,

    @Ignore
    var isEditMode: Boolean = false,
):Parcelable
