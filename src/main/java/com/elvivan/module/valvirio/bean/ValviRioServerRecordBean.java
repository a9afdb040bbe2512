/*
 * Plain holder of one record. ValviRioRecordActivity and ValviRioRecordAdapter read id, image,
 * video and status, while title and create_time are carried but not read by them.
 */
package com.elvivan.module.valvirio.bean;

/**
 * One AI anime video of the user as the server lists it (painting_new/painting_animation_list):
 * the cover, the finished video, its style and state (0 being made, 1 made, 2 failed).
 */
public class ValviRioServerRecordBean {
    private long id;
    private String title;
    private String image;
    private String video;
    /**
     * The record page opens only 1 and shows a toast on 0; the adapter shows every value other
     * than 0 and 1 as failed.
     */
    private int status;
    /**
     * A String as received; nothing here parses it into a date.
     */
    private String create_time;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getVideo() { return video; }
    public void setVideo(String video) { this.video = video; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getCreate_time() { return create_time; }
    public void setCreate_time(String create_time) { this.create_time = create_time; }
}
