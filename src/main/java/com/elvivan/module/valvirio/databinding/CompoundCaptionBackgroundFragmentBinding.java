/*
 * Binds the compound_caption_background_fragment layout, a RelativeLayout with a RecyclerView and
 * a SeekBar, to typed fields; the inflate overloads inflate the layout and call bind, which looks
 * up both children and throws if either is absent.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class CompoundCaptionBackgroundFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView captionColorRecyerView;
    @NonNull
    public final SeekBar captonOpacitySeekBar;

    /**
     * Keeps the given references without checking them.
     */
    public CompoundCaptionBackgroundFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView captionColorRecyerView, @NonNull SeekBar captonOpacitySeekBar) {
        this.rootView = rootView;
        this.captionColorRecyerView = captionColorRecyerView;
        this.captonOpacitySeekBar = captonOpacitySeekBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CompoundCaptionBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompoundCaptionBackgroundFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches; a non-null viewGroup only supplies the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.compound_caption_background_fragment, viewGroup, false);
        // A true flag needs a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CompoundCaptionBackgroundFragmentBinding bind(@NonNull View view) {
        // bind checks only IDs and view types, not which layout produced the view; if
        // captionColorRecyerView is absent, missingId still holds it and the seek bar is never
        // looked up.
        int missingId = R.id.captionColorRecyerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.captionColorRecyerView);
        if (recyclerView != null) {
            missingId = R.id.captonOpacitySeekBar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.captonOpacitySeekBar);
            if (seekBar != null) {
                // The root is cast to RelativeLayout, so another root class throws
                // ClassCastException.
                return new CompoundCaptionBackgroundFragmentBinding((RelativeLayout) view, recyclerView, seekBar);
            }
        }
        // Names the first absent ID by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
