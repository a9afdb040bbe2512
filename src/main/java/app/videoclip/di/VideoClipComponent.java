/*
 * Hilt component interface, installed in the activity component, whose one method injects the
 * video clip activity's members.
 */
package app.videoclip.di;

import com.elvivan.module.valvirio.meis.videoclip.VideoClipActivity;

import dagger.hilt.InstallIn;

import app.supply.TypeTag;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = VideoClipActivity.class)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@TypeTag
public interface VideoClipComponent {
    void inject(VideoClipActivity activity);
}
