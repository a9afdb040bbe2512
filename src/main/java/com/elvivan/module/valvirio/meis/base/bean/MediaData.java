/*
 * Plain mutable holder whose setters return this, so an entry can be built in one chain such as
 * new MediaData().setId(id).setPath(path).setType(1). isChecked and isSelected read the same
 * field. selectedIndex is a separate field and must be updated by whoever checks or unchecks an
 * item.
 */
package com.elvivan.module.valvirio.meis.base.bean;

/**
 * One photo or video of the phone's gallery in the cut-same media picker: id, path, when it was
 * added, its type (1 video, 2 photo), duration, whether it is checked, its number among the
 * selected and the row tag of the picker's list. Written from its callers.
 */
public class MediaData {
    private int id;
    private String path;
    private long dateAdded;
    /**
     * Only 1 and 2 have meanings; the default 0 is neither.
     */
    private int type;
    private long duration;
    private boolean checked;
    private int selectedIndex;
    /**
     * Untyped, so a reader has to cast it back to whatever the list stored.
     */
    private Object tag;

    public int getId() { return id; }
    public MediaData setId(int id) { this.id = id; return this; }
    public String getPath() { return path; }
    public MediaData setPath(String path) { this.path = path; return this; }
    public long getDateAdded() { return dateAdded; }
    public MediaData setDateAdded(long dateAdded) { this.dateAdded = dateAdded; return this; }
    public int getType() { return type; }
    public MediaData setType(int type) { this.type = type; return this; }
    public long getDuration() { return duration; }
    public MediaData setDuration(long duration) { this.duration = duration; return this; }
    public boolean isChecked() { return checked; }
    public MediaData setChecked(boolean checked) { this.checked = checked; return this; }
    /** Whether the item is checked (the picker's list reads it so). */
    public boolean isSelected() { return checked; }
    public int getSelectedIndex() { return selectedIndex; }
    public MediaData setSelectedIndex(int selectedIndex) { this.selectedIndex = selectedIndex; return this; }
    public Object getTag() { return tag; }
    public MediaData setTag(Object tag) { this.tag = tag; return this; }
}
