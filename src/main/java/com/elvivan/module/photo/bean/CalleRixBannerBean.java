/*
 * Reply of the start page request: banners for the pager and collections for the grid.
 * CalleRixStartActivity.showBanners reads both.
 */
package com.elvivan.module.photo.bean;

import com.elvivan.module.common.bean.BannerBean;
import com.elvivan.module.common.bean.CalleRixCollectionBean;

import java.util.List;

/** The AI portrait start page (Photoalbum/index): its banners and the collections it offers. */
public class CalleRixBannerBean {
    /**
     * When this is null, showBanners skips the pager and keeps its current pages.
     */
    private List<BannerBean> banner;
    /**
     * Sets the start page's grid, and its first item is what the start button opens.
     */
    private List<CalleRixCollectionBean> list;

    public List<BannerBean> getBanner() { return banner; }
    public void setBanner(List<BannerBean> banner) { this.banner = banner; }
    public List<CalleRixCollectionBean> getList() { return list; }
    public void setList(List<CalleRixCollectionBean> list) { this.list = list; }
}
