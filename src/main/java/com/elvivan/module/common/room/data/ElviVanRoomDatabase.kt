/*
 * Owns the app's SQLite file through SupportSQLiteOpenHelper and hands the open connection to the
 * DAOs through db, which they use for every statement. Constructing the class only builds the
 * helper. The file is opened on the first db access, which runs onCreate on a new file and drops
 * and recreates all four tables when the stored version differs from DbTables.schemaVersion. The
 * four DAOs are built once here, keep a reference back to this instance and are handed out by the
 * accessor methods.
 */
package com.elvivan.module.common.room.data

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.storage.tables.DbTables

/**
 * The app's local database (DbTables.databaseFileName, schema DbTables.schemaVersion) with its four
 * tables, each reached through its DAO. Opened over SupportSQLiteOpenHelper; the DAOs run plain,
 * parameterised SQL and hand results back as RxJava Singles.
 */
class ElviVanRoomDatabase(context: Context) {

    /**
     * The version given to the Callback is what the helper compares with the file's stored version
     * to choose between onCreate, onUpgrade and onDowngrade.
     */
    private val helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(DbTables.databaseFileName)
            .callback(object : SupportSQLiteOpenHelper.Callback(DbTables.schemaVersion) {
                // A new file gets all four tables at once.
                override fun onCreate(db: SupportSQLiteDatabase) = createTables(db)

                // No migration path is known for older schemas: their tables are rebuilt.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    // Dropping before recreating means every stored message, collection, task and
                    // search entry is gone after a version change.
                    dropTables(db)
                    createTables(db)
                }

                // Overridden because the default onDowngrade of SupportSQLiteOpenHelper.Callback
                // throws, which would stop an older build from opening a file written under a
                // newer schema version.
                override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    dropTables(db)
                    createTables(db)
                }
            })
            .build()
    )

    /**
     * Each access asks the helper for the writable database; the first one opens the file and runs
     * any create or rebuild, and later ones get the same open database. The first caller therefore
     * also pays for opening and rebuilding.
     */
    internal val db: SupportSQLiteDatabase get() = helper.writableDatabase

    /**
     * Declared after helper, so helper is set when these run; the DAOs only keep the reference and
     * touch db later, when a Single is subscribed.
     */
    private val chatMessageDao = ChatMessageDao(this)
    private val aidmArtDao = AidmArtDao(this)
    private val calleRixCollectionDao = CalleRixCollectionDao(this)
    private val userSearchHistoryDao = UserSearchHistoryDao(this)

    fun chatMessageDao(): ChatMessageDao = chatMessageDao

    /** Portrait ("photo") collections, table DbTables.userCalleRixRecordTable. */
    fun aidmArtDao(): AidmArtDao = aidmArtDao

    /** AI anime video tasks, table DbTables.aidmArtTable. */
    fun calleRixCollectionDao(): CalleRixCollectionDao = calleRixCollectionDao

    fun userSearchHistoryDao(): UserSearchHistoryDao = userSearchHistoryDao

    /**
     * Closes the helper and with it the connection the DAOs share.
     */
    fun close() = helper.close()

    /**
     * IF NOT EXISTS makes a repeated call harmless. Column names and the NOT NULL integer columns
     * must stay in step with the DAOs' values and read functions, which look columns up by name.
     */
    private fun createTables(db: SupportSQLiteDatabase) {
        // AUTOINCREMENT keeps ids rising and never reuses them; the DAOs' ORDER BY id DESC depends
        // on that to mean newest first.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `${DbTables.chatMessageTable}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`user_id` INTEGER NOT NULL, `conversation_number` TEXT, `content` TEXT, `content_type` INTEGER NOT NULL, " +
                "`place` INTEGER NOT NULL, `createtime` INTEGER NOT NULL, `status` INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `${DbTables.userCalleRixRecordTable}` (`auto_generate_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`user_id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, " +
                "`type` INTEGER NOT NULL, `list` TEXT)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `${DbTables.aidmArtTable}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `${DbTables.userSearchHistoryTable}` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`type` INTEGER NOT NULL, `content` TEXT, `create_time` INTEGER NOT NULL)"
        )
    }

    /**
     * Drops all four tables named in DbTables; no table references another, so the order does not
     * matter.
     */
    private fun dropTables(db: SupportSQLiteDatabase) {
        for (t in listOf(DbTables.chatMessageTable, DbTables.userCalleRixRecordTable, DbTables.aidmArtTable, DbTables.userSearchHistoryTable)) {
            db.execSQL("DROP TABLE IF EXISTS `$t`")
        }
    }
}
