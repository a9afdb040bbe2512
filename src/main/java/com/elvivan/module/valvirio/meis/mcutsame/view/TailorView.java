/*
 * Reuses com.elvivan.module.meicam.TailorView unchanged under this package and passes the
 * inflation constructor's arguments straight through.
 */
package com.elvivan.module.valvirio.meis.mcutsame.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The trimming strip of the cut-same tailor screen (TailorActivity): the same strip as the other
 * tailor screens' (com.elvivan.module.meicam.TailorView).
 */
public class TailorView extends com.elvivan.module.meicam.TailorView {
    public TailorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
