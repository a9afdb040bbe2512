/*
 * Reads AudioTrackInfo values through the base parse-then-bind path unchanged.
 */
package app.fx.adapter;

import com.elvivan.module.valvirio.meis.engine.local.AudioTrackInfo;

public class KeyframeAdapter extends BaseAdapter<AudioTrackInfo> {

    @Override
    public Class<AudioTrackInfo> targetClass() {
        return AudioTrackInfo.class;
    }

}
