/*
 * Plain holder of one work with getter and setter pairs. AIDMHotArtAdapter reads image,
 * head_image, title and hot_num, while id and video are carried but not read by the adapter.
 */
package com.elvivan.module.valvirio.bean;

/** A popular anime work shown in the "hot" grid of the AI anime video page (painting_new/cartoon_list). */
public class AIDMArtBean {
    private long id;
    private String title;
    private String image;
    private String video;
    private String head_image;
    /**
     * Shown as plain text in the grid; an absent value stays 0.
     */
    private int hot_num;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getVideo() { return video; }
    public void setVideo(String video) { this.video = video; }
    public String getHead_image() { return head_image; }
    public void setHead_image(String head_image) { this.head_image = head_image; }
    public int getHot_num() { return hot_num; }
    public void setHot_num(int hot_num) { this.hot_num = hot_num; }
}
