/*
 * Holds a material's crop, scale and rotation state: a map of named transform values, a ratio code
 * with its ratio value, an old-data flag and a points array. The constructor fills the map so the
 * five standard keys are present from the start. clone gives each copy its own map and array, so
 * edits to one object do not reach the other.
 */
package com.elvivan.module.valvirio.meis.engine.bean;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 素材裁剪缩放旋转效果
 */
public class CutData implements Cloneable {
    public Map<String, Float> mTransformData = new HashMap<>();
    public int mRatio;
    /**
     * 比例值
     */
    public float mRatioValue;
    /**
     * 标记是否为旧数据
     */
    public boolean mIsOldData = false;
    public float[] points;

    /**
     * Starting values are the identity transform: scale 1 on both axes, rotation 0 and no
     * translation. getTransform therefore works on these five keys before any putTransform call.
     */
    public CutData() {
        mTransformData.put("scaleX", 1f);
        mTransformData.put("scaleY", 1f);
        mTransformData.put("rotationZ", 0f);
        mTransformData.put("transX", 0f);
        mTransformData.put("transY", 0f);
    }

    public float[] getPoints() {
        return points;
    }

    public void putTransform(String key, float value) {
        mTransformData.put(key, value);
    }

    public int getRatio() {
        return mRatio;
    }

    /**
     * Returns the live map, not a copy, so changes made through it show up in this object.
     */
    public Map<String, Float> getTransformData() {
        return mTransformData;
    }

    public float getRatioValue() {
        return mRatioValue;
    }

    public void setPoints(float[] points) {
        this.points = points;
    }

    /**
     * The clone gets its own copies of mTransformData and points. Cloneable is
     * implemented, so super.clone does not throw and null is not returned.
     */
    @NonNull
    @Override
    public CutData clone() {
        Object obj = null;
        try {
            obj = super.clone();
            CutData copy = (CutData) obj;
            if (mTransformData != null) {
                copy.mTransformData = new HashMap<>(mTransformData);
            }
            if (points != null) {
                copy.points = points.clone();
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The key must be present: an absent key gives null from the map, and unboxing that null to
     * float throws NullPointerException.
     */
    public float getTransform(String key) {
        return mTransformData.get(key);
    }

    /**
     * Stores the given map as is, so the caller and this object share it afterwards.
     */
    public void setTransformData(Map<String, Float> transformData) {
        mTransformData = transformData;
    }

    public void setRatioValue(float ratioValue) {
        mRatioValue = ratioValue;
    }

    public void setOldData(boolean oldData) {
        mIsOldData = oldData;
    }

    public void setRatio(int ratio) {
        mRatio = ratio;
    }

    @Override
    public String toString() {
        // points is left out of this text.
        return "CutData{" +
                "mTransformData=" + mTransformData +
                ", mRatio=" + mRatio +
                ", mRatioValue=" + mRatioValue +
                ", mIsOldData=" + mIsOldData +
                '}';
    }

    public boolean isOldData() {
        return mIsOldData;
    }
}
