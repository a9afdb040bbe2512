/*
 * Supplies one template page fragment per category to the tab pager. Each page is built through
 * the service locator's route, with the category id as its argument.
 */
package com.elvivan.module.valvirio.meis.templistsimple;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvivan.module.valvirio.bean.CategoryBean;

import java.util.List;

import locator.ServiceLocator;

public class ViewPagerFragmentAdapter extends FragmentStatePagerAdapter {
    public List<CategoryBean> categories;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<CategoryBean> categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public int getCount() {
        // A null list is treated like an empty one, so the pager shows no pages instead of
        // failing.
        return categories != null ? categories.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        // Index i maps to categories.get(i), so page order follows the list order that the
        // presenter returned.
        return (Fragment) ServiceLocator.getInstance()
                .build("/anime/TemplateFragment")
                .withInt("category.id", categories.get(i).getId())
                .navigation();
    }
}
