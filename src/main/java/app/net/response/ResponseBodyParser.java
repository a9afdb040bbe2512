/*
 * Converts an HTTP response into a requested body type. The target comes from a Class, a Type, or,
 * when neither is given, the first type argument of the subclass's generic superclass. convert
 * resolves the Type once and dispatches on its kind to readParameterized, readClass or
 * readGeneric. readClass reads the whole body as text for String, JSONObject or JSONArray; other
 * targets give null.
 */
package app.net.response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import com.google.gson.stream.JsonReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseBodyParser<T> implements converter.ResponseConverter<T> {

    public Class<T> bodyClass;
    public Type bodyType;

    /**
     * With neither type set, convert takes the target from the generic superclass, so an instance
     * created as new ResponseBodyParser<String>() {} resolves to String.
     */
    public ResponseBodyParser() {
    }

    public ResponseBodyParser(Class<T> bodyClass) {
        this.bodyClass = bodyClass;
    }

    public ResponseBodyParser(Type bodyType) {
        this.bodyType = bodyType;
    }

    /**
     * 将 Response 转换成要求的类型；未指定类型时取子类声明的泛型参数
     *
     * @param response Response
     * @return T
     * @throws Throwable Throwable
     */
    @SuppressWarnings("unchecked")
    @Override
    public T convert(Response response) throws Throwable {
        // Both fields are public, so if both are assigned, bodyType wins and bodyClass is ignored.
        if (bodyType == null && bodyClass != null) return readClass(response, bodyClass);
        if (bodyType == null) {
            Type superClass = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
            // The resolved type is stored, so later convert calls on this parser skip the
            // reflection lookup.
            bodyType = type;
        }
        if (bodyType instanceof ParameterizedType)
            return readParameterized(response, (ParameterizedType) bodyType);
        // A Type that is a plain class, such as String.class passed to the Type constructor, takes
        // the same path as bodyClass.
        if (bodyType instanceof Class) return readClass(response, (Class<?>) bodyType);
        return readGeneric(response, bodyType);
    }

    /**
     * 其他类型暂不解析，关闭响应后返回 null
     *
     * @param response Response
     * @param dataType Type 实际类型
     * @return T
     * @throws Exception
     */
    public final T readGeneric(Response response, Type dataType) throws Exception {
        if (dataType == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        response.close();
        return null;
    }

    /**
     * 参数化类型暂不解析，返回 null
     *
     * @param response Response
     * @param dataType ParameterizedType 实际类型 data 部分
     * @return T
     * @throws Exception
     */
    public final T readParameterized(Response response, ParameterizedType dataType) throws Exception {

        return null;
    }

    /**
     * 支持 String、JSONObject、JSONArray，其他类型关闭响应后返回 null
     *
     * @param response Response
     * @param dataType Class 实际类型 data 部分
     * @return T
     * @throws Exception
     */
    public final T readClass(Response response, Class<?> dataType) throws Exception {
        if (dataType == null) return null;
        ResponseBody body = response.body();
        // A null target or a missing body returns null before anything is read.
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // Matching is by identity, so a subclass of JSONObject falls through to the null result;
        // body.string() reads the whole body into memory and closes it.
        if (dataType == String.class) {
            return (T) body.string();
        } else if (dataType == JSONObject.class) {
            // Text that is not a JSON object makes the constructor throw a JSONException, which
            // propagates out of convert.
            return (T) new JSONObject(body.string());
        } else if (dataType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        }
        response.close();
        return null;
    }
}
