package com.elvivan.module.valvirio.meis.engine.local;

import java.util.List;

/**
 * A compound caption of the timeline ("type" "compound_caption"): the captions it is made of.
 */
public class ColorAdjustBean extends TimelineItem {
    public List<CaptionItem> compoundCaptionItems;
}
