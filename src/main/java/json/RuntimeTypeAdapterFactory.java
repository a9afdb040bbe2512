/*
 * Gson factory that claims exactly one declared class. On read it routes that class through one
 * configured adapter; on write it uses the adapter Gson would otherwise pick. create returns null
 * for any other type, so Gson moves on to its other factories. The returned adapter is wrapped
 * with nullSafe, so a JSON null or a Java null never reaches read or write.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    public final Class<?> baseType;
    public TypeAdapter<?> subtypeAdapter;

    public RuntimeTypeAdapterFactory(Class<?> baseType) {
        if (baseType == null) {
            throw new NullPointerException();
        } else {
            this.baseType = baseType;
        }
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType) {
        return new RuntimeTypeAdapterFactory(baseType);
    }

    /**
     * Stores a single adapter, and a later call replaces the earlier one. It returns this so the
     * call can follow of in a chain.
     */
    public RuntimeTypeAdapterFactory<T> withSubtypeAdapter(TypeAdapter<? extends T> subtypeAdapterParam) {
        if (subtypeAdapterParam == null) {
            throw new NullPointerException();
        } else {
            this.subtypeAdapter = subtypeAdapterParam;
            return this;
        }
    }

    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Raw types are compared by identity, so a subclass or an interface implementation of
        // baseType is not claimed.
        if (type.getRawType() != this.baseType) {
            return null;
        } else {
            // getDelegateAdapter skips this factory, so write gets the next matching adapter
            // instead of recursing back into this one.
            final TypeAdapter<R> delegateAdapter = (TypeAdapter) gson.getDelegateAdapter(this, type);

            return new TypeAdapter<R>() {
                public R read(JsonReader in) throws IOException {
                    // The whole value is parsed into a tree first because fromJsonTree takes a
                    // JsonElement rather than the stream.
                    JsonElement jsonElement = Streams.parse(in);
                    if (RuntimeTypeAdapterFactory.this.subtypeAdapter == null) {
                        throw new JsonParseException("cannot deserialize " + RuntimeTypeAdapterFactory.this.baseType + " subtype named " + "; did you forget to register a subtype?");
                    } else {
                        return (R) RuntimeTypeAdapterFactory.this.subtypeAdapter.fromJsonTree(jsonElement);
                    }
                }

                public void write(JsonWriter out, R value) throws IOException {
                    // valueClass only feeds the error message; the delegate chosen at creation is
                    // used whatever the runtime class is.
                    Class<?> valueClass = value.getClass();
                    TypeAdapter<R> delegate = delegateAdapter;

                    if (delegate == null) {
                        throw new JsonParseException("cannot serialize " + valueClass.getName() + "; did you forget to register a subtype?");
                    } else {
                        // getAsJsonObject throws IllegalStateException if the delegate produces
                        // anything other than an object. The entries are then copied in order into
                        // a new object before it is streamed out.
                        JsonObject delegateJsonObject = delegate.toJsonTree(value).getAsJsonObject();
                        JsonObject fixedJsonObject = new JsonObject();

                        Iterator<Map.Entry<String, JsonElement>> iterator = delegateJsonObject.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, JsonElement> e = iterator.next();
                            fixedJsonObject.add(e.getKey(), e.getValue());
                        }
                        Streams.write(fixedJsonObject, out);
                    }
                }
            }.nullSafe();
        }
    }
}
