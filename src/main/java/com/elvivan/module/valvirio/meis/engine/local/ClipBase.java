package com.elvivan.module.valvirio.meis.engine.local;

/**
 * An audio clip of the timeline ("type" "audio").
 */
public class ClipBase extends TimelineItem {
}
