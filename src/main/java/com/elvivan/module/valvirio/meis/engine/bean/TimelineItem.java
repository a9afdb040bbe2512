/*
 * Describes one timeline entry through the BaseInfo.Info interface, with public fields for name,
 * type, path, source, order, tag, enabled state, description and timestamp. It also defines a set
 * of single-bit flag constants. copy makes a separate instance by writing this object to JSON with
 * Gson and reading it back as the same runtime class. update pulls values from another Info
 * through this class's own setters.
 */
package com.elvivan.module.valvirio.meis.engine.bean;

import com.blankj.utilcode.util.GsonUtils;

public class TimelineItem implements BaseInfo.Info {

    /**
     * Static, so one value is shared by all instances, and Gson leaves it out of the JSON used by
     * copy.
     */
    public static int defaultState;

    public static int TYPE_VIDEO = 1;
    public static int TYPE_AUDIO = 2;

    public static final int NONE = 0;
    /**
     * Each flag takes its own bit, so flags combine with | and are tested with &. Bits 7 and 8 are
     * unused, so the free values below the top flag are 1 << 7 and 1 << 8, and the next one above
     * is 1 << 11.
     */
    public static final int FLAG_ENABLED = 1 << 0;
    public static final int FLAG_VISIBLE = 1 << 1;
    public static final int FLAG_LOCKED = 1 << 2;
    public static final int FLAG_PINNED = 1 << 3;
    public static final int FLAG_HIGHLIGHT = 1 << 4;
    public static final int FLAG_SELECTED = 1 << 5;
    public static final int FLAG_DRAGGABLE = 1 << 6;
    public static final int STATE_HIDDEN = 1 << 9;
    public static final int FLAG_EXPANDED = 1 << 10;
    /**
     * Union of all nine flags: 1 + 2 + 4 + 8 + 16 + 32 + 64 + 512 + 1024 = 1663, so x & MASK_ALL
     * keeps only the defined bits of x.
     */
    public static final int MASK_ALL = FLAG_ENABLED | FLAG_VISIBLE |
            FLAG_LOCKED | FLAG_PINNED | FLAG_HIGHLIGHT | FLAG_SELECTED |
            FLAG_DRAGGABLE | STATE_HIDDEN | FLAG_EXPANDED;

    public String name;
    public String description;
    public long timestamp;
    public boolean enabled;
    public int order;
    public Object tag;
    public String path;
    public int itemType;
    public String source;

    /**
     * tag is declared as Object, so after the round trip it holds whatever map, list, number or
     * string Gson builds from the JSON, not necessarily an object of its first type.
     */
    @Override
    public BaseInfo.Info copy() {
        // deep copy through a JSON round trip
        return GsonUtils.fromJson(GsonUtils.toJson(this), this.getClass());
    }

    @Override
    public String getLabel() {
        return null;

    }

    @Override
    public void setImageName(String imName) {

    }

    @Override
    public String getEffect() {
        return null;
    }

    @Override
    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String getImageName() {
        return null;

    }


    @Override
    public void setId(String id) {

    }

    @Override
    public int getSubType() {
        return 0;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public void setSubType(int subType) {

    }

    @Override
    public float getVolume() {
        return 0;
    }

    @Override
    public void setVolume(float volume) {

    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEffect(String effect) {

    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * A null item leaves this object unchanged. Values go through this class's setters, so only
     * name, type, path, order, source and enabled are stored from item.
     */
    @Override
    public void update(BaseInfo.Info item) {
        if (item != null) {
            setId(item.getId());
            setName(item.getName());
            setType(item.getType());
            setPath(item.getPath());
            setEffect(item.getEffect());
            setOrder(item.getOrder());
            setSource(item.getSource());
            setLabel(item.getLabel());
            setImageName(item.getImageName());
            setSubType(item.getSubType());
            setVolume(item.getVolume());
            setEnabled(item.isEnabled());
            setTag(getTag());
            setDescription(getDescription());
            setTimestamp(getTimestamp());
        }
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public void setType(int type) {
        this.itemType = type;
    }

    @Override
    public int getType() {
        return this.itemType;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setLabel(String label) {

    }

    @Override
    public String getPath() {
        return this.path;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
