/*
 * Serializable, so a template can be put into a bundle as one object. The server's fields are
 * plain get and set pairs, getAspect_ratio is derived from width and height, and the two fields
 * after them are set on the device rather than by the list. Only those device fields are not part
 * of the list's data, and of them only the timeline is left out of serialization.
 */
package com.elvivan.module.valvirio.bean;

import java.io.Serializable;

/**
 * A video template of the cut-same list (Qytemplate/videoTemplateListNew): cover, preview video,
 * the zipped template package and its file name, the width/height ratio of the cover.
 */
public class VideoTemplateBean implements Serializable {
    private long id;
    private String name;
    private String image_text;
    private String video_file_text;
    private String video_template_file_text;
    private String video_template_filename;
    private String description;
    private int type;
    /**
     * Width 720 and height 1280 give getAspect_ratio 0.5625. If either is 0 or negative it returns
     * 0, so callers have to treat 0 as unknown instead of dividing by it.
     */
    private int width;
    private int height;
    /** The AI anime preview's timeline of this template, once built (not sent or stored). */
    private transient com.meicam.sdk.NvsTimeline nvsTimeline;
    /** Where the AI anime preview saved this template's video, once made. */
    private String saveVidoPath;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImage_text() { return image_text; }
    public void setImage_text(String image_text) { this.image_text = image_text; }
    public String getVideo_file_text() { return video_file_text; }
    public void setVideo_file_text(String video_file_text) { this.video_file_text = video_file_text; }
    public String getVideo_template_file_text() { return video_template_file_text; }
    public void setVideo_template_file_text(String v) { this.video_template_file_text = v; }
    public String getVideo_template_filename() { return video_template_filename; }
    public void setVideo_template_filename(String v) { this.video_template_filename = v; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }

    /** Width over height of the cover; 0 when the size is unknown. */
    public float getAspect_ratio() { return width > 0 && height > 0 ? (float) width / height : 0f; }

    /**
     * Being transient, the timeline is not written by Java serialization and comes back null after
     * a round trip, while saveVidoPath is kept.
     */
    public com.meicam.sdk.NvsTimeline getNvsTimeline() { return nvsTimeline; }
    public void setNvsTimeline(com.meicam.sdk.NvsTimeline nvsTimeline) { this.nvsTimeline = nvsTimeline; }
    public String getSaveVidoPath() { return saveVidoPath; }
    public void setSaveVidoPath(String saveVidoPath) { this.saveVidoPath = saveVidoPath; }
}
