package com.elvivan.module.valvirio.meis.base.third.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The template list's tab strip: one tab per title, joined to a ViewPager (the cut-same list's
 * pager), written from its callers (setViewPager, then the titles once the categories arrive).
 */
public class SlidingTabLayout extends me.charity.core.frame.tablayout.SlidingTabLayout {
    private final List<String> titles = new ArrayList<>();
    private ViewPager pager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tabs follow the pager's page; a tapped tab turns the pager to its page. */
    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentTab = position;
                updateTabSelection(position);
            }
        });
        notifyDataSetChanged();
    }

    /** Replaces the tab titles (tab i for page i) and rebuilds the tabs. */
    public void setTitles(List<String> list) {
        titles.clear();
        titles.addAll(list);
        if (pager != null && pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
        notifyDataSetChanged();
    }

    @Override
    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        super.setCurrentTab(currentTab, smoothScroll);
        if (pager != null) {
            pager.setCurrentItem(currentTab, smoothScroll);
        }
    }

    @Override
    protected View createTab(int position) {
        View tab = LayoutInflater.from(getContext()).inflate(me.charity.core.R.layout.layout_tab, mTabsContainer, false);
        TextView title = titleOf(tab);
        title.setText(titles.get(position));
        return tab;
    }

    @Override
    protected int getTabSourceCount() {
        return titles.size();
    }
}
