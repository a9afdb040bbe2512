/*
 * Gson adapter base that parses the incoming value into a JSON tree, lets a subclass rewrite it in
 * preprocess, then binds the result to targetClass through the shared Gson from GsonProvider.
 */
package app.fx.adapter;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import json.GsonProvider;

import java.io.IOException;

public abstract class BaseAdapter<T> extends TypeAdapter<T> {

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        // do nothing
    }

    public abstract Class<T> targetClass();

    public T deserialize(JsonElement json) {
       return GsonProvider.getInstance().getGson().fromJson(json, targetClass());
    }

    public JsonElement preprocess(JsonElement json){
        return json;
    }

    @Override
    public T read(JsonReader in) {
        // The value must be a JSON object: getAsJsonObject throws IllegalStateException for
        // arrays, primitives or null, before any subclass preprocessing runs.
        JsonElement preJson = preprocess(Streams.parse(in).getAsJsonObject());
        // do normal parse
        return deserialize(preJson);
    }

}
