/*
 * Holds typed references to the views of the item_music layout: a RelativeLayout root with two
 * text views, two image views and one more RelativeLayout inside it. Both inflate overloads end in
 * bind, which finds each child by id before the constructor stores them in final fields. A missing
 * child makes bind throw rather than return a partial object, so a caller holding an instance can
 * use every field without a null check.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemMusicBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView musicAuthor;

    @NonNull
    public final ImageView musicImage;

    @NonNull
    public final TextView musicName;

    @NonNull
    public final ImageView musicPlayBtn;

    @NonNull
    public final RelativeLayout relativeItem;

    public ItemMusicBinding(@NonNull RelativeLayout rootView, @NonNull TextView musicAuthor,
            @NonNull ImageView musicImage, @NonNull TextView musicName,
            @NonNull ImageView musicPlayBtn, @NonNull RelativeLayout relativeItem) {
        this.rootView = rootView;
        this.musicAuthor = musicAuthor;
        this.musicImage = musicImage;
        this.musicName = musicName;
        this.musicPlayBtn = musicPlayBtn;
        this.relativeItem = relativeItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is never attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, because an
        // attaching inflate returns the parent rather than the layout root, and bind needs the
        // root; attaching happens separately below.
        View root = inflater.inflate(R.layout.item_music, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so when a lookup comes back null and breaks
        // out of this labeled block, id still names the view that was missing.
        missingId: {
            id = R.id.music_author;
            TextView musicAuthor = ViewBindings.findChildViewById(rootView, id);
            if (musicAuthor == null) {
                break missingId;
            }

            id = R.id.music_image;
            ImageView musicImage = ViewBindings.findChildViewById(rootView, id);
            if (musicImage == null) {
                break missingId;
            }

            id = R.id.music_name;
            TextView musicName = ViewBindings.findChildViewById(rootView, id);
            if (musicName == null) {
                break missingId;
            }

            id = R.id.music_play_btn;
            ImageView musicPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (musicPlayBtn == null) {
                break missingId;
            }

            id = R.id.relative_item_;
            RelativeLayout relativeItem = ViewBindings.findChildViewById(rootView, id);
            if (relativeItem == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast assumes the layout's root is a
            // RelativeLayout and throws ClassCastException otherwise.
            return new ItemMusicBinding((RelativeLayout) rootView, musicAuthor, musicImage,
                    musicName, musicPlayBtn, relativeItem);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
