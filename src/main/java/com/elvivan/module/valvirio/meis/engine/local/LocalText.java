/*
 * Pairs a text with its index, both fixed at construction, and takes its font and colour later
 * through setters. Font and colour stay null until they are set.
 */
package com.elvivan.module.valvirio.meis.engine.local;

/**
 * The editor-side text made from a TextData: the text at its index, its font and RGBA colour.
 */
public class LocalText {
    private final int mIndex;
    private final String mText;
    private String mFont;
    private float[] mTextColor;

    public LocalText(int index, String text) {
        this.mIndex = index;
        this.mText = text;
    }

    public void setFont(String font) {
        this.mFont = font;
    }

    /**
     * The array is stored as given, not copied, so later changes the caller makes to it show
     * through here.
     */
    public void setTextColor(float[] textColor) {
        this.mTextColor = textColor;
    }
}
