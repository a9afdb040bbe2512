/*
 * Serves as the JSON service registered with ARouter under the /service/JsonService route,
 * converting between objects and JSON text with Gson.
 */
package app.serialization

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

@Route(path = "/service/JsonService")
class GsonSerializationService : SerializationService {
    /**
     * Needs no setup, so init ignores the context.
     */
    override fun init(context: Context?) {}

    @Deprecated("Deprecated in Java", ReplaceWith("Gson().fromJson(text, clazz)", "com.google.gson.Gson"))
    override fun <T> json2Object(text: String?, clazz: Class<T>?): T? {
        // Each call builds a new Gson instance, so no Gson state is shared between calls.
        return Gson().fromJson(text, clazz)
    }

    override fun object2Json(instance: Any?): String? {
        return Gson().toJson(instance)
    }

    override fun <T> parseObject(input: String?, clazz: Type?): T? {
        return Gson().fromJson(input, clazz)
    }
}
