/*
 * Binds the cut_same_fragment_video layout to typed fields. It inflates the layout, or takes an
 * already inflated root, then looks up four required children by id and passes them with the root
 * to the constructor. Both inflate overloads end in bind, so every instance comes from the same
 * lookup and fails the same way when a child is absent.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.MSLiveWindow;
import com.elvivan.module.valvirio.meis.mcutsame.view.CaptionBox;

public final class CutSameFragmentVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CaptionBox captionBox;

    @NonNull
    public final ImageView button;

    @NonNull
    public final MSLiveWindow liveWindow;

    /**
     * RelativeLayout looked up inside the root by fragment_base_parent; not to be confused with
     * the root field or with the parent argument of inflate.
     */
    @NonNull
    public final RelativeLayout parent;

    public CutSameFragmentVideoBinding(@NonNull RelativeLayout root,
                                       @NonNull CaptionBox captionBox,
                                       @NonNull ImageView button,
                                       @NonNull MSLiveWindow liveWindow,
                                       @NonNull RelativeLayout parent) {
        this.root = root;
        this.captionBox = captionBox;
        this.button = button;
        this.liveWindow = liveWindow;
        this.parent = parent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CutSameFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only so it can build the root's layout params, with attaching
     * turned off; addView attaches the root when asked, so attachToParent true needs a non-null
     * parent.
     */
    @NonNull
    public static CutSameFragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cut_same_fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CutSameFragmentVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.caption_box;
            CaptionBox captionBox = ViewBindings.findChildViewById(rootView, id);
            if (captionBox == null) {
                break missingId;
            }

            id = R.id.fragment_base_button;
            ImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.fragment_base_live_window;
            MSLiveWindow liveWindow = ViewBindings.findChildViewById(rootView, id);
            if (liveWindow == null) {
                break missingId;
            }

            id = R.id.fragment_base_parent;
            RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            // Reached only once all four lookups are non-null; the cast throws ClassCastException
            // unless the root is a RelativeLayout.
            return new CutSameFragmentVideoBinding((RelativeLayout) rootView, captionBox, button,
                    liveWindow, parent);
        }
        // id holds the last id tried, e.g. fragment_base_button when caption_box was found but the
        // button was not, and the message ends with that id in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
