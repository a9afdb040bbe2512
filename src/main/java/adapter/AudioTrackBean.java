/*
 * Its only override, targetClass, returns Storyboard.class, the type the inherited BaseAdapter
 * logic binds to.
 */
package adapter;

import app.fx.adapter.BaseAdapter;
import storyboard.Storyboard;

/**
 * Binds the JSON object to Storyboard as is, with no preprocessing.
 */
public class AudioTrackBean extends BaseAdapter<Storyboard> {

    @Override
    public Class<Storyboard> targetClass() {
        return Storyboard.class;
    }
}
