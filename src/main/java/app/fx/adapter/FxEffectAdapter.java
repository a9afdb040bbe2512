/*
 * Reads FxEffect values, first normalising fxParams so binding always sees an array. When fxParams
 * is an object keyed by name, preprocess decodes it as Map<String, FxParam>, keeps only the
 * values, and writes them back as a JSON array. The rewritten tree then goes through the shared
 * Gson in deserialize.
 */
package app.fx.adapter;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.elvivan.module.valvirio.meis.engine.local.FxEffect;
import com.elvivan.module.valvirio.meis.engine.local.FxParam;
import json.GsonProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FxEffectAdapter extends BaseAdapter<FxEffect> {

    public static final String FX_ADAPTER_NAME = "LLMeicamVideoFxAdapter";

    @Override
    public FxEffect deserialize(JsonElement json) {
        return GsonProvider.getInstance().getGson().fromJson(json, targetClass());
    }

    @Override
    public Class<FxEffect> targetClass() {
        return FxEffect.class;
    }

    @Override
    public JsonElement preprocess(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        // Also true for an explicit JSON null, which is a non-null JsonNull element; a missing key
        // leaves the object untouched.
        boolean notList = object.get("fxParams") != null && !object.get("fxParams").isJsonArray(); //fxParams is Map
        if (notList) {
            // 将 Map 形式的 fxParams 转为 List
            JsonElement fxParams = object.remove("fxParams");
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            Type type1 = new TypeToken<Map<String, FxParam>>(){}.getType();
            List<FxParam> fxParamList = new ArrayList<>();
            try {
                // A JsonNull value decodes to a null map, and a malformed one throws into the
                // catch; in both cases the list stays empty.
                Map<String, FxParam> fxParamMap = gson.fromJson(fxParams, type1);
                if (fxParamMap != null && !fxParamMap.isEmpty()) {
                    Set<String> params = fxParamMap.keySet();
                    // Map keys are dropped. For example {"a":{...},"b":{...}} becomes a
                    // two-element array, in the order the key set iterates.
                    for (String param : params) {
                        fxParamList.add(fxParamMap.get(param));
                    }
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
            Type listType = new TypeToken<List<FxParam>>() {}.getType();
            // Written back even when empty, so a failed or null map still ends up as fxParams: [].
            object.add("fxParams", GsonProvider.getInstance().getGson().toJsonTree(fxParamList, listType));
        }
        return object;
    }
}
