/*
 * Shows template categories as tabs over a pager, with one child page per category. The method
 * initData attaches the pager adapter to the shared categories list. Later, the presenter's result
 * reaches showCategories, which refills that same list and the tab titles. Categories are
 * requested only from lazyLoad, and only when no titles have been loaded yet.
 */
package com.elvivan.module.valvirio.meis.templistsimple;

import core.aop.SingleClick;
import app.entry.FragmentMarker;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.module.valvirio.bean.CategoryBean;
import com.elvivan.module.valvirio.databinding.FragmentTemplateFatherBinding;

import java.util.ArrayList;
import java.util.List;


@FragmentMarker
@Route(path = "/anime/TemplateFatherFragment")
public class TemplateFatherFragment extends Hilt_TemplateFatherFragment<FragmentTemplateFatherBinding, CategoryContract.View2, CategoryPresenter> implements CategoryContract.View2 {

    public List<String> names = new ArrayList<>();
    public List<CategoryBean> categories = new ArrayList<>();

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // A non-empty names list means categories already arrived, so revisiting the fragment does
        // not refetch them.
        if (names.size() <= 0){
            mPresenter.loadCategories();
        }
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().pager.setOffscreenPageLimit(4);
        // The adapter keeps a reference to this same categories list, so the later refill in
        // showCategories changes what it pages over.
        getBinding().pager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), categories));
        getBinding().templateTabs.setViewPager(getBinding().pager);
    }

    @Override
    public void showCategories(List<CategoryBean> list) {
        // Both lists are cleared before refilling, so a repeated delivery replaces the tabs
        // instead of appending duplicates. The names list and the categories list stay
        // index-aligned, with one name per category.
        names.clear();
        categories.clear();
        categories.addAll(list);

        for(int i=0; i<list.size(); i++){
            names.add(list.get(i).getName());
        }

        getBinding().templateTabs.setTitles(names);
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View v) {

    }
}
