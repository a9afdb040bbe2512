package app.videoclip.di;

import com.elvivan.module.valvirio.meis.videoclip.VideoClipActivity;

import wP5yyy.j5EwHH0Pw_2;

import app.supply.TypeTag;

@HwwywwyHPw.yEwEHPP0_2(topLevelClass = VideoClipActivity.class)
@j5EwHH0Pw_2(PHj00Pj0yP.yEwEHPP0_2.class)
@TypeTag
public interface VideoClipComponent {
    /**
     * This is called from VideoClipBaseActivity.inject, which guards it with its injected flag.
     */
    void inject(VideoClipActivity activity);
}
