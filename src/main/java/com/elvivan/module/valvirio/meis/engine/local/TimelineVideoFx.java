package com.elvivan.module.valvirio.meis.engine.local;

/**
 * A video effect over the timeline ("type" "timelineVideoFx").
 */
public class TimelineVideoFx extends TimelineItem {
}
