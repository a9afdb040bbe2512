/*
 * Shared support for the template and cut-same flow tests. It has a Hilt-capable host activity
 * whose single FrameLayout receives the fragments under test, and a content provider that answers
 * every query with a list of gallery files and records the files written back. It also has a
 * polling helper. Tests fill GalleryProvider.media and register the provider under the "media"
 * authority before they build any screen that reads the gallery. The companion lists are static,
 * so they last for the whole JVM, and each test clears media first. waitUntil drives the main
 * looper between checks so posted work and background replies both get a chance to finish.
 */
package com.elvivan.module.template

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Hosts a template tab page the way the main screen's template tab does. */
class TemplateHostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    /**
     * Created on first use, when Hilt asks for this activity's component on behalf of a fragment
     * added to it.
     */
    private val manager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the AppCompat views created during onCreate use this theme.
        setTheme(com.elvivan.module.function.R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Tests add their fragments into this container by its CONTAINER id.
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    companion object {
        const val CONTAINER = 0x7f0f0002
    }
}

/** The phone's gallery: the files put in [media], answered to any MediaStore query. */
class GalleryProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // A null projection gets this default column set; in either case the rows are built column
        // by column in the order requested.
        val columns = projection ?: arrayOf("_id", "_data", "mime_type", "width", "height", "duration", "_size",
            "bucket_id", "bucket_display_name", "_display_name", "date_added", "orientation")
        val cursor = MatrixCursor(columns)
        // Each column name is cut to its last space-separated word and lowercased, so an aliased
        // column such as "COUNT(*) AS count" resolves to "count" and yields media.size. Row i gets
        // _id i + 1, and any column not listed reads 0.
        media.forEachIndexed { i, (file, mime, durationMs) ->
            cursor.addRow(columns.map { c ->
                when (c.substringAfterLast(' ').lowercase()) {
                    "_id" -> i + 1L
                    "_data" -> file.absolutePath
                    "mime_type" -> mime
                    "width" -> 720
                    "height" -> 1280
                    "duration" -> durationMs
                    "_size" -> file.length()
                    "bucket_id" -> 1L
                    "bucket_display_name" -> "Camera"
                    "_display_name" -> file.name
                    "date_added", "date_modified" -> 1700000000L + i
                    "count" -> media.size
                    else -> 0
                }
            }.toTypedArray())
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Records the target file without creating it; the returned Uri ends in the new list size,
        // so the first insert returns ".../1".
        saved += File(context!!.cacheDir, "gallery_" + saved.size + "_" + values?.getAsString("_display_name"))
        return Uri.withAppendedPath(uri, saved.size.toString())
    }

    /**
     * Maps ".../1" back to saved[0], creates that file if it is absent and opens it in the
     * requested mode.
     */
    override fun openFile(uri: Uri, mode: String): android.os.ParcelFileDescriptor =
        android.os.ParcelFileDescriptor.open(saved[uri.lastPathSegment!!.toInt() - 1].apply { createNewFile() },
            android.os.ParcelFileDescriptor.parseMode(mode))
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /** file, mime type, duration in ms */
        val media = mutableListOf<Triple<File, String, Long>>()

        /** files written into the gallery */
        val saved = mutableListOf<File>()
    }
}

/** Runs the main looper until [done] holds (replies arrive on other threads), at most 8 s. */
fun waitUntil(done: () -> Boolean) {
    // A wall-clock deadline, because looper time is virtual and advances only when idled.
    val end = System.currentTimeMillis() + 8000
    while (true) {
        // Runs the tasks that fall due within the next 20 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (done()) return
        // Checked after done(), so a condition met on the last pass still returns; otherwise this
        // throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "timed out" }
        // A real sleep gives background threads time to deliver their replies.
        Thread.sleep(20)
    }
}
