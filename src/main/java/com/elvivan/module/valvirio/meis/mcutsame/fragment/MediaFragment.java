/*
 * Shows media items in a four-column grid with section headers, loaded page by page from
 * MediaPickerPresenter for the routed media type. initData builds the grid and adapter and wires
 * the listeners. lazyLoad requests the first page. Each onMediaLoaded call appends the results and
 * advances page2, which the load-more listener then requests. Taps go through selectItem, where an
 * optional interceptor decides whether the presenter selects the item, and the presenter reports
 * changed rows back through onItemChanged.
 */
package com.elvivan.module.valvirio.meis.mcutsame.fragment;

import app.entry.FragmentMarker;

import ext.ContextResourcesKt;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.elvivan.module.valvirio.databinding.FragmentTemplateMediaBinding;
import com.elvivan.module.valvirio.meis.base.bean.MediaData;
import com.elvivan.module.valvirio.meis.base.third.adpater.decoration.GridSectionAverageGapItemDecoration;
import com.elvivan.module.valvirio.meis.mcutsame.fragment.adapter.MediaSelectAdapter;

import java.util.List;

import media.picker.MediaPickerContract;
import media.picker.MediaPickerPresenter;

import gallery.SectionItem;

import me.charity.core.R;

@FragmentMarker
@Route(path = "/anime/MediaFragment")
public class MediaFragment extends BaseHiltMvpFragment<FragmentTemplateMediaBinding, MediaPickerContract.View2, MediaPickerPresenter> implements MediaPickerContract.View2 {
    /**
     * Filled from the "media.type" argument by the generated Autowired injector, and stays 0 when
     * the argument is absent.
     */
    @Autowired(name = "media.type")
    int type;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public MediaSelectAdapter adapter;
    public MediaItemInterceptor interceptor;
    public boolean multiSelect;
    /**
     * Next page to request, starting at 1 and incremented after each loaded page, including pages
     * with null results.
     */
    public int page2 = 1;

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        loadData();
    }

    public final void initListeners() {
        // Taps always pass true, so with no interceptor set, a tap selects nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> selectItem(position, true));
        getBinding().smartRefresh.setOnLoadMoreListener(refreshLayout ->
                mPresenter.loadMedia(type, page2));
    }

    public MediaFragment setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With frominte false, the item is selected without consulting the interceptor, even if it is
     * already selected. Header rows and null items are ignored in both modes.
     */
    public void selectItem(int position, boolean frominte) {
        SectionItem item = adapter.getItem(position);
        if (item != null && !item.isHeader) {
            // An already selected item is only handed to the interceptor
            if (frominte && item.t.isSelected()) {
                if (interceptor != null) {
                    interceptor.intercept(item.t);
                }
                return;
            }
            if (frominte && interceptor != null) {
                // The interceptor vetoes the selection by returning false.
                if (interceptor.intercept(item.t)) {
                    mPresenter.selectMedia(item.t, position);
                }
                return;
            }
            if (!frominte) {
                mPresenter.selectMedia(item.t, position);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        recyclerView = getBinding().mediaList;
        emptyView = getBinding().tvNothing;
        int gap = ContextResourcesKt.getFragmentDimenPixel(this, R.dimen.dp_6);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams() != null ? recyclerView.getLayoutParams() : null;
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Example: with a 1080px screen and an 18px gap, the width is 1080 - 72 = 1008, and
        // colSize is (1008 - 54) / 4 = 238. That gives square 238px cells.
        layoutParams.width = ScreenUtils.getScreenWidth() - gap * 4;
        int colSize = (layoutParams.width - 3 * gap) / 4;
        int height = (int) (colSize * 1.0f);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(6.0f, 6.0f, 6.0f));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new MediaSelectAdapter(height);
        adapter.setMultiSelect(multiSelect);
        recyclerView.setAdapter(adapter);
        initListeners();
    }

    public void loadData() {
        showInfo("");
        // On the first lazyLoad, page2 is still 1, so this requests the first page.
        mPresenter.loadMedia(type, page2);
    }

    @Override
    public void onItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Returns the adapter index of the first non-header item whose id matches, and selects that
     * item first if it is not yet selected. Returns -1 for an empty id or when nothing matches.
     */
    public int findPositionById(String id) {
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                SectionItem item = adapter.getItem(i);
                if (item != null && !item.isHeader && id.equals(item.t.getId())) {
                    if (!item.t.isSelected()) {
                        mPresenter.selectMedia(item.t, i);
                    }
                    return i;
                }
            }
        }
        return -1;
    }

    public MediaFragment setInterceptor(MediaItemInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    @Override
    public void onMediaLoaded(List<SectionItem> res, boolean loadMored) {
        hideLoading();
        page2++;
        getBinding().smartRefresh.finishLoadMore();
        // A false loadMored marks the list as fully loaded, which stops further load-more
        // callbacks.
        if (!loadMored) {
            getBinding().smartRefresh.setNoMoreData(true);
        }
        if (res == null) return;
        adapter.addData(adapter.getData().size(), res);
        // The visibility toggle depends on the total item count, so an empty later page still
        // leaves earlier items shown.
        if (adapter.getData().size() > 0) {
            emptyView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returning true lets the presenter select the tapped item. For an already selected item, the
     * result is ignored.
     */
    public interface MediaItemInterceptor {
        boolean intercept(MediaData item);
    }
}
