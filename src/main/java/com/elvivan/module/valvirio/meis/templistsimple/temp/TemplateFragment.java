/*
 * Shows one category's templates as a paged grid with pull-to-refresh. The base fragment calls
 * loadData with a page number, which goes to the presenter with this fragment's category id. The
 * result comes back through showPage to onDataLoaded. Tapping a cell opens the preview screen with
 * the chosen template.
 */
package com.elvivan.module.valvirio.meis.templistsimple.temp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.entry.FragmentMarker;
import app.ext.ArouterNavigator;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.valvirio.bean.VideoTemplateBean;
import com.elvivan.module.valvirio.databinding.FragmentTempBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@FragmentMarker
@Route(path = "/anime/TemplateFragment")
public class TemplateFragment extends BaseHiltFragment<FragmentTempBinding, TemplateContract.View2, TemplatePresenter, VideoTemplateBean> implements TemplateContract.View2 {

    /**
     * The router injector fills this field from the "category.id" argument that the pager adapter
     * sets.
     */
    @Autowired(name = "category.id")
    int mCategoryId;

    public TempRecyclerAdapter adapter;

    @Override
    public void initData() {
        getBinding().recyclerView.addItemDecoration(new GridSpaceItemDecoration(getContext(), me.charity.core.R.dimen.dp_10));
        adapter = new TempRecyclerAdapter();
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //跳转到试看界面
                VideoTemplateBean template = TemplateFragment.this.adapter.getItem(position);
                // The method getItem can return null for a position that is no longer in the data,
                // and such a click is ignored.
                if (template == null)
                    return;


                Bundle bundle = new Bundle();
                // The template travels as a Serializable extra, so the preview screen receives a
                // copy, not this instance.
                bundle.putSerializable("template", template);
                ArouterNavigator.startActivity(TemplateFragment.this.getActivity(), "/anime/TemplatePreviewActivity", bundle);
            }
        });
    }

    @Override
    public void onVisible() {
        // The first load is triggered only when the page becomes visible with no items. Pages that
        // were already filled keep their data when swiped back to.
        if (adapter.getData().size() == 0) {
            getBinding().smartRefresh.autoRefresh();
        }
    }

    @Override
    public int getPreloadCount() {
        // The value 5 is handed to the base paging logic as the preload count.
        return 5;
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @NonNull
    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getBinding().smartRefresh;
    }

    @Override
    public void loadData(int pageNumber) {
        // Every page request carries the category id injected from the route arguments, and a
        // missing argument leaves it at 0.
        mPresenter.loadPage(pageNumber, mCategoryId);
    }

    @Override
    public void showPage(BasePagingBean pagingBean) {
        onDataLoaded(pagingBean);
    }
}
