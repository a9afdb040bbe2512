/*
 * Each factory gives its one adapter when Gson asks for a matching raw type and null otherwise,
 * which makes Gson try its next factory.
 */
package util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** Factories that hand out one adapter for one type (and, for primitives, its boxed type). */
public final class AdapterFactories {
    private AdapterFactories() {
    }

    public static <T> TypeAdapterFactory newFactory(final Class<T> type, final TypeAdapter<T> adapter) {
        return new TypeAdapterFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> typeToken) {
                // Raw types are compared with ==, so a subclass gets no adapter, while every
                // parameterisation of a generic type, such as List<String> or List<Integer>, gets
                // the same one.
                return typeToken.getRawType() == type ? (TypeAdapter<R>) adapter : null;
            }
        };
    }

    public static <T> TypeAdapterFactory newPrimitiveFactory(final Class<?> primitive, final Class<T> boxed,
                                                             final TypeAdapter<T> adapter) {
        return new TypeAdapterFactory() {
            @SuppressWarnings("unchecked")
            @Override
            public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> typeToken) {
                Class<?> raw = typeToken.getRawType();
                // int.class and Integer.class are different Class objects, so both are tested.
                return raw == primitive || raw == boxed ? (TypeAdapter<R>) adapter : null;
            }
        };
    }
}
