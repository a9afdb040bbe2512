/*
 * Holds one text or image overlay's content, styling, placement, timing and per-time keyframes as
 * public fields with getters and setters. Apart from accessors, the logic is small. The
 * constructor sets up a time-ordered keyframe map, putKeyframe adds entries to it, and clone
 * relies on Object.clone. The copies clone makes therefore share every reference-typed field with
 * the source, including the keyframe map, the bitmap and the position point.
 */
package app.effect2;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class TextOverlay implements Cloneable {
    public long start;
    public long duration;
    public long lifetime;
    public String text;//文本内容
    public float scale = 1f;
    public float rotation = 0;
    /**
     * Stays null until setPosition is called; a clone points at the same PointF, so moving one
     * overlay's point moves the other's.
     */
    public PointF position = null;
    public String textColor = null;
    public String strokeColor = null;
    public Bitmap bitmap = null;
    public String imagePath = null;
    public String fontPath;
    public int align = 0;
    public boolean bold = false;
    public float alpha = 1f;
    public boolean italic = false;
    public String fontName;
    public long inTime;
    public long outTime;
    public long offset;
    public String content;
    public String language = "";
    /**
     * Keyed by time and kept in ascending key order by the comparator set in the constructor,
     * unless setKeyframes replaces the map with another one.
     */
    public Map<Long, KeyframeValue> keyframes;

    public TextOverlay() {
        // The comparator gives ascending numeric order of the Long keys, so iterating the map
        // visits keyframes from earliest to latest; a null key throws NullPointerException from
        // compareTo.
        keyframes = new TreeMap<>(new Comparator<Long>() {
            @Override
            public int compare(Long o1, Long o2) {
                return o1.compareTo(o2);
            }
        });
    }

    public float getRotation() {
        return this.rotation;
    }

    /**
     * Stores the given map as is, replacing the ordered map, so its own ordering (or lack of it)
     * applies from then on; passing null makes putKeyframe a no-op.
     */
    public void setKeyframes(Map<Long, KeyframeValue> keyframes) {
        this.keyframes = keyframes;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public String getFontName() {
        return this.fontName;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public int getAlign() {
        return this.align;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public String getStrokeColor() {
        return this.strokeColor;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getContent() {
        return this.content;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    /**
     * A keyframe at a time already present replaces the old one, e.g. putting at 500 twice keeps
     * only the second; when the map is null the call silently does nothing.
     */
    public void putKeyframe(long time, KeyframeValue keyframe) {
        if (keyframes != null) {
            keyframes.put(time, keyframe);
        }
    }

    public void setPosition(PointF position) {
        this.position = position;
    }

    public long getInTime() {
        return this.inTime;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public long getLifetime() {
        return this.lifetime;
    }

    public void setOutTime(long outTime) {
        this.outTime = outTime;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public Map<Long, KeyframeValue> getKeyframes() {
        return this.keyframes;
    }

    public String getFontPath() {
        return this.fontPath;
    }

    public float getScale() {
        return this.scale;
    }

    public void setLifetime(long lifetime) {
        this.lifetime = lifetime;
    }

    public long getOutTime() {
        return this.outTime;
    }

    public long getOffset() {
        return this.offset;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setInTime(long inTime) {
        this.inTime = inTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getStart() {
        return this.start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isBold() {
        return this.bold;
    }

    public PointF getPosition() {
        return this.position;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public boolean isItalic() {
        return this.italic;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Shallow copy from Object.clone: primitives and String references are copied, while
     * keyframes, bitmap and position are shared with the source, so putKeyframe on the copy also
     * changes the original's map.
     */
    @Override
    @NonNull
    public TextOverlay clone() {
        TextOverlay clone = null;
        try {
            // The class implements Cloneable, so Object.clone does not throw here and the cast
            // yields a field-by-field copy.
            clone = (TextOverlay) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return clone;
    }
}
