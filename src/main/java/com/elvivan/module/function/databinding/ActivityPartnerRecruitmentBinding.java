/*
 * Holds typed references to the activity_partner_recruitment layout's root and its three required
 * children: a text view, an XRecyclerView and a TitleBar. inflate creates the layout and hands its
 * root to bind. bind looks up each child by id and either returns a fully populated instance or
 * throws naming the first absent view.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.function.R;

import me.charity.core.frame.XRecyclerView;

/**
 * 招募事业合伙代理列表
 * */
public final class ActivityPartnerRecruitmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView contractUs;

    /**
     * Typed as XRecyclerView from me.charity.core.frame, so the view under recycler_view must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    public ActivityPartnerRecruitmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView contractUs, @NonNull XRecyclerView recyclerView,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.contractUs = contractUs;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false return a detached root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attaching is done by hand. With attachToParent
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_partner_recruitment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartnerRecruitmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run contract_us, recycler_view, title_bar, and id holds the one in progress. If
        // recycler_view and title_bar are both absent, recycler_view is reported.
        missingId: {
            id = R.id.contract_us;
            AppCompatTextView contractUs = ViewBindings.findChildViewById(rootView, id);
            if (contractUs == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast requires the layout's top
            // element to be a ConstraintLayout.
            return new ActivityPartnerRecruitmentBinding((ConstraintLayout) rootView, contractUs,
                    recyclerView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
