/*
 * Binds the common_dialog layout, rooted in a LinearLayout, to typed fields for a dialog title,
 * two tip TextViews, ok and cancel Buttons, a RelativeLayout for each button, and the LinearLayout
 * btn_layout. The inflate overloads inflate the layout and pass it to bind. bind resolves the
 * eight children in field order and either builds the binding or throws naming the first ID it
 * could not find. Apart from these references the class holds no state.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

/**
 * The root is a LinearLayout, so getRoot returns that type and bind casts the passed view to it.
 */
public final class CommonDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final RelativeLayout cancelBtnLayout;
    @NonNull
    public final TextView dialogFirstTip;
    @NonNull
    public final TextView dialogSecondTip;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final Button okBtn;
    @NonNull
    public final RelativeLayout okBtnLayout;

    /**
     * No checks happen here; construct through bind to get non-null fields.
     */
    public CommonDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout, @NonNull Button cancelBtn, @NonNull RelativeLayout cancelBtnLayout, @NonNull TextView dialogFirstTip, @NonNull TextView dialogSecondTip, @NonNull TextView dialogTitle, @NonNull Button okBtn, @NonNull RelativeLayout okBtnLayout) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.cancelBtn = cancelBtn;
        this.cancelBtnLayout = cancelBtnLayout;
        this.dialogFirstTip = dialogFirstTip;
        this.dialogSecondTip = dialogSecondTip;
        this.dialogTitle = dialogTitle;
        this.okBtn = okBtn;
        this.okBtnLayout = okBtnLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when attaching is requested; the viewGroup, if given, only
        // supplies layout params for the root.
        View inflate = layoutInflater.inflate(R.layout.common_dialog, viewGroup, false);
        // When true, viewGroup must be non-null because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CommonDialogBinding bind(@NonNull View view) {
        // Each step sets missingId before its lookup; if dialog_second_tip is absent, for example,
        // four lookups succeed and the message names dialog_second_tip.
        int missingId = R.id.btn_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_layout);
        if (linearLayout != null) {
            missingId = R.id.cancel_btn;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.cancel_btn);
            if (button != null) {
                missingId = R.id.cancel_btn_layout;
                // The cast requires a RelativeLayout; a view with this ID of another class throws
                // ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.cancel_btn_layout);
                if (relativeLayout != null) {
                    missingId = R.id.dialog_first_tip;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_first_tip);
                    if (textView != null) {
                        missingId = R.id.dialog_second_tip;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_second_tip);
                        if (textView2 != null) {
                            missingId = R.id.dialog_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_title);
                            if (textView3 != null) {
                                missingId = R.id.ok_btn;
                                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.ok_btn);
                                if (button2 != null) {
                                    missingId = R.id.ok_btn_layout;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ok_btn_layout);
                                    if (relativeLayout2 != null) {
                                        // Reached only when every lookup returned a view.
                                        return new CommonDialogBinding((LinearLayout) view, linearLayout, button, relativeLayout, textView, textView2, textView3, button2, relativeLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the stored ID as a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
