/*
 * Binds the material selection layout to typed fields. inflate builds the layout and passes its
 * root to bind, which finds six required children by id and constructs the binding, or throws
 * naming the first id that is absent. The constructor only stores references, and getRoot returns
 * the root ConstraintLayout.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.template.R;

import me.charity.core.frame.XRecyclerView;
import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class ActivityMaterialSelectBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of
     * another type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final XRecyclerView clipRecyclerView;

    @NonNull
    public final ConstraintLayout materialSelectedLayout;

    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    @NonNull
    public final AppCompatTextView startMake;

    @NonNull
    public final AppCompatTextView templatePart;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMaterialSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull XRecyclerView clipRecyclerView,
            @NonNull ConstraintLayout materialSelectedLayout,
            @NonNull SlidingTabLayout slidingTabLayout, @NonNull AppCompatTextView startMake,
            @NonNull AppCompatTextView templatePart, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.clipRecyclerView = clipRecyclerView;
        this.materialSelectedLayout = materialSelectedLayout;
        this.slidingTabLayout = slidingTabLayout;
        this.startMake = startMake;
        this.templatePart = templatePart;
        this.viewPager = viewPager;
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
    public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from the parent,
        // while attaching stays a separate, optional step.
        View root = inflater.inflate(R.layout.activity_material_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the lookups decides which id is reported. For example, if clip_recycler_view
     * and material_selected_layout are found but sliding_tab_layout is not, id holds
     * R.id.sliding_tab_layout at the break, and the remaining three are never looked up.
     */
    @NonNull
    public static ActivityMaterialSelectBinding bind(@NonNull View rootView) {
        // Any missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.clip_recycler_view;
            // findChildViewById searches rootView's children and their descendants for the id.
            XRecyclerView clipRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (clipRecyclerView == null) {
                break missingId;
            }

            id = R.id.material_selected_layout;
            ConstraintLayout materialSelectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (materialSelectedLayout == null) {
                break missingId;
            }

            id = R.id.sliding_tab_layout;
            SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            id = R.id.start_make;
            AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
            if (startMake == null) {
                break missingId;
            }

            id = R.id.template_part;
            AppCompatTextView templatePart = ViewBindings.findChildViewById(rootView, id);
            if (templatePart == null) {
                break missingId;
            }

            // The viewPager field is bound from the id view_pager2, so the field name and the id
            // differ here.
            id = R.id.view_pager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMaterialSelectBinding((ConstraintLayout) rootView, clipRecyclerView,
                    materialSelectedLayout, slidingTabLayout, startMake, templatePart, viewPager);
        }
        // Reached only after a break. getResourceName turns the int id into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
