package com.elvivan.module.valvirio.meis.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view of the template editor's layouts. The editor's screens that drive it are not in the
 * build (README), so it is only the plain view that their layouts inflate.
 */
public class CompileProgress extends View {
    public CompileProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
