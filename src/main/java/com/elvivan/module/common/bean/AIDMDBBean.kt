package com.elvivan.module.common.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved AI anime video task, found again by its server task id. */
@Keep
@Entity(tableName = "aidm_art_table")
data class AIDMDBBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,
    @ColumnInfo(name = "task_id")
    var task_id: String? = null,
)
