/*
 * Holds direct references to the root layout, the anomaly image and the close button of the
 * xpopup_photo_anomaly layout. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by ID and either returns a binding or throws an exception that names the
 * first ID it could not find.
 */
package com.elvivan.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.photo.R;

public final class XpopupPhotoAnomalyBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatImageView anomalyImage;

    @NonNull
    public final AppCompatImageView xpopupClose;

    public XpopupPhotoAnomalyBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView anomalyImage, @NonNull AppCompatImageView xpopupClose) {
        this.root = rootView;
        this.anomalyImage = anomalyImage;
        this.xpopupClose = xpopupClose;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static XpopupPhotoAnomalyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupPhotoAnomalyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attaching is decided here rather than by the inflater;
        // when attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.xpopup_photo_anomaly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupPhotoAnomalyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path while id still holds the
        // failed ID; for example, a missing close button reports xpopup_close.
        missingId: {
            id = R.id.anomaly_image;
            AppCompatImageView anomalyImage = ViewBindings.findChildViewById(rootView, id);
            if (anomalyImage == null) {
                break missingId;
            }

            id = R.id.xpopup_close;
            AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
            if (xpopupClose == null) {
                break missingId;
            }

            // The root is cast here, so a layout whose root is not a LinearLayoutCompat fails with
            // ClassCastException.
            return new XpopupPhotoAnomalyBinding((LinearLayoutCompat) rootView, anomalyImage,
                    xpopupClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
