/*
 * Binds the search screen layout to typed fields. inflate builds the layout and passes its root to
 * bind, which finds six required children by id and constructs the binding, or throws naming the
 * first id it cannot find. The constructor only stores references, and getRoot returns the root
 * ConstraintLayout.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of
     * another type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView pageFinish;

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView searchImage;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView pageFinish, @NonNull XRecyclerView recyclerView,
            @NonNull AppCompatImageView searchImage, @NonNull AppCompatEditText searchInput,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull ConstraintLayout titleLayout) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.recyclerView = recyclerView;
        this.searchImage = searchImage;
        this.searchInput = searchInput;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleLayout = titleLayout;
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
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from the parent,
        // while the root is added by hand only when asked.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and the first absent child ends the block. For example, if
     * page_finish is found but recycler_view is not, id holds R.id.recycler_view at the break, and
     * the other four ids are not checked.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Any missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.page_finish;
            // findChildViewById searches rootView's children and their descendants for the id.
            AppCompatTextView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_image;
            AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
            if (searchImage == null) {
                break missingId;
            }

            id = R.id.search_input;
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            return new ActivitySearchBinding((ConstraintLayout) rootView, pageFinish, recyclerView,
                    searchImage, searchInput, smartRefreshLayout, titleLayout);
        }
        // Reached only after a break. getResourceName turns the int id into its full resource name
        // so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
