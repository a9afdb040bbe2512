/*
 * Names the local database file, its schema version (currently 4) and four table names as
 * compile-time constants shared by storage code.
 */
package app.storage.tables

// Database file name, schema version and table names
object DbTables {
    const val databaseFileName: String = "ELVIVAN.db"
    const val schemaVersion: Int = 4

    const val aidmArtTable: String = "aidm_art_table"
    const val userSearchHistoryTable: String = "user_search_history_table"
    const val chatMessageTable: String = "chat_message_table"
    const val userCalleRixRecordTable: String = "user_ai_photo_record_table"
}
