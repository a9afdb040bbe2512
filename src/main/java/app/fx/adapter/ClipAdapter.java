/*
 * Reads ClipBase values; its preprocess override only delegates to the base, so the JSON tree
 * reaches binding unchanged.
 */
package app.fx.adapter;

import com.google.gson.JsonElement;
import com.elvivan.module.valvirio.meis.engine.local.ClipBase;

public class ClipAdapter extends BaseAdapter<ClipBase> {

    @Override
    public Class<ClipBase> targetClass() {
        return ClipBase.class;
    }

    @Override
    public JsonElement preprocess(JsonElement json) {
        return super.preprocess(json);
    }

}
