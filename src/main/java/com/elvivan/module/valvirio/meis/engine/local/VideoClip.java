package com.elvivan.module.valvirio.meis.engine.local;

/**
 * A video clip of the timeline ("type" "video").
 */
public class VideoClip extends TimelineItem {
}
