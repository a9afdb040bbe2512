package com.elvivan.module.common.bean

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One search the user made; [type] holds the user id the history belongs to. */
@Keep
@Entity(tableName = "user_search_history_table")
data class UserSearchHistoryBean(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,
    @ColumnInfo(name = "type")
    var type: Long = 0,
    @ColumnInfo(name = "content")
    var content: String? = null,
    @ColumnInfo(name = "create_time")
    var createTime: Long = 0,
)
