/*
 * Declares the contract for one category's template page: the view requests a page by number and
 * category, and the presenter returns a paging bean.
 */
package com.elvivan.module.valvirio.meis.templistsimple.temp;

import me.charity.core.base.mvp.BasePagingBean;

public class TemplateContract {
    public interface Presenter2 extends mvp.Presenter2<View2> {
        public void loadPage(int pageNumber, int categoryId);
    }

    public interface View2 extends mvp.View {
        public void showPage(BasePagingBean pagingBean);
    }
}
