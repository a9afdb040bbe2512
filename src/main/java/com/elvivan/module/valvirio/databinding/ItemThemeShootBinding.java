/*
 * Binds the item_theme_shoot layout, whose LinearLayout root contains two ImageView and three
 * TextView children. inflate creates the tree and passes its root to bind, which looks up the five
 * children by id. llTheme is not looked up: it is the root itself under a second name, so llTheme
 * and rootView always refer to the same object. Any child missing by id makes bind throw.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemThemeShootBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView itemNetDown;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llTheme;

    @NonNull
    public final TextView tvClipNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvThemeDuration;

    public ItemThemeShootBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemNetDown,
            @NonNull ImageView ivCover, @NonNull LinearLayout llTheme,
            @NonNull TextView tvClipNum, @NonNull TextView tvName,
            @NonNull TextView tvThemeDuration) {
        this.rootView = rootView;
        this.itemNetDown = itemNetDown;
        this.ivCover = ivCover;
        this.llTheme = llTheme;
        this.tvClipNum = tvClipNum;
        this.tvName = tvName;
        this.tvThemeDuration = tvThemeDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThemeShootBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root neither takes parent layout params nor gets
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThemeShootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the root of item_theme_shoot, which bind
        // needs; with true it would return the parent.
        View root = inflater.inflate(R.layout.item_theme_shoot, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThemeShootBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break out of this block leaves it holding the id
        // that was not found.
        missingId: {
            id = R.id.item_net_down;
            ImageView itemNetDown = ViewBindings.findChildViewById(rootView, id);
            if (itemNetDown == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // The root is taken as llTheme directly with no lookup and no id change, so a root
            // that is not a LinearLayout raises ClassCastException here rather than the
            // missing-view error.
            LinearLayout llTheme = (LinearLayout) rootView;

            id = R.id.tv_clip_num;
            TextView tvClipNum = ViewBindings.findChildViewById(rootView, id);
            if (tvClipNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_theme_duration;
            TextView tvThemeDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeDuration == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, making the first and fourth
            // constructor arguments the same object.
            return new ItemThemeShootBinding((LinearLayout) rootView, itemNetDown, ivCover, llTheme,
                    tvClipNum, tvName, tvThemeDuration);
        }
        // Converts the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
