/*
 * Binds the base_play_seek_bar layout, a RelativeLayout holding a play ImageView, a SeekBar and
 * two TextViews, to typed final fields. The inflate overloads inflate the layout and call bind,
 * which resolves the four children in order and fails on the first one it cannot find.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class BasePlaySeekBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView basePlayImg;
    @NonNull
    public final SeekBar baseSeekBar;
    @NonNull
    public final TextView baseTvCurrentText;
    @NonNull
    public final TextView baseTvStartText;

    /**
     * Keeps the given references without checking them.
     */
    public BasePlaySeekBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView basePlayImg, @NonNull SeekBar baseSeekBar, @NonNull TextView baseTvCurrentText, @NonNull TextView baseTvStartText) {
        this.rootView = rootView;
        this.basePlayImg = basePlayImg;
        this.baseSeekBar = baseSeekBar;
        this.baseTvCurrentText = baseTvCurrentText;
        this.baseTvStartText = baseTvStartText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BasePlaySeekBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasePlaySeekBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches; any parent passed only shapes the root's layout params.
        View inflate = layoutInflater.inflate(R.layout.base_play_seek_bar, viewGroup, false);
        // Requires a non-null viewGroup when true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static BasePlaySeekBarBinding bind(@NonNull View view) {
        // missingId tracks the current lookup, so if base_tv_current_text is absent the first two
        // lookups succeed and the message names base_tv_current_text.
        int missingId = R.id.base_play_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.base_play_img);
        if (imageView != null) {
            missingId = R.id.base_seek_bar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.base_seek_bar);
            if (seekBar != null) {
                missingId = R.id.base_tv_current_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.base_tv_current_text);
                if (textView != null) {
                    missingId = R.id.base_tv_start_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.base_tv_start_text);
                    if (textView2 != null) {
                        // Reached only when all four children exist; the root cast requires a
                        // RelativeLayout.
                        return new BasePlaySeekBarBinding((RelativeLayout) view, imageView, seekBar, textView, textView2);
                    }
                }
            }
        }
        // The resource name of the first absent ID makes the message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
