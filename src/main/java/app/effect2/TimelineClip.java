/*
 * Mutable record of one timeline clip's editing state: timing and trim points, audio, color
 * adjustments, transform, effects, strokes, masks, subtitles and time-keyed keyframes, mostly
 * exposed as public fields with getters and setters. Only a few methods do real work. findClip
 * searches the effect list by name, and setEffectIndex creates background params on first use.
 * putStyle and removeBackground keep a named style map, and removeBackground also detaches the
 * matching fx from an NvsVideoClip. clone copies some nested objects deeply and shares others by
 * reference.
 */
package app.effect2;

import android.graphics.RectF;
import android.text.TextUtils;

import com.elvivan.module.valvirio.meis.engine.bean.CutData;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;

import app.fx.BeautySelection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TimelineClip {

    public boolean enabled = false;
    public int trackIndex = 0;

    public double playbackSpeed = 1.0;
    public double volume = 1.0;

    /**
     * Starts at 2001 and changes only through setKind; clone carries it over.
     */
    public int kind = 2001;

    public boolean muted = false;

    /**
     * Both trim points start at -1 and keep that value until setInPoint or setOutPoint is called;
     * clone copies them unchanged.
     */
    public long inPoint = -1;
    public long outPoint = -1;

    /**
     * Final and created with the object, so findClip and getClips never see null; getClips hands
     * out this live list, so callers that add or remove entries change this clip directly.
     */
    public final List<StoryboardEffect> clips = new ArrayList<>();

    public long startTime;
    public long duration;
    public String name;
    public String url = null;
    public String sourcePath;
    public String caption;
    public int blurRadius = 0;
    public float brightness = 1f;
    public float contrast = 0f;
    public float saturation = 0f;

    public float sharpness = 0f;
    public int lutIndex = -2;
    public int maskIndex = -2;
    public BeautySelection blendMode;
    public float tint = 0f;
    public float shadow = 0;

    public float rotation = 0f;
    public float speed;
    public RectF bounds;
    public float opacity;
    /**
     * scaleX has no initializer and so starts at 0, while scaleY starts at 1; clone copies both.
     */
    public float scaleX;
    public float scaleY = 1f;
    public float offsetX = 0f;
    public float ratio;
    public float cornerRadius = 0f;
    public int zOrder = 0;

    public float fadeIn;

    public float strokeWidth = 0f;
    public List<Stroke> strokes;
    public boolean active = true;
    /**
     * Ordered by ascending time key through the comparator built in the constructor, unless
     * setKeyframes swaps in another map.
     */
    public Map<Long, Keyframe> keyframes;
    public Transition transition;
    public float alpha = 1;

    public TimelineClip() {
        // Ascending numeric Long order, matching TreeMap's natural ordering; a null key throws
        // NullPointerException from compareTo.
        keyframes = new TreeMap<>(new Comparator<Long>() {
            @Override
            public int compare(Long o1, Long o2) {
                return o1.compareTo(o2);
            }
        });
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String label;

    public float getAlpha() {
        return this.alpha;
    }

    public CutData aiStyle;

    public BackgroundParams effect;

    public void setEffect(BackgroundParams effect) {
        this.effect = effect;
    }


    public Position position;

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setShadow(float shadow) {
        this.shadow = shadow;
    }

    public void setBlendMode(BeautySelection blendMode) {
        this.blendMode = blendMode;
    }

    public void setMaskIndex(int maskIndex) {
        this.maskIndex = maskIndex;
    }

    public List<TextOverlay> subtitles;
    public String text;

    /**
     * Returns the stored list itself, which is null until setSubtitles is called.
     */
    public List<TextOverlay> getSubtitles() {
        return subtitles;
    }

    /**
     * Scans clips in list order and returns the first whose effect name equals the argument, e.g.
     * with names "a", "b", "a" a lookup of "a" returns the first entry; null or empty input and no
     * match both return null.
     */
    public StoryboardEffect findClip(String effectName) {
        if (TextUtils.isEmpty(effectName)) {
            return null;
        }
        for (StoryboardEffect clip : clips) {
            // Calling equals on the argument, which is known non-empty here, means an entry whose
            // name is null simply fails to match instead of throwing.
            if (effectName.equals(clip.getEffectName())) {
                return clip;
            }
        }
        return null;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public BackgroundParams getEffect() {
        return this.effect;
    }

    public List<StoryboardEffect> getClips() {
        return this.clips;
    }

    public void setFadeIn(float fadeIn) {
        this.fadeIn = fadeIn;
    }

    public void setTransition(Transition transition) {
        this.transition = transition;
    }

    public void setLutIndex(int lutIndex) {
        this.lutIndex = lutIndex;
    }

    public float getSharpness() {
        return this.sharpness;
    }

    public float getContrast() {
        return this.contrast;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public int layer;


    public int getLayer() {
        return this.layer;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public Position getPosition() {
        return this.position;
    }

    public float getRotation() {
        return this.rotation;
    }

    public RectF getBounds() {
        return this.bounds;
    }

    public int getMaskIndex() {
        return this.maskIndex;
    }

    /**
     * Stores the reference as given, replacing the ordered map; the supplied map's own ordering
     * applies afterwards.
     */
    public void setKeyframes(Map<Long, Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setOutPoint(long outPoint) {
        this.outPoint = outPoint;
    }

    public long getOutPoint() {
        return this.outPoint;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public String getLabel() {
        return this.label;
    }

    public void setAiStyle(CutData aiStyle) {
        this.aiStyle = aiStyle;
    }

    public float getOpacity() {
        return this.opacity;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getRatio() {

        return this.ratio;
    }

    public void setStrokes(List<Stroke> strokes) {
        this.strokes = strokes;
    }

    public float getSpeed() {
        return this.speed;
    }

    public Animation getAnimation() {
        return this.animation;
    }

    public BeautySelection getBlendMode() {
        return this.blendMode;
    }


    public int getLutIndex() {
        return this.lutIndex;
    }

    public RectF cropRect;


    public void setCropRect(RectF cropRect) {
        this.cropRect = cropRect;
    }

    // Creates the effect params on demand before setting the index
    public BackgroundParams setEffectIndex(int effectIndex) {
        // The same object stays in effect and is returned, so earlier settings on an existing
        // params object survive and only its index changes.
        if (this.effect == null) {
            this.effect = new BackgroundParams();
        }
        this.effect.setIndex(effectIndex);
        return getEffect();
    }


    public void setTint(float tint) {
        this.tint = tint;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setStyles(Map<String, StyleEffect> styles) {
        this.styles = styles;
    }

    public Map<Long, Keyframe> getKeyframes() {
        return this.keyframes;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public double getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public CutData getAiStyle() {
        return this.aiStyle;
    }


    public float getShadow() {
        return this.shadow;
    }

    public int sortOrder = 0;


    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getCaption() {
        return this.caption;
    }

    public float getCornerRadius() {
        return this.cornerRadius;
    }

    public float getSaturation() {
        return this.saturation;
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    public List<Stroke> getStrokes() {
        return this.strokes;
    }

    public String getText() {
        return this.text;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public Transition getTransition() {
        return this.transition;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setBlurRadius(int blurRadius) {
        this.blurRadius = blurRadius;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getInPoint() {
        return this.inPoint;
    }

    public float getBrightness() {
        return this.brightness;
    }

    /**
     * Keys are kept in natural String order; putStyle replaces any entry under the same key, and
     * removeBackground reads and deletes the "background" key.
     */
    public Map<String, StyleEffect> styles = new TreeMap<>();

    public String getDisplayName() {
        return this.name;
    }

    public int getZOrder() {
        return this.zOrder;
    }

    public MaskInfo mask;

    public int getKind() {
        return this.kind;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getTint() {
        return this.tint;
    }

    public Animation animation;

    public void setPlaybackSpeed(double playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public RectF getCropRect() {
        return this.cropRect;
    }

    public float getFadeIn() {
        return this.fadeIn;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public double getVolume() {
        return this.volume;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public int getBlurRadius() {
        return this.blurRadius;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public boolean locked = false;

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public MaskInfo getMask() {
        return this.mask;
    }

    public void putStyle(String styleKey, StyleEffect styleEffect) {
        // A second call with the same key overwrites the earlier StyleEffect; the map keeps no
        // history.
        styles.put(styleKey, styleEffect);
    }

    /**
     * Each guard returns without change. Only when a "background" style exists, the video clip is
     * non-null and the style's fx is found on it does the method detach that fx and drop the style
     * entry.
     */
    public void removeBackground(NvsVideoClip videoClip) {
        if (styles.isEmpty()) {
            return;
        }
        StyleEffect effect = styles.get("background");
        if (effect == null) {
            return;
        }
        if (videoClip == null) {
            return;
        }
        // The fx is looked up on the given video clip by the style's fx name, so a clip that never
        // received this fx returns null and the style entry is kept.
        NvsVideoFx videoFx = effect.findVideoFx(videoClip, effect.getFxName());
        if (videoFx == null) {
            return;
        }
        // The index is read from the fx right before removal because removeFx takes a position
        // index, not the fx object.
        int fxIndex = videoFx.getIndex();
        videoClip.removeFx(fxIndex);
        // The entry is dropped only after the fx is detached, so the map stops naming an effect
        // the video clip no longer has.
        styles.remove("background");
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setSubtitles(List<TextOverlay> subtitles) {
        this.subtitles = subtitles;
    }

    public void setMask(MaskInfo mask) {
        this.mask = mask;
    }


    public String getSourcePath() {
        return this.sourcePath;
    }


    public String getUrl() {
        return this.url;
    }

    public void setDisplayName(String displayName) {
        this.name = displayName;
    }

    /**
     * Builds the copy from a fresh instance instead of super.clone(). Fields not set here keep the
     * new instance's defaults, among them caption, label, text, layer, zOrder, alpha, styles and
     * clips.
     */
    @Override
    public TimelineClip clone() {
        TimelineClip clone = new TimelineClip();

        // These two fields have no setters in this class, so they are assigned directly.
        clone.enabled = this.enabled;
        clone.trackIndex = this.trackIndex;

        clone.setUrl(getUrl());
        clone.setSourcePath(getSourcePath());
        clone.setDuration(getDuration());
        clone.setVolume(getVolume());
        clone.setPlaybackSpeed(getPlaybackSpeed());
        clone.setDisplayName(getDisplayName());
        clone.setLocked(isLocked());
        clone.setBrightness(getBrightness());
        clone.setActive(isActive());
        // Animation is passed by reference, so the copy and the original share one Animation
        // object.
        clone.setAnimation(getAnimation());
        clone.setInPoint(getInPoint());
        clone.setOutPoint(getOutPoint());
        // The copy's own map from its constructor is replaced by the original's map, so keyframes
        // added to either clip are seen by both.
        clone.setKeyframes(getKeyframes());
        clone.setContrast(getContrast());

        clone.setOffsetX(getOffsetX());
        clone.setSaturation(getSaturation());
        clone.setSharpness(getSharpness());
        clone.setTint(getTint());
        clone.setOpacity(getOpacity());
        clone.setRotation(getRotation());
        clone.setFadeIn(getFadeIn());

        clone.setScaleX(getScaleX());
        clone.setRatio(getRatio());
        clone.setShadow(getShadow());

        clone.setSpeed(getSpeed());
        clone.setScaleY(getScaleY());
        clone.setSortOrder(getSortOrder());
        clone.setBlurRadius(getBlurRadius());
        clone.setLutIndex(getLutIndex());
        clone.setMaskIndex(getMaskIndex());
        clone.setTransition(getTransition());
        clone.setStartTime(getStartTime());
        clone.setKind(getKind());
        clone.setMuted(isMuted());
        // cropRect and bounds are shared RectF objects; changing their coordinates on one clip
        // changes them on the other.
        clone.setCropRect(getCropRect());
        clone.setBounds(getBounds());
        clone.setCornerRadius(getCornerRadius());
        clone.setStrokeWidth(getStrokeWidth());

        clone.setTransition(getTransition());

        // Position is deep copied through its clone only when present; otherwise the copy keeps
        // its default null.
        Position pos = getPosition();
        if (pos != null) {
            clone.setPosition(pos.clone());
        }

        CutData ai = getAiStyle();
        if (ai != null) {
            clone.setAiStyle(ai.clone());
        }

        // A new list is built so that adding or removing subtitles on the copy leaves the
        // original's list alone. Each TextOverlay is copied with its shallow clone, so each copy
        // still shares its source overlay's keyframe map, bitmap and position.
        List<TextOverlay> subtitles = getSubtitles();
        if (subtitles != null) {
            List<TextOverlay> texts = new ArrayList<>();
            for (int i = 0; i < subtitles.size(); i++) {
                texts.add(subtitles.get(i).clone());
            }
            clone.setSubtitles(texts);
        }

        // A null stroke list stays null on the copy, and an empty list becomes a new empty list;
        // each Stroke is copied through its own clone.
        List<Stroke> strokes = getStrokes();
        if (strokes != null) {
            List<Stroke> ss = new ArrayList<>();
            for (int i = 0; i < strokes.size(); i++) {
                ss.add(strokes.get(i).clone());
            }
            clone.setStrokes(ss);
        }
        // Mask and background params are copied through their own clone methods when present and
        // stay null otherwise.
        MaskInfo mask = getMask();
        if (mask != null) {
            clone.setMask(mask.clone());
        }
        BackgroundParams bg = getEffect();
        if (bg != null) {
            clone.setEffect(bg.clone());
        }
        // The blend mode is assigned by reference rather than copied, so both clips point at the
        // same BeautySelection.
        BeautySelection blendMode = getBlendMode();
        if (blendMode != null) {
            clone.setBlendMode(blendMode);
        }

        return clone;
    }
}
