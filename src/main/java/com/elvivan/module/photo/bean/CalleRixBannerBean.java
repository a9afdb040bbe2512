package com.elvivan.module.photo.bean;

/** A banner of the AI portrait page (Photoalbum/index): its picture and the route it opens. */
public class CalleRixBannerBean {
    private long id;
    private String image;
    private String title;
    private String url;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
