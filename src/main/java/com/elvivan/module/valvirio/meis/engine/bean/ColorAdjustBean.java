package com.elvivan.module.valvirio.meis.engine.bean;

/**
 * The bean form of a clip's colour adjustment (ColorAdjustInfo.toBean): the ten adjustment values.
 */
public class ColorAdjustBean {
    private float brightness;
    private float contrast;
    private float saturation;
    private float highlight;
    private float shadow;
    private float blackPoint;
    private float degree;
    private float amount;
    private float temperature;
    private float tint;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setHighlight(float highlight) {
        this.highlight = highlight;
    }

    public void setShadow(float shadow) {
        this.shadow = shadow;
    }

    public void setBlackPoint(float blackPoint) {
        this.blackPoint = blackPoint;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setTint(float tint) {
        this.tint = tint;
    }
}
