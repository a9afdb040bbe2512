/*
 * Reads EffectParam values through the base parse-then-bind path unchanged.
 */
package app.fx.adapter;

import com.elvivan.module.valvirio.meis.engine.local.EffectParam;

public class EffectParamAdapter extends BaseAdapter<EffectParam> {

    @Override
    public Class<EffectParam> targetClass() {
        return EffectParam.class;
    }

}
