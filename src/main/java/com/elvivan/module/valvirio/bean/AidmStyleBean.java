/*
 * Plain holder with get and set pairs and no transient field, so all five values, tag_type
 * included, are written when the bean is serialized. id is an int here, where the record and art
 * beans use long.
 */
package com.elvivan.module.valvirio.bean;

import java.io.Serializable;

/**
 * An anime style of the AI anime video page (painting_new/animation_top_list): a sample video with
 * its cover, a title and a tag (tag_type 1 or 2 draws a label on the style's item). It travels to
 * the clipping screen in a bundle, so it is Serializable.
 */
public class AidmStyleBean implements Serializable {
    private int id;
    private String title;
    private String image;
    private String video;
    private int tag_type;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getVideo() { return video; }
    public void setVideo(String video) { this.video = video; }
    public int getTag_type() { return tag_type; }
    public void setTag_type(int tag_type) { this.tag_type = tag_type; }
}
