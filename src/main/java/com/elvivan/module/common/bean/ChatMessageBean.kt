/*
 * Room entity for one chat message row in chat_message_table that also serves as a list item, so
 * place picks the row kind. Fields marked @Ignore exist only in memory and are not persisted.
 */
package com.elvivan.module.common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import adapter.ItemTypeProvider

@Entity(tableName = "chat_message_table")
data class ChatMessageBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0,
    @ColumnInfo(name = "conversation_number")
    var conversation_number: String? = null,
    @ColumnInfo(name = "content")
    var content: String? = null,
    @ColumnInfo(name = "content_type")
    var content_type: Int = 1,
    @ColumnInfo(name = "place")
    var place: Int = 1, // 消息来源，取值见 MESSAGE_FROM_*
    @ColumnInfo(name = "createtime")
    var createtime: Long = 0,
    @ColumnInfo(name = "status")
    var status: Int = -1,
    @Ignore
    var isEditMode: Boolean = false, // 是否编辑模式
    @Ignore
    var chatAvatar: String? = null, // 自定义头像
) : ItemTypeProvider {
    companion object {
        const val MESSAGE_FROM_USER = 1
        const val MESSAGE_FROM_SERVER = 2
        const val MESSAGE_FROM_EXAMPLES = 3
        const val MESSAGE_FROM_TIPS = -1
    }

    /**
     * Returns place unchanged: a user message gives type 1, a server reply 2, examples 3 and tips
     * -1.
     */
    override val itemType: Int
        get() = place
}
