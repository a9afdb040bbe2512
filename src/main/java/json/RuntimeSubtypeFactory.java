/*
 * A Gson factory for one polymorphic base class. Each concrete class is registered with an adapter
 * and a label, and create answers only when exactly the base class is asked for. Reading parses
 * the whole element, takes the label from the type field and lets that label's adapter read the
 * full tree. Writing finds the label by the value's exact class, serialises through the adapter
 * Gson would otherwise use, and puts the label first when it is absent.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves one base class whose JSON objects name their subtype in a label field (typeFieldName).
 * Reading picks the adapter registered for the object's label; writing goes through Gson's own
 * adapter for the value's class and adds the label when the object lacks it.
 */
public final class RuntimeSubtypeFactory<T> implements TypeAdapterFactory {
    public final Class<T> baseType;
    public final String typeFieldName;
    /**
     * Two maps kept in step by registerSubtype: labelToAdapter serves reading and subtypeToLabel
     * serves writing, keyed by exact label and exact class.
     */
    public final Map<String, TypeAdapter<?>> labelToAdapter = new LinkedHashMap<>();
    public final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    public RuntimeSubtypeFactory(Class<T> baseType, String typeFieldName) {
        if (baseType == null || typeFieldName == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    public static <T> RuntimeSubtypeFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeSubtypeFactory<>(baseType, typeFieldName);
    }

    public <S extends T> RuntimeSubtypeFactory<T> registerSubtype(TypeAdapter<S> adapter, Class<S> type, String label) {
        if (adapter == null || type == null || label == null) {
            throw new NullPointerException();
        }
        // Checked before either put, so a rejected duplicate leaves both maps as they were; one
        // label can't name two classes, nor one class two labels.
        if (labelToAdapter.containsKey(label) || subtypeToLabel.containsKey(type)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToAdapter.put(label, adapter);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(final Gson gson, TypeToken<R> type) {
        // Exact raw-type match: a request for a subtype itself, or for any other type, gets null,
        // and Gson moves on to its next factory.
        if (type.getRawType() != baseType) {
            return null;
        }
        // Inside the anonymous adapter "this" is the adapter, so the factory is kept here for
        // getDelegateAdapter.
        final TypeAdapterFactory self = this;
        // nullSafe wraps the adapter so a null value writes JSON null and a JSON null reads as
        // null before read or write run.
        return new TypeAdapter<R>() {
            @SuppressWarnings("unchecked")
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement jsonElement = Streams.parse(in);
                if (jsonElement.isJsonNull()) {
                    return null;
                }
                // Non-object elements make getAsJsonObject throw. Example: with typeFieldName
                // "type" and a subtype registered as "circle", {"type":"circle","r":2} is read by
                // that subtype's adapter.
                JsonElement labelElement = jsonElement.getAsJsonObject().get(typeFieldName);
                if (labelElement == null) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + typeFieldName);
                }
                String label = labelElement.getAsString();
                TypeAdapter<?> adapter = labelToAdapter.get(label);
                if (adapter == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label + "; did you forget to register a subtype?");
                }
                // The registered adapter gets the whole tree, type field included, and its result
                // is cast to R unchecked.
                return (R) adapter.fromJsonTree(jsonElement);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> valueClass = value.getClass();
                // Lookup by exact class: a subclass of a registered subtype has no label and fails
                // here.
                String label = subtypeToLabel.get(valueClass);
                if (label == null) {
                    throw new JsonParseException("cannot serialize " + valueClass.getName()
                            + "; did you forget to register a subtype?");
                }
                // getDelegateAdapter skips this factory, so serialising never loops back into this
                // adapter, even when the value's class is the base class itself.
                TypeAdapter<Object> delegate = (TypeAdapter<Object>) gson.getDelegateAdapter(self, TypeToken.get(valueClass));
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                // A type field the delegate already wrote is kept as it is; otherwise a new object
                // takes the label first and the other fields after it, since JsonObject keeps
                // insertion order.
                if (!jsonObject.has(typeFieldName)) {
                    JsonObject clone = new JsonObject();
                    clone.add(typeFieldName, new JsonPrimitive(label));
                    for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                        clone.add(e.getKey(), e.getValue());
                    }
                    jsonObject = clone;
                }
                Streams.write(jsonObject, out);
            }
        }.nullSafe();
    }
}
