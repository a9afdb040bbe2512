/*
 * Overrides nothing but targetClass, which returns TimelineVideoFx.class as the type the inherited
 * BaseAdapter logic binds JSON to.
 */
package adapter;

import app.fx.adapter.BaseAdapter;
import com.elvivan.module.valvirio.meis.engine.local.TimelineVideoFx;

/**
 * Binds the JSON object to TimelineVideoFx as is, with no preprocessing.
 */
public class TimelineVideoFxAdapter extends BaseAdapter<TimelineVideoFx> {

    @Override
    public Class<TimelineVideoFx> targetClass() {
        return TimelineVideoFx.class;
    }
}
