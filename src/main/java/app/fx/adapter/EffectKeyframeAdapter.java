/*
 * Reads EffectKeyframe values through the base path, binding the parsed object directly without
 * preprocessing.
 */
package app.fx.adapter;

import com.elvivan.module.valvirio.meis.engine.local.EffectKeyframe;

public class EffectKeyframeAdapter extends BaseAdapter<EffectKeyframe> {

    @Override
    public Class<EffectKeyframe> targetClass() {
        return EffectKeyframe.class;
    }

}
