/*
 * Reads ColorAdjustBean values after renaming the mCompoundCaptionItems key to
 * compoundCaptionItems in the parsed tree.
 */
package app.fx.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elvivan.module.valvirio.meis.engine.local.ColorAdjustBean;

public class CompoundCaptionAdapter extends BaseAdapter<ColorAdjustBean> {

    @Override
    public Class<ColorAdjustBean> targetClass() {
        return ColorAdjustBean.class;
    }

    @Override
    public JsonElement preprocess(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        JsonElement captionItems = object.remove("mCompoundCaptionItems");
        // The key is re-added only when present; getAsJsonArray throws if its value is not an
        // array, and add overwrites any existing compoundCaptionItems entry.
        if (captionItems != null)
            object.add("compoundCaptionItems", captionItems.getAsJsonArray());
        return object;
    }

}
