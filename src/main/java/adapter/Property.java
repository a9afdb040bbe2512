/*
 * Despite its name, its only override returns VideoClip.class, the type the inherited BaseAdapter
 * logic binds to.
 */
package adapter;

import app.fx.adapter.BaseAdapter;
import com.elvivan.module.valvirio.meis.engine.local.VideoClip;

/**
 * Binds the JSON object to VideoClip as is, with no preprocessing.
 */
public class Property extends BaseAdapter<VideoClip> {

    @Override
    public Class<VideoClip> targetClass() {
        return VideoClip.class;
    }
}
