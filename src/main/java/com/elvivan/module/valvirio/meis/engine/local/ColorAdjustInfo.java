/*
 * Stores ten float colour-correction settings, maps them to JSON keys through Gson's
 * SerializedName, and converts them to a ColorAdjustBean. The constructor calls reset, so every
 * setting starts at 0. copyFrom and toBean move the values one field at a time through the
 * getters, so adding a setting means updating reset, copyFrom and toBean together.
 */
package com.elvivan.module.valvirio.meis.engine.local;

import com.elvivan.module.valvirio.meis.engine.bean.ColorAdjustBean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ColorAdjustInfo implements Cloneable, Serializable, convert.BeanConvertible<ColorAdjustBean> {
    /**
     * The JSON keys are the capitalized names given here rather than the m-prefixed field names,
     * so a JSON key Brightness fills mBrightness.
     */
    @SerializedName("Brightness")
    private float mBrightness;
    @SerializedName("Contrast")
    private float mContrast;
    @SerializedName("Saturation")
    private float mSaturation;
    @SerializedName("Highlight")
    private float mHighlight;
    @SerializedName("Shadow")
    private float mShadow;
    @SerializedName("Blackpoint")
    private float mBlackPoint;
    @SerializedName("Degree")
    private float mDegree;
    @SerializedName("Amount")
    private float mAmount;
    @SerializedName("Temperature")
    private float mTemperature;
    @SerializedName("Tint")
    private float mTint;

    /**
     * Float fields already default to 0, but calling reset keeps the neutral starting state
     * defined in one place.
     */
    public ColorAdjustInfo() {
        reset();
    }

    public void setTemperature(float temperature) {
        this.mTemperature = temperature;
    }

    public float getDegree() {
        return mDegree;
    }

    public float getSaturation() {
        return mSaturation;
    }

    public float getAmount() {
        return mAmount;
    }

    public void setContrast(float contrast) {
        this.mContrast = contrast;
    }

    public float getContrast() {
        return mContrast;
    }

    public void setShadow(float shadow) {
        this.mShadow = shadow;
    }

    public float getBlackPoint() {
        return mBlackPoint;
    }

    public void setHighlight(float highlight) {
        this.mHighlight = highlight;
    }

    public void setAmount(float amount) {
        this.mAmount = amount;
    }

    public void setTint(float tint) {
        this.mTint = tint;
    }

    public float getBrightness() {
        return mBrightness;
    }

    /**
     * Builds a new bean on each call, so later edits to either object do not reach the other; each
     * value passes through its getter.
     */
    @Override
    public ColorAdjustBean toBean() {
        ColorAdjustBean colorAdjustBean = new ColorAdjustBean();
        colorAdjustBean.setBrightness(getBrightness());
        colorAdjustBean.setContrast(getContrast());
        colorAdjustBean.setSaturation(getSaturation());
        colorAdjustBean.setHighlight(getHighlight());
        colorAdjustBean.setShadow(getShadow());
        colorAdjustBean.setBlackPoint(getBlackPoint());
        colorAdjustBean.setDegree(getDegree());
        colorAdjustBean.setAmount(getAmount());
        colorAdjustBean.setTemperature(getTemperature());
        colorAdjustBean.setTint(getTint());
        return colorAdjustBean;
    }

    public void setBrightness(float brightness) {
        this.mBrightness = brightness;
    }

    public float getTint() {
        return mTint;
    }

    public float getShadow() {
        return mShadow;
    }

    public float getTemperature() {
        return mTemperature;
    }

    /**
     * Returns every setting to 0, the same state a new instance starts in, so one instance can be
     * reused instead of built again.
     */
    public void reset() {
        this.mBrightness = 0;
        this.mContrast = 0;
        this.mSaturation = 0;
        this.mHighlight = 0;
        this.mShadow = 0;
        this.mBlackPoint = 0;
        this.mDegree = 0;
        this.mAmount = 0;
        this.mTemperature = 0;
        this.mTint = 0;
    }

    public void setSaturation(float saturation) {
        this.mSaturation = saturation;
    }

    /**
     * Overwrites all ten settings with the source's values; a null source is ignored and leaves
     * this object unchanged rather than resetting it. Example: a source with brightness 0.5 and
     * tint -0.2 leaves mBrightness at 0.5 and mTint at -0.2.
     */
    public void copyFrom(ColorAdjustInfo fromWhere) {
        if (fromWhere == null) {
            return;
        }
        this.mBrightness = fromWhere.getBrightness();
        this.mContrast = fromWhere.getContrast();
        this.mSaturation = fromWhere.getSaturation();
        this.mHighlight = fromWhere.getHighlight();
        this.mShadow = fromWhere.getShadow();
        this.mBlackPoint = fromWhere.getBlackPoint();
        this.mDegree = fromWhere.getDegree();
        this.mAmount = fromWhere.getAmount();
        this.mTemperature = fromWhere.getTemperature();
        this.mTint = fromWhere.getTint();
    }

    public void setDegree(float degree) {
        this.mDegree = degree;
    }

    public float getHighlight() {
        return mHighlight;
    }

    public void setBlackPoint(float blackPoint) {
        this.mBlackPoint = blackPoint;
    }
}
