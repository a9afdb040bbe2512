/*
 * Wraps Gson's reflective bean adapter, built from the constructor table, naming strategy and
 * excluder passed in, and limits it to the app's own classes. For those classes it guards reading:
 * a value that is neither an object nor null is skipped and read as null, so one malformed nested
 * bean does not fail the whole parse. Writing is unchanged.
 */
package factories;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;

/**
 * Beans, field by field (Gson's reflective adapter with the shared constructor table). A bean
 * field sent as something other than an object (e.g. "" or []) reads as null.
 */
public class ReflectiveAdapterFactory implements TypeAdapterFactory {
    private final ReflectiveTypeAdapterFactory delegate;

    public ReflectiveAdapterFactory(ConstructorConstructor constructorConstructor,
                                    FieldNamingStrategy namingStrategy, Excluder excluder) {
        // The JsonAdapter factory lets fields marked @JsonAdapter keep their named adapter. The
        // empty filter list puts no limit on reflective access.
        this.delegate = new ReflectiveTypeAdapterFactory(constructorConstructor, namingStrategy, excluder,
                new JsonAdapterAnnotationTypeAdapterFactory(constructorConstructor),
                Collections.<ReflectionAccessFilter>emptyList());
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        String name = raw.getName();
        // Only the app's own beans: platform types, enums and arrays keep Gson's own adapters.
        if (raw.isEnum() || raw.isArray() || raw.isInterface() || raw.isPrimitive()
                || name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("kotlin.") || name.startsWith("org.json.")) {
            // Null hands the type on to Gson's next factory.
            return null;
        }
        final TypeAdapter<T> adapter = delegate.create(gson, type);
        if (adapter == null) {
            return null;
        }
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // A JSON null goes to Gson's adapter, which reads it as null itself. For example,
                // with {"user": "", "id": 3} the "" is skipped, user is set to null and id is
                // still read.
                if (in.peek() != JsonToken.BEGIN_OBJECT && in.peek() != JsonToken.NULL) {
                    in.skipValue();
                    return null;
                }
                return adapter.read(in);
            }
        };
    }
}
