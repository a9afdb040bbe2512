/*
 * Carries one mask's state: position (live-window center and translation), size, scale, rotation,
 * edge styling (feather width, corner rate, reverse), text with measured text sizes and a
 * storyboard string, and an SDK NvsMaskRegionInfo. Inheriting ClipBase adds the title, label and
 * settings fields. Every accessor only reads or writes one field with no checks, so callers keep
 * the fields consistent with each other. clone gives a shallow copy, and toString needs both
 * object fields set.
 */
package app.effect2;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.meicam.sdk.NvsMaskRegionInfo;

public class MaskInfo extends ClipBase implements Cloneable {
    /**
     * Starts null; the setter stores the caller's PointF itself, so later changes to that point
     * also move this mask's center.
     */
    public PointF liveWindowCenter;
    /**
     * scale starts at 1 and textSize at 100; the other numeric fields start at 0.
     */
    public float scale = 1;
    public int maskWidth;
    public int maskHeight;
    public float rotation;
    public int type;
    public boolean reverse = false;
    public float featherWidth;
    public float roundCornerWidthRate;
    public int coverId;
    public String name;
    public String text = "";
    public float textWidth;
    public float textHeight;
    public float singleTextHeight;
    public String textStoryboard;
    public float textSize = 100f;
    public int translationX;
    public int translationY;
    /**
     * Holds a reference to an SDK object; nothing in this class builds or updates it from the
     * other fields.
     */
    public NvsMaskRegionInfo maskRegionInfo;

    public int getTranslationX() {
        return translationX;
    }

    public void setTranslationX(int translationX) {
        this.translationX = translationX;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public PointF getLiveWindowCenter() {
        return liveWindowCenter;
    }

    public NvsMaskRegionInfo getMaskRegionInfo() {
        return maskRegionInfo;
    }

    public void setCoverId(int coverId) {
        this.coverId = coverId;
    }

    public float getFeatherWidth() {
        return featherWidth;
    }

    public void setMaskWidth(int maskWidth) {
        this.maskWidth = maskWidth;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Object.clone copies each field value, so the copy shares liveWindowCenter, maskRegionInfo
     * and the inherited settings object with the original; replace them before mutating the copy.
     * Since MaskInfo implements Cloneable, super.clone succeeds, and the catch branch, which
     * leaves null to return, is only hit without that interface.
     */
    @Override
    @NonNull
    public MaskInfo clone() {
        MaskInfo maskInfo = null;
        try {
            maskInfo = (MaskInfo) super.clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return maskInfo;
    }


    public void setMaskHeight(int maskHeight) {
        this.maskHeight = maskHeight;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getRoundCornerWidthRate() {
        return roundCornerWidthRate;
    }

    public void setRoundCornerWidthRate(float roundCornerWidthRate) {
        this.roundCornerWidthRate = roundCornerWidthRate;
    }

    public int getCoverId() {
        return coverId;
    }

    public void setTextStoryboard(String textStoryboard) {
        this.textStoryboard = textStoryboard;
    }

    public void setSingleTextHeight(float singleTextHeight) {
        this.singleTextHeight = singleTextHeight;
    }

    public float getRotation() {
        return rotation;
    }

    public float getScale() {
        return scale;
    }

    public int getTranslationY() {
        return translationY;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getMaskWidth() {
        return maskWidth;
    }

    /**
     * Reads liveWindowCenter.x and .y and calls maskRegionInfo.toString() directly, so it throws
     * NullPointerException when either field is null.
     */
    @Override
    public String toString() {
        return "MaskInfoData{" +
                "liveWindowCenter=X" + liveWindowCenter.x + " liveWindowCenterY=" + liveWindowCenter.y +
                ", scale=" + scale +
                ", maskWidth=" + maskWidth +
                ", mashHeight=" + maskHeight +
                ", rotation=" + rotation +
                ", type=" + type +
                ", reverse=" + reverse +
                ", featherWidth=" + featherWidth +
                ", roundCornerWidthRate=" + roundCornerWidthRate +
                ", coverId=" + coverId +
                ", name='" + name + '\'' +
                ", text='" + text + '\'' +
                ", textWidth=" + textWidth +
                ", textHeight=" + textHeight +
                ", singleTextHeight=" + singleTextHeight +
                ", textStoryboard='" + textStoryboard + '\'' +
                ", textSize=" + textSize +
                ", translationX=" + translationX +
                ", translationY=" + translationY +
                ", maskRegionInfo=" + maskRegionInfo.toString() +
                '}';
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getSingleTextHeight() {
        return singleTextHeight;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setLiveWindowCenter(PointF liveWindowCenter) {
        this.liveWindowCenter = liveWindowCenter;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTranslationY(int translationY) {
        this.translationY = translationY;
    }

    public void setMaskRegionInfo(NvsMaskRegionInfo maskRegionInfo) {
        this.maskRegionInfo = maskRegionInfo;
    }

    public String getText() {
        return text;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setFeatherWidth(float featherWidth) {
        this.featherWidth = featherWidth;
    }

    public int getMaskHeight() {
        return maskHeight;
    }

    public String getTextStoryboard() {
        return textStoryboard;
    }

    /**
     * An inner class that holds only the integer constants 0 to 7; being compile-time constants,
     * they are read as MaskInfo.MaskType.MODE_3 without any instance.
     */
    public class MaskType {
        public static final int MODE_0 = 0;
        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
        public static final int MODE_3 = 3;
        public static final int MODE_4 = 4;
        public static final int MODE_5 = 5;
        public static final int MODE_6 = 6;
        public static final int MODE_7 = 7;

    }

}
