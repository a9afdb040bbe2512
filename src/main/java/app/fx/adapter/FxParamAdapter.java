/*
 * Reads EffectParamList values through the base parse-then-bind path unchanged.
 */
package app.fx.adapter;

import com.elvivan.module.valvirio.meis.engine.local.EffectParamList;

public class FxParamAdapter extends BaseAdapter<EffectParamList> {

    @Override
    public Class<EffectParamList> targetClass() {
        return EffectParamList.class;
    }

}
