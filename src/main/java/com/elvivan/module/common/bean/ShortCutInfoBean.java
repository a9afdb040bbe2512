/*
 * Holds one home-screen shortcut: its id, title, short label, icon address and route, plus
 * imageDesPath for the icon once it is downloaded. All string fields start as an empty string.
 */
package com.elvivan.module.common.bean;

import androidx.annotation.Keep;

/** 桌面快捷方式：标题、图标地址、跳转路由；imageDesPath 为下载后的本地图标 */
@Keep
public class ShortCutInfoBean {
    private long id;
    private String title = "";
    private String short_label = "";
    private String image_text = "";
    private String route_path = "";
    private String imageDesPath = "";

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    /**
     * Each string getter turns null into an empty string, so setTitle(null) followed by getTitle()
     * gives an empty string, not null; the setters store null as given.
     */
    public String getTitle() { return title == null ? "" : title; }
    public void setTitle(String title) { this.title = title; }
    public String getShort_label() { return short_label == null ? "" : short_label; }
    public void setShort_label(String short_label) { this.short_label = short_label; }
    public String getImage_text() { return image_text == null ? "" : image_text; }
    public void setImage_text(String image_text) { this.image_text = image_text; }
    public String getRoute_path() { return route_path == null ? "" : route_path; }
    public void setRoute_path(String route_path) { this.route_path = route_path; }
    public String getImageDesPath() { return imageDesPath == null ? "" : imageDesPath; }
    public void setImageDesPath(String imageDesPath) { this.imageDesPath = imageDesPath; }
}
