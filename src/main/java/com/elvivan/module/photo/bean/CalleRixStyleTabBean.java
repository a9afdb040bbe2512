/*
 * One category tab: its id becomes the cid argument of its page and its name the tab title in
 * CalleRixAllStylesActivity.
 */
package com.elvivan.module.photo.bean;

/** A style category tab of the AI portrait page (Photoalbum/photoAlbumCategory). */
public class CalleRixStyleTabBean {
    private long id;
    private String name;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
