/*
 * Reads FxParam values, rewriting a lowercase type of "string" to "String" before binding.
 */
package app.fx.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elvivan.module.valvirio.meis.engine.local.FxParam;

public class FxParamTypeAdapter extends BaseAdapter<FxParam> {

    @Override
    public Class<FxParam> targetClass() {
        return FxParam.class;
    }

    /**
     * 将 {"type":"string"} 统一为 {"type":"String"}
     * @param json 传入的 JSON 通常是 JsonObject
     */
    @Override
    public JsonElement preprocess(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        JsonElement type = object.get("type");
        // Any other spelling is left as is; a type that is an object, array or JSON null makes
        // getAsString throw.
        if (type != null && "string".equals(type.getAsString())) {
            object.remove("type");
            object.addProperty("type", "String");
        }
        // The object was changed in place, so passing the original json carries the rewrite.
        return super.preprocess(json);
    }

}
