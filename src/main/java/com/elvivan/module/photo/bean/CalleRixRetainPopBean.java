/*
 * Holds the picture for the portrait member popup as a single string, with a getter and setter.
 */
package com.elvivan.module.photo.bean;

/**
 * The AI portrait member popup (Photoalbum/photoAlbumRetentionPopup): the picture the popup shows;
 * empty when there is no popup to show.
 */
public class CalleRixRetainPopBean {
    /**
     * The snake_case name is kept exactly as it appears, and its accessors carry the same name.
     */
    private String photo_album_retention_popup;

    public String getPhoto_album_retention_popup() { return photo_album_retention_popup; }
    public void setPhoto_album_retention_popup(String photo_album_retention_popup) { this.photo_album_retention_popup = photo_album_retention_popup; }
}
