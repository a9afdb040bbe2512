package com.elvivan.module.valvirio.meis.engine.local;

/**
 * A caption of the timeline ("type" "caption").
 */
public class CaptionItem extends TimelineItem {
}
