/*
 * Gives each of the four tables a DAO that turns its bean into ContentValues for writing and reads
 * cursor rows back into beans. Every DAO goes through the file-level helpers list, one, insert,
 * update, delete and inTransaction. Every public method wraps its work in Single.fromCallable, so
 * nothing touches the database until the Single is subscribed; the SQL then runs on the
 * subscribing thread, and each new subscription runs it again. All DAOs share the
 * ElviVanRoomDatabase passed to their constructor and reach the open connection through its db
 * property. Inserts and updates replace on conflict, and every paged query turns its page number
 * into rows to skip through offset.
 */
package com.elvivan.module.common.room.data

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.storage.tables.DbTables
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.bean.UserSearchHistoryBean
import converter.ListConverter
import io.reactivex.rxjava3.core.Single

// The DAOs of ElviVanRoomDatabase. Pages are numbered from 1. A query for one row fails with
// NoSuchElementException when there is none.

private fun Cursor.str(c: String): String? = getColumnIndexOrThrow(c).let { if (isNull(it)) null else getString(it) }
/**
 * str maps SQL NULL to null, but long and int read without a null check; every column they are
 * used on (ids, user_id, type, sizes, times, the COUNT alias) is NOT NULL in createTables.
 * getColumnIndexOrThrow throws IllegalArgumentException when the named column is not in the
 * result, so a SELECT must return every column its read function names.
 */
private fun Cursor.long(c: String): Long = getLong(getColumnIndexOrThrow(c))
private fun Cursor.int(c: String): Int = getInt(getColumnIndexOrThrow(c))

/**
 * Reads every row into memory in cursor order and returns an empty list when nothing matches;
 * `use` closes the cursor even when read throws.
 */
private fun <T> ElviVanRoomDatabase.list(sql: String, args: Array<Any?>, read: (Cursor) -> T): List<T> =
    db.query(sql, args).use { c -> buildList { while (c.moveToNext()) add(read(c)) } }

/**
 * Runs the full query and keeps only the first row, so callers add LIMIT 1 where several rows
 * could match. With no row, the NoSuchElementException ends the caller's Single with an error
 * rather than emitting null.
 */
private fun <T> ElviVanRoomDatabase.one(sql: String, args: Array<Any?>, read: (Cursor) -> T): T =
    list(sql, args, read).firstOrNull() ?: throw NoSuchElementException("no row for: $sql")

/**
 * With CONFLICT_REPLACE, a bean whose id already exists replaces that row instead of failing on
 * the primary key; the result is the row id of the written row.
 */
private fun ElviVanRoomDatabase.insert(table: String, values: ContentValues): Long =
    db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values)

/**
 * Changes only the row whose key column equals id and returns how many rows changed, 0 when no row
 * has that id; replacement also applies if the new values collide with another row's key.
 */
private fun ElviVanRoomDatabase.update(table: String, values: ContentValues, key: String, id: Long): Int =
    db.update(table, SQLiteDatabase.CONFLICT_REPLACE, values, "`$key` = ?", arrayOf(id))

/**
 * Removes the row whose key column equals id and returns the count, 0 when the id is absent.
 */
private fun ElviVanRoomDatabase.delete(table: String, key: String, id: Long): Int =
    db.delete(table, "`$key` = ?", arrayOf(id))

/**
 * Commits only when block returns normally: an exception skips setTransactionSuccessful, so
 * endTransaction in finally rolls back every write the block made and the exception reaches the
 * Single as an error.
 */
private fun ElviVanRoomDatabase.inTransaction(block: () -> Int): Int {
    db.beginTransaction()
    try {
        val n = block()
        db.setTransactionSuccessful()
        return n
    } finally {
        db.endTransaction()
    }
}

/**
 * Pages count from 1 and anything lower is treated as page 1. Example: page 3 with limit 20 skips
 * (3 − 1) × 20 = 40 rows; page 0 or −5 skips 0.
 */
private fun offset(page: Int, limit: Int): Int = (maxOf(page, 1) - 1) * limit

class ChatMessageDao internal constructor(private val room: ElviVanRoomDatabase) {
    private val table = DbTables.chatMessageTable

    /**
     * An id of 0 is left out so AUTOINCREMENT assigns a new one; a non-zero id is written, and on
     * insert that overwrites the existing row with the same id.
     */
    private fun values(b: ChatMessageBean) = ContentValues().apply {
        if (b.id != 0L) put("id", b.id)
        put("user_id", b.userId)
        put("conversation_number", b.conversation_number)
        put("content", b.content)
        put("content_type", b.content_type)
        put("place", b.place)
        put("createtime", b.createtime)
        put("status", b.status)
    }

    private fun read(c: Cursor) = ChatMessageBean(
        id = c.long("id"), userId = c.long("user_id"), conversation_number = c.str("conversation_number"),
        content = c.str("content"), content_type = c.int("content_type"), place = c.int("place"),
        createtime = c.long("createtime"), status = c.int("status"),
    )

    /**
     * Emits the id the database gave the stored message.
     */
    fun insertMessage(bean: ChatMessageBean): Single<Long> = Single.fromCallable { room.insert(table, values(bean)) }

    fun insertMessages(beans: List<ChatMessageBean>): Single<List<Long>> = Single.fromCallable {
        // Ids are added in the order of beans, so ids[i] belongs to beans[i].
        val ids = ArrayList<Long>()
        // All inserts share one transaction: either every message is stored or, if one insert
        // throws, none is and the Single errors. The count handed back to inTransaction is
        // discarded; the id list is the result.
        room.inTransaction { beans.forEach { ids.add(room.insert(table, values(it))) }; ids.size }
        ids
    }

    /**
     * Matches the row by bean.id and emits how many rows changed.
     */
    fun updateMessage(bean: ChatMessageBean): Single<Int> = Single.fromCallable { room.update(table, values(bean), "id", bean.id) }

    /** A conversation's messages, one page at a time counted from the newest; each page in the order they were written (the chat shows a page top to bottom). */
    fun queryMessages(conversationNumber: String, pageNum: Int, pageLimit: Int): Single<List<ChatMessageBean>> = Single.fromCallable {
        // The inner query takes one page of the newest rows; the outer query turns it back into
        // ascending id order. Example with ids 1–50 and limit 20: page 1 selects 50…31 and emits
        // 31…50, page 2 emits 11…30, page 3 emits 1…10, page 4 an empty list.
        room.list(
            "SELECT * FROM (SELECT * FROM `$table` WHERE `conversation_number` = ? ORDER BY `id` DESC LIMIT ? OFFSET ?) ORDER BY `id`",
            arrayOf(conversationNumber, pageLimit, offset(pageNum, pageLimit)), ::read
        )
    }

    fun deleteByConversation(conversationNumber: String): Single<Int> = Single.fromCallable {
        // Goes to room.db directly because the file's delete helper matches a Long key. This one
        // matches the text column, removes every message of the conversation and emits how many
        // went.
        room.db.delete(table, "`conversation_number` = ?", arrayOf(conversationNumber))
    }
}

class AidmArtDao internal constructor(private val room: ElviVanRoomDatabase) {
    /**
     * AidmArtDao reads and writes userCalleRixRecordTable, whose columns are defined in
     * createTables.
     */
    private val table = DbTables.userCalleRixRecordTable
    /**
     * One converter instance writes the bean's list into the single TEXT column `list` and parses
     * it back on read.
     */
    private val converter = ListConverter()

    private fun values(b: CalleRixCollectionBean) = ContentValues().apply {
        // Left out when 0 so the table assigns the key; a non-zero key makes insert replace that
        // row.
        if (b.autoGenerateId != 0L) put("auto_generate_id", b.autoGenerateId)
        put("user_id", b.userId)
        // The bean's title lives in the column named "name", and read maps it back the same way.
        put("name", b.title)
        put("image", b.image)
        put("width", b.width)
        put("height", b.height)
        put("type", b.type)
        put("list", converter.listToString(b.list))
    }

    private fun read(c: Cursor) = CalleRixCollectionBean(
        autoGenerateId = c.long("auto_generate_id"), userId = c.long("user_id"), title = c.str("name"),
        image = c.str("image"), width = c.int("width"), height = c.int("height"), type = c.int("type"),
        list = converter.stringToList(c.str("list")),
    )

    /**
     * Emits the new auto_generate_id when the bean's key was 0, otherwise the id of the replaced
     * row.
     */
    fun insertCollection(bean: CalleRixCollectionBean): Single<Long> = Single.fromCallable { room.insert(table, values(bean)) }

    fun updateCollection(bean: CalleRixCollectionBean): Single<Int> = Single.fromCallable {
        room.update(table, values(bean), "auto_generate_id", bean.autoGenerateId)
    }

    fun updateCollections(beans: List<CalleRixCollectionBean>): Single<Int> = Single.fromCallable {
        // All updates run in one transaction, and the result is the sum of rows changed. Example:
        // three beans of which one has no row gives 1 + 1 + 0 = 2. An empty list gives 0.
        room.inTransaction { beans.sumOf { room.update(table, values(it), "auto_generate_id", it.autoGenerateId) } }
    }

    fun deleteCollection(bean: CalleRixCollectionBean): Single<Int> = Single.fromCallable {
        // Only autoGenerateId matters here; the bean's other fields are ignored.
        room.delete(table, "auto_generate_id", bean.autoGenerateId)
    }

    fun queryCollection(id: Long): Single<CalleRixCollectionBean> = Single.fromCallable {
        // Errors with NoSuchElementException when no row has this id.
        room.one("SELECT * FROM `$table` WHERE `auto_generate_id` = ?", arrayOf(id), ::read)
    }

    /** A user's collections, newest first, one page at a time. */
    fun queryCollections(userId: Long, pageNum: Int, pageLimit: Int): Single<List<CalleRixCollectionBean>> = Single.fromCallable {
        // auto_generate_id only grows under AUTOINCREMENT, so descending order is newest first.
        // Example: page 2 with limit 10 returns the 11th to 20th newest collections of the user.
        room.list(
            "SELECT * FROM `$table` WHERE `user_id` = ? ORDER BY `auto_generate_id` DESC LIMIT ? OFFSET ?",
            arrayOf(userId, pageLimit, offset(pageNum, pageLimit)), ::read
        )
    }
}

class CalleRixCollectionDao internal constructor(private val room: ElviVanRoomDatabase) {
    /**
     * CalleRixCollectionDao reads and writes aidmArtTable, which has only an id and a task_id.
     */
    private val table = DbTables.aidmArtTable

    private fun values(b: AIDMDBBean) = ContentValues().apply {
        // An id of 0 is left out so the table assigns one.
        if (b.id != 0L) put("id", b.id)
        put("task_id", b.task_id)
    }

    private fun read(c: Cursor) = AIDMDBBean(id = c.long("id"), task_id = c.str("task_id"))

    fun insertTask(bean: AIDMDBBean): Single<Long> = Single.fromCallable { room.insert(table, values(bean)) }

    /**
     * Matches by bean.id and emits how many rows changed.
     */
    fun updateTask(bean: AIDMDBBean): Single<Int> = Single.fromCallable { room.update(table, values(bean), "id", bean.id) }

    fun deleteTask(bean: AIDMDBBean): Single<Int> = Single.fromCallable { room.delete(table, "id", bean.id) }

    fun queryByTaskId(taskId: String): Single<AIDMDBBean> = Single.fromCallable {
        // There is no ORDER BY, so if several rows share a task_id, which one comes back is not
        // fixed; with none, the Single errors with NoSuchElementException.
        room.one("SELECT * FROM `$table` WHERE `task_id` = ? LIMIT 1", arrayOf(taskId), ::read)
    }

    /** Tasks, newest first, one page at a time. */
    fun queryTasks(page: Int, limit: Int): Single<List<AIDMDBBean>> = Single.fromCallable {
        // Same paging as the other DAOs: newest id first, page numbers below 1 read as page 1.
        room.list("SELECT * FROM `$table` ORDER BY `id` DESC LIMIT ? OFFSET ?", arrayOf(limit, offset(page, limit)), ::read)
    }
}

class UserSearchHistoryDao internal constructor(private val room: ElviVanRoomDatabase) {
    private val table = DbTables.userSearchHistoryTable

    private fun values(b: UserSearchHistoryBean) = ContentValues().apply {
        // An id of 0 is left out so the table assigns one.
        if (b.id != 0L) put("id", b.id)
        put("type", b.type)
        put("content", b.content)
        put("create_time", b.createTime)
    }

    private fun read(c: Cursor) = UserSearchHistoryBean(
        id = c.long("id"), type = c.long("type"), content = c.str("content"), createTime = c.long("create_time"),
    )

    fun insertHistory(bean: UserSearchHistoryBean): Single<Long> = Single.fromCallable { room.insert(table, values(bean)) }

    fun deleteHistory(bean: UserSearchHistoryBean): Single<Int> = Single.fromCallable { room.delete(table, "id", bean.id) }

    /** The user's latest searches, newest first. */
    fun queryHistory(userId: Long, pageLimit: Int): Single<List<UserSearchHistoryBean>> = Single.fromCallable {
        // The userId argument is compared with the type column, which is how entries are grouped
        // in this table. Rows with equal create_time come back in no fixed order.
        room.list("SELECT * FROM `$table` WHERE `type` = ? ORDER BY `create_time` DESC LIMIT ?", arrayOf(userId, pageLimit), ::read)
    }

    /** Removes the user's history of one type; gives how many entries went. */
    fun clearHistory(userId: Long): Single<Int> = Single.fromCallable { room.delete(table, "type", userId) }

    fun countHistory(userId: Long): Single<Int> = Single.fromCallable {
        // COUNT(*) always yields exactly one row, so one never throws here; the result is 0 when
        // nothing matches.
        room.one("SELECT COUNT(*) AS n FROM `$table` WHERE `type` = ?", arrayOf(userId)) { it.int("n") }
    }

    fun queryByContent(userId: Long, content: String): Single<UserSearchHistoryBean> = Single.fromCallable {
        // Exact match on the whole content text within that type; LIMIT 1 keeps one from reading
        // further rows, and no match makes the Single error.
        room.one("SELECT * FROM `$table` WHERE `type` = ? AND `content` = ? LIMIT 1", arrayOf(userId, content), ::read)
    }
}
