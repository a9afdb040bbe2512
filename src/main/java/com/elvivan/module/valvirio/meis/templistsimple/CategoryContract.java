/*
 * Declares the contract between the category-tab screen and its presenter: the view asks for
 * categories, and the presenter delivers the list back.
 */
package com.elvivan.module.valvirio.meis.templistsimple;

import com.elvivan.module.valvirio.bean.CategoryBean;

import java.util.List;

public class CategoryContract {
    public interface Presenter2 extends mvp.Presenter2<View2> {
        public void loadCategories();
    }

    public interface View2 extends mvp.View {
        public void showCategories(List<CategoryBean> list);
    }
}
