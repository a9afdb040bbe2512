/*
 * Wraps Gson's map adapter factory around the constructor table passed in, so every map is created
 * through that table.
 */
package factories;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** Maps, built with the shared constructor table (Gson's map adapter, complex keys allowed). */
public class MapAdapterFactory implements TypeAdapterFactory {
    private final MapTypeAdapterFactory delegate;

    public MapAdapterFactory(ConstructorConstructor constructorConstructor) {
        // With true, a map whose keys serialize to objects or arrays is written as an array of
        // key-value pairs instead of a JSON object.
        this.delegate = new MapTypeAdapterFactory(constructorConstructor, true);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Gives null for types that are not maps, so Gson moves on to its next factory.
        return delegate.create(gson, type);
    }
}
