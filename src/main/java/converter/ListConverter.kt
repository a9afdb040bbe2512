/*
 * Room type converter pair that stores a list of results as one JSON string column and reads it
 * back, using Gson.
 */
package converter

import androidx.room.TypeConverter
import com.elvivan.module.common.bean.CalleRixMakeResultBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Stores a list of portrait results in one column as JSON. */
class ListConverter {
    private val gson = Gson()

    @TypeConverter
    fun listToString(list: List<CalleRixMakeResultBean>?): String? = list?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken keeps the element type at runtime, so Gson builds
     * CalleRixMakeResultBean items. A null column stays null.
     */
    @TypeConverter
    fun stringToList(json: String?): List<CalleRixMakeResultBean>? =
        json?.let { gson.fromJson(it, object : TypeToken<List<CalleRixMakeResultBean>>() {}.type) }
}
