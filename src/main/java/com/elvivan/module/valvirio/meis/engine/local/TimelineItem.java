package com.elvivan.module.valvirio.meis.engine.local;

import java.io.Serializable;

/**
 * An item on one of the editor's tracks; its JSON names its kind in "type" ("audio", "video",
 * "caption", "compound_caption", "sticker", "timelineVideoFx").
 */
public class TimelineItem implements Serializable {
}
