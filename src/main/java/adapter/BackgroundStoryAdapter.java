/*
 * Its only override, targetClass, returns BackgroundStory.class, the type the inherited
 * BaseAdapter logic binds to.
 */
package adapter;

import app.fx.adapter.BaseAdapter;
import storyboard.BackgroundStory;

/**
 * Binds the JSON object to BackgroundStory as is, with no preprocessing.
 */
public class BackgroundStoryAdapter extends BaseAdapter<BackgroundStory> {

    @Override
    public Class<BackgroundStory> targetClass() {
        return BackgroundStory.class;
    }
}
