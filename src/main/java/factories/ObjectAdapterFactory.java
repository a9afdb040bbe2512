/*
 * Wraps Gson's collection adapter factory. Unless strict, a collection that arrives as anything
 * but a JSON array is skipped and read as null. Writing always goes through Gson's adapter
 * unchanged.
 */
package factories;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Collections, built with the shared constructor table. A value of the wrong shape (e.g. an
 * object or "" where a list is expected) reads as null instead of failing the whole response.
 */
public class ObjectAdapterFactory implements TypeAdapterFactory {
    private final CollectionTypeAdapterFactory delegate;
    private final boolean strict;

    public ObjectAdapterFactory(ConstructorConstructor constructorConstructor, boolean strict) {
        this.delegate = new CollectionTypeAdapterFactory(constructorConstructor);
        this.strict = strict;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter<T> adapter = delegate.create(gson, type);
        // A null adapter means the type is not a collection. In strict mode Gson's own adapter is
        // kept, so a value of the wrong shape throws as usual.
        if (adapter == null || strict) {
            return adapter;
        }
        return new TypeAdapter<T>() {
            @Override
            public void write(com.google.gson.stream.JsonWriter out, T value) throws java.io.IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
                // A JSON null is not BEGIN_ARRAY either, so it is skipped and read as null, just
                // as Gson would read it. For example, "tags": {} or "tags": "" leaves tags null
                // and parsing goes on.
                if (in.peek() != com.google.gson.stream.JsonToken.BEGIN_ARRAY) {
                    in.skipValue();
                    return null;
                }
                return adapter.read(in);
            }
        };
    }
}
