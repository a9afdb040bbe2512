/*
 * Process-wide Gson setup: static registries of instance creators, adapter factories and
 * reflection access filters feed createGsonBuilder, and getGson lazily builds one shared Gson from
 * that builder on its first call. The result is cached, so factories registered after that first
 * build reach only builders created later, or a Gson swapped in with setGson. The builder
 * registers built-in adapters for String, primitive and boxed numbers, booleans, BigDecimal, maps,
 * reflective objects and the org.json types, then appends externally registered factories.
 */
package gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;

import factories.MapAdapterFactory;

import factories.ObjectAdapterFactory;

import factories.ReflectiveAdapterFactory;

import util.AdapterFactories;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import adapters.BigDecimalAdapter;
import adapters.BooleanAdapter;
import adapters.DoubleAdapter;
import adapters.FloatAdapter;
import adapters.IntegerAdapter;
import adapters.JsonArrayAdapter;
import adapters.JsonObjectAdapter;
import adapters.LongAdapter;
import adapters.StringAdapter;

public final class GsonHolder {

    /**
     * Volatile, so the double-checked lock in getGson gives other threads a fully built instance.
     */
    public static volatile Gson gson;
    /**
     * Keyed by Type; a later registration for the same type replaces the earlier one.
     */
    public static final HashMap<Type, InstanceCreator<?>> instanceCreators = new HashMap<>(0);
    /**
     * Each createGsonBuilder call appends these after the built-in factories.
     */
    public static final List<TypeAdapterFactory> typeAdapterFactories = new ArrayList<>();
    /**
     * Newest filter first; see addReflectionAccessFilter.
     */
    public static final List<ReflectionAccessFilter> reflectionAccessFilters = new ArrayList<>();

    /**
     * Stays null until setFieldBinder is called, and getFieldBinder then returns null.
     */
    public static FieldBinder fieldBinder;

    public static void setFieldBinder(FieldBinder fieldBinder) {
        GsonHolder.fieldBinder = fieldBinder;
    }

    public static Gson getGson() {
        // The unlocked check keeps the common path free of locking, and the second check inside
        // the lock stops two threads from both building.
        if (gson == null) {
            synchronized (GsonHolder.class) {
                if (gson == null) {
                    gson = createGsonBuilder().create();
                }
            }
        }
        return gson;
    }

    /**
     * Takes effect only for builders created after this call; a Gson already cached is not
     * rebuilt.
     */
    public static void registerTypeAdapterFactory(TypeAdapterFactory factory) {
        typeAdapterFactories.add(factory);
    }

    /**
     * Returns a new builder on every call, so callers can customise it without touching the cached
     * instance.
     */
    public static GsonBuilder createGsonBuilder() {
        final GsonBuilder builder = new GsonBuilder();
        // One shared instance, built over the creator map and the filter list, is given to the
        // map, reflective and object factories, so all three construct objects the same way.
        final ConstructorConstructor excluder = new ConstructorConstructor(instanceCreators, true, reflectionAccessFilters);

        builder
                .registerTypeAdapterFactory(AdapterFactories.newFactory(String.class, new StringAdapter()))
                .registerTypeAdapterFactory(AdapterFactories.newPrimitiveFactory(boolean.class, Boolean.class, new BooleanAdapter()))
                .registerTypeAdapterFactory(AdapterFactories.newPrimitiveFactory(int.class, Integer.class, new IntegerAdapter()))
                .registerTypeAdapterFactory(AdapterFactories.newPrimitiveFactory(long.class, Long.class, new LongAdapter()))
                .registerTypeAdapterFactory(AdapterFactories.newPrimitiveFactory(float.class, Float.class, new FloatAdapter()))
                .registerTypeAdapterFactory(AdapterFactories.newPrimitiveFactory(double.class, Double.class, new DoubleAdapter()))
                .registerTypeAdapterFactory(AdapterFactories.newFactory(BigDecimal.class, new BigDecimalAdapter()))
                .registerTypeAdapterFactory(new MapAdapterFactory(excluder))
                .registerTypeAdapterFactory(new ReflectiveAdapterFactory(excluder, FieldNamingPolicy.IDENTITY, Excluder.DEFAULT))
                .registerTypeAdapterFactory(new ObjectAdapterFactory(excluder, false))
                .registerTypeAdapterFactory(AdapterFactories.newFactory(JSONObject.class, new JsonObjectAdapter()))
                .registerTypeAdapterFactory(AdapterFactories.newFactory(JSONArray.class, new JsonArrayAdapter()));
        // 追加外部注册的工厂
        for (TypeAdapterFactory factory : typeAdapterFactories) {
            // These are added after the built-ins, and GsonBuilder consults later registrations
            // first, so they can override the built-ins.
            builder.registerTypeAdapterFactory(factory);
        }
        return builder;
    }

    public static FieldBinder getFieldBinder() {
        return fieldBinder;
    }

    /**
     * 注册指定类型的实例创建器
     *
     * @param type    type
     * @param creator creator
     */
    public static void registerInstanceCreator(Type type, InstanceCreator<?> creator) {
        // A second call with the same type replaces the earlier creator.
        instanceCreators.put(type, creator);
    }

    /**
     * 替换当前使用的gson实例
     *
     * @param gson gson
     */
    public static void setGson(Gson gson) {
        // Does not take the lock; passing null makes the next getGson build a fresh instance.
        GsonHolder.gson = gson;
    }

    public void addReflectionAccessFilter(ReflectionAccessFilter filter) {
        if (filter == null) {
            return;
        }
        // Null is ignored; inserting at index 0 puts the most recently added filter at the front
        // of the list.
        reflectionAccessFilters.add(0, filter);
    }
}
