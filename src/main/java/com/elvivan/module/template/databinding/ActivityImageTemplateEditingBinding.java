/*
 * Binds the image-template editing layout to typed fields. inflate builds the layout and hands its
 * root to bind, which looks up six required children by id and constructs the binding, or throws
 * naming the first id it cannot find. The constructor only stores references, and getRoot returns
 * the root ConstraintLayout.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;
import com.elvivan.module.template.widget.sticker.StickerView;

public final class ActivityImageTemplateEditingBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of
     * another type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView addPortrait;

    @NonNull
    public final AppCompatTextView replaceBack;

    @NonNull
    public final AppCompatTextView saveSticker;

    @NonNull
    public final AppCompatImageView stickerBackImage;

    @NonNull
    public final ConstraintLayout stickerLayout;

    @NonNull
    public final StickerView stickerView;

    public ActivityImageTemplateEditingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView addPortrait, @NonNull AppCompatTextView replaceBack,
            @NonNull AppCompatTextView saveSticker, @NonNull AppCompatImageView stickerBackImage,
            @NonNull ConstraintLayout stickerLayout, @NonNull StickerView stickerView) {
        this.rootView = rootView;
        this.addPortrait = addPortrait;
        this.replaceBack = replaceBack;
        this.saveSticker = saveSticker;
        this.stickerBackImage = stickerBackImage;
        this.stickerLayout = stickerLayout;
        this.stickerView = stickerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root's layout attributes
     * are not turned into layout params.
     */
    @NonNull
    public static ActivityImageTemplateEditingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityImageTemplateEditingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params from
        // the parent, while the root is added by hand only when asked.
        View root = inflater.inflate(R.layout.activity_image_template_editing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first absent child. For example, if the
     * first three views are found and sticker_back_image is not, id still holds
     * R.id.sticker_back_image when the block is left, and later ids are never checked.
     */
    @NonNull
    public static ActivityImageTemplateEditingBinding bind(@NonNull View rootView) {
        // Any missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.add_portrait;
            // findChildViewById searches rootView's children and their descendants for the id.
            AppCompatTextView addPortrait = ViewBindings.findChildViewById(rootView, id);
            if (addPortrait == null) {
                break missingId;
            }

            id = R.id.replace_back;
            AppCompatTextView replaceBack = ViewBindings.findChildViewById(rootView, id);
            if (replaceBack == null) {
                break missingId;
            }

            id = R.id.save_sticker;
            AppCompatTextView saveSticker = ViewBindings.findChildViewById(rootView, id);
            if (saveSticker == null) {
                break missingId;
            }

            id = R.id.sticker_back_image;
            AppCompatImageView stickerBackImage = ViewBindings.findChildViewById(rootView, id);
            if (stickerBackImage == null) {
                break missingId;
            }

            id = R.id.sticker_layout;
            ConstraintLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (stickerLayout == null) {
                break missingId;
            }

            id = R.id.sticker_view;
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            return new ActivityImageTemplateEditingBinding((ConstraintLayout) rootView, addPortrait,
                    replaceBack, saveSticker, stickerBackImage, stickerLayout, stickerView);
        }
        // Reached only after a break. getResourceName turns the int id into its full resource name
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
