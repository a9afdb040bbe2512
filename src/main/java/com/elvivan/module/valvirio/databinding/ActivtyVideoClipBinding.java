/*
 * Binds the views of the activty_video_clip layout, whose root is a ConstraintLayout, to typed
 * final fields so callers reach the TailorView, its fragment container, the text labels and the
 * two ConstraintLayout sections without repeated lookups. Both inflate overloads end in bind, and
 * callers holding an already inflated root can call bind directly. bind looks up each required
 * child in a fixed order and only builds the instance when all of them exist. After construction
 * the object holds nothing but these references, so it stays usable for as long as its view tree
 * does.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.mcutsame.view.TailorView;

public final class ActivtyVideoClipBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
     * class fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout activityTailorFragmentContainer;
    @NonNull
    public final TextView activityTailorTextLimit;
    /**
     * Typed as this module's TailorView, so the child found under activity_tailor_view must be
     * that class or a subclass.
     */
    @NonNull
    public final TailorView activityTailorView;
    @NonNull
    public final ConstraintLayout constraintModule;
    @NonNull
    public final ConstraintLayout constraintSex;
    @NonNull
    public final TextView startMake;
    @NonNull
    public final AppCompatTextView txtModule;
    @NonNull
    public final AppCompatTextView txtSex;

    /**
     * Stores the references exactly as given without checking them; bind is the path that
     * guarantees each one is non-null.
     */
    public ActivtyVideoClipBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout activityTailorFragmentContainer, @NonNull TextView activityTailorTextLimit, @NonNull TailorView activityTailorView, @NonNull ConstraintLayout constraintModule, @NonNull ConstraintLayout constraintSex, @NonNull TextView startMake, @NonNull AppCompatTextView txtModule, @NonNull AppCompatTextView txtSex) {
        this.rootView = rootView;
        this.activityTailorFragmentContainer = activityTailorFragmentContainer;
        this.activityTailorTextLimit = activityTailorTextLimit;
        this.activityTailorView = activityTailorView;
        this.constraintModule = constraintModule;
        this.constraintSex = constraintSex;
        this.startMake = startMake;
        this.txtModule = txtModule;
        this.txtSex = txtSex;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivtyVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivtyVideoClipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Never attaches during inflation, even when attachToParent is true; passing the parent
        // still lets LayoutInflater derive layout params for the root from it, and the explicit
        // addView below does the attaching.
        View inflate = layoutInflater.inflate(R.layout.activty_video_clip, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, because addView is then called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivtyVideoClipBinding bind(@NonNull View view) {
        // missingId always holds the ID being looked up, so when a lookup yields null the nesting
        // falls through to the throw with that ID; for example, if txt_module is absent, six
        // lookups succeed, missingId is R.id.txt_module and the message names it.
        int missingId = R.id.activity_tailor_fragment_container;
        // Each result is cast to its field type, so a view that has the right ID but a different
        // class throws ClassCastException instead of reaching the throw below.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.activity_tailor_fragment_container);
        if (linearLayout != null) {
            missingId = R.id.activity_tailor_text_limit;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.activity_tailor_text_limit);
            if (textView != null) {
                missingId = R.id.activity_tailor_view;
                TailorView tailorView = (TailorView) ViewBindings.findChildViewById(view, R.id.activity_tailor_view);
                if (tailorView != null) {
                    missingId = R.id.constraint_module;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_module);
                    if (constraintLayout != null) {
                        missingId = R.id.constraint_sex;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_sex);
                        if (constraintLayout2 != null) {
                            missingId = R.id.start_make;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.start_make);
                            if (textView2 != null) {
                                missingId = R.id.txt_module;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_module);
                                if (appCompatTextView != null) {
                                    missingId = R.id.txt_sex;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_sex);
                                    if (appCompatTextView2 != null) {
                                        // Reached only when all eight children were found.
                                        return new ActivtyVideoClipBinding((ConstraintLayout) view, linearLayout, textView, tailorView, constraintLayout, constraintLayout2, textView2, appCompatTextView, appCompatTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full resource name so the message is
        // readable; the unchecked NullPointerException means callers need no throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
