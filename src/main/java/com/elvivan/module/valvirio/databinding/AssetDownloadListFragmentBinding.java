/*
 * Binds the asset_download_list_fragment layout, rooted in a RelativeLayout, to typed fields: the
 * asset RecyclerView, a search EditText with its container and cancel text, the preloading and
 * load-failed panels, a reload Button and a SmartRefreshLayout. Either inflate overload inflates
 * the layout and hands it to bind. bind can also take an existing root directly. bind resolves the
 * eight children one after another and throws on the first that is absent. The resulting instance
 * only holds these view references and adds no behaviour of its own.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AssetDownloadListFragmentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView assetRecyclerviewList;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout loadFailedLayout;
    @NonNull
    public final LinearLayout preloadingLayout;
    @NonNull
    public final Button reloadAsset;
    /**
     * Typed as the SmartRefresh library's layout class, so the view found under
     * swipe_refresh_layout must be a SmartRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvCancel;

    /**
     * Assigns the references unchecked; only bind verifies that each view exists.
     */
    public AssetDownloadListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView assetRecyclerviewList, @NonNull EditText etSearch, @NonNull LinearLayout llSearch, @NonNull LinearLayout loadFailedLayout, @NonNull LinearLayout preloadingLayout, @NonNull Button reloadAsset, @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.assetRecyclerviewList = assetRecyclerviewList;
        this.etSearch = etSearch;
        this.llSearch = llSearch;
        this.loadFailedLayout = loadFailedLayout;
        this.preloadingLayout = preloadingLayout;
        this.reloadAsset = reloadAsset;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvCancel = tvCancel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AssetDownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssetDownloadListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here; a non-null viewGroup only supplies layout params for
        // the root, and attaching happens in the next step.
        View inflate = layoutInflater.inflate(R.layout.asset_download_list_fragment, viewGroup, false);
        // A true flag with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AssetDownloadListFragmentBinding bind(@NonNull View view) {
        // Lookup order follows the field order; missingId is set before each lookup so the throw
        // names the first ID not found. For example, if loadFailedLayout is absent, the three
        // earlier lookups succeed and the message reports loadFailedLayout.
        int missingId = R.id.asset_recyclerviewList;
        // The cast fails with ClassCastException if a view with this ID exists but is not a
        // RecyclerView.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.asset_recyclerviewList);
        if (recyclerView != null) {
            missingId = R.id.et_search;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_search);
            if (editText != null) {
                missingId = R.id.ll_search;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_search);
                if (linearLayout != null) {
                    missingId = R.id.loadFailedLayout;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loadFailedLayout);
                    if (linearLayout2 != null) {
                        missingId = R.id.preloadingLayout;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.preloadingLayout);
                        if (linearLayout3 != null) {
                            missingId = R.id.reloadAsset;
                            Button button = (Button) ViewBindings.findChildViewById(view, R.id.reloadAsset);
                            if (button != null) {
                                missingId = R.id.swipe_refresh_layout;
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh_layout);
                                if (smartRefreshLayout != null) {
                                    missingId = R.id.tv_cancel;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
                                    if (textView != null) {
                                        // The root is cast to RelativeLayout, so bind rejects a
                                        // root of any other class.
                                        return new AssetDownloadListFragmentBinding((RelativeLayout) view, recyclerView, editText, linearLayout, linearLayout2, linearLayout3, button, smartRefreshLayout, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the stored integer ID to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
