/*
 * Gives typed access to the views of fragment_my_collection_list. Both inflate overloads end in
 * bind, which requires one recycler_view under the root and a SmartRefreshLayout root. The root
 * fills both rootView and refreshLayout, so the two fields are one object.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentMyCollectionListBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final XRecyclerView recyclerView;

    /**
     * Holds the root view again rather than a separate child.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentMyCollectionListBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false, so the caller must
        // add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, and the explicit addView below does it
        // instead. That addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_collection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCollectionListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id in "id".
        int id;
        missingId: {
            id = R.id.recycler_view;
            // Only recycler_view is looked up, so a layout missing it ends in the
            // NullPointerException below naming recycler_view.
            XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            return new FragmentMyCollectionListBinding((SmartRefreshLayout) rootView, recyclerView,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
