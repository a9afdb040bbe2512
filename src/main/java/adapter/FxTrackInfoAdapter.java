/*
 * Overrides nothing but targetClass, which returns FxTrackInfo.class as the type the inherited
 * BaseAdapter logic binds to.
 */
package adapter;

import app.fx.adapter.BaseAdapter;
import com.elvivan.module.valvirio.meis.engine.local.FxTrackInfo;

/**
 * Binds the JSON object to FxTrackInfo as is, with no preprocessing.
 */
public class FxTrackInfoAdapter extends BaseAdapter<FxTrackInfo> {

    @Override
    public Class<FxTrackInfo> targetClass() {
        return FxTrackInfo.class;
    }
}
