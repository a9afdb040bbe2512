/*
 * Reads FxTransition values through the base parse-then-bind path unchanged.
 */
package app.fx.adapter;

import com.elvivan.module.valvirio.meis.engine.local.FxTransition;

public class FxTransitionAdapter extends BaseAdapter<FxTransition> {

    @Override
    public Class<FxTransition> targetClass() {
        return FxTransition.class;
    }

}
