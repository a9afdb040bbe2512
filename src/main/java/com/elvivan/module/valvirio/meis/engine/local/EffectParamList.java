package com.elvivan.module.valvirio.meis.engine.local;

/**
 * A sticker of the timeline ("type" "sticker").
 */
public class EffectParamList extends TimelineItem {
}
