/*
 * Pairs the cut-same screen's view, which adds nothing to BaseView, with a presenter whose one
 * task is to create a timeline from a streaming context and a resolution.
 */
package com.elvivan.module.valvirio.meis.mcutsame;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

import app.mvp.BaseView;

/**
 * The cut-same editor: its presenter (media.picker.TimelineCreator) makes the editor's empty
 * timelines. Written from the presenter.
 */
public interface CutSameContract {
    interface View extends BaseView {
    }

    interface Presenter {
        /** An empty timeline of the resolution; null without an engine. */
        NvsTimeline createTimeline(NvsStreamingContext streamingContext, NvsVideoResolution videoResolution);
    }
}
