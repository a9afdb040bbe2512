/*
 * Binds the compound_caption_color_fragment layout, a RelativeLayout with a RecyclerView, a
 * SeekBar and a TextView for the opacity value, to typed fields. The inflate overloads inflate the
 * layout and call bind, which resolves the three children in order and throws naming the first one
 * not found.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class CompoundCaptionColorFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView captionColorRecyerView;
    @NonNull
    public final SeekBar captonOpacitySeekBar;
    @NonNull
    public final TextView seekBarOpacityValue;

    /**
     * Stores the references unchecked; bind is what guarantees they are non-null.
     */
    public CompoundCaptionColorFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView captionColorRecyerView, @NonNull SeekBar captonOpacitySeekBar, @NonNull TextView seekBarOpacityValue) {
        this.rootView = rootView;
        this.captionColorRecyerView = captionColorRecyerView;
        this.captonOpacitySeekBar = captonOpacitySeekBar;
        this.seekBarOpacityValue = seekBarOpacityValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CompoundCaptionColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompoundCaptionColorFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches; any parent passed only shapes the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.compound_caption_color_fragment, viewGroup, false);
        // When true, viewGroup must be non-null because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CompoundCaptionColorFragmentBinding bind(@NonNull View view) {
        // missingId follows the lookup order; if only seekBarOpacityValue is absent, the first two
        // lookups succeed and the message names seekBarOpacityValue.
        int missingId = R.id.captionColorRecyerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.captionColorRecyerView);
        if (recyclerView != null) {
            missingId = R.id.captonOpacitySeekBar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.captonOpacitySeekBar);
            if (seekBar != null) {
                missingId = R.id.seekBarOpacityValue;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.seekBarOpacityValue);
                if (textView != null) {
                    // Reached only when all three children exist; the root must be a
                    // RelativeLayout for the cast to succeed.
                    return new CompoundCaptionColorFragmentBinding((RelativeLayout) view, recyclerView, seekBar, textView);
                }
            }
        }
        // The resource name of the stored ID makes the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
