/*
 * Holds one text entry's index, string, font and color. duplicate and copyFrom make copies of this
 * type, and get builds a LocalText. duplicate and copyFrom pass the color array by reference, so
 * the copy and its source share it, while get hands over a fresh four-slot array.
 */
package com.elvivan.module.valvirio.meis.engine.bean;

import com.elvivan.module.valvirio.meis.engine.local.LocalText;

import java.io.Serializable;

public class TextData implements Cloneable, Serializable, json.Provider<LocalText> {

    /**
     * Four components, all 1 by default; get assumes there are at most four.
     */
    private float[] textColor = new float[]{1, 1, 1, 1};

    private String font = "";

    private String text;

    private int index;

    public TextData(int index, String text) {
        this.index = index;
        this.text = text;
    }

    public float[] getTextColor() {
        return textColor;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public TextData duplicate() {
        TextData textData = new TextData(getIndex(), getText());
        textData.setFont(getFont());
        textData.setTextColor(getTextColor());
        return textData;
    }

    public String getText() {
        return text;
    }

    /**
     * Overwrites every field from textData in place and returns this for chaining.
     */
    public TextData copyFrom(TextData textData) {
        setIndex(textData.getIndex());
        setText(textData.getText());
        setTextColor(textData.getTextColor());
        setFont(textData.getFont());
        return this;
    }

    public int getIndex() {
        return index;
    }

    public String getFont() {
        return font;
    }

    public void setTextColor(float[] textColor) {
        this.textColor = textColor;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public LocalText get() {
        LocalText localText = new LocalText(index, text);
        localText.setFont(getFont());
        // hand over a copy of the color array, not the array itself
        float[] textColor = getTextColor();
        float[] color = new float[4];
        // Copies textColor.length entries: a shorter array leaves the remaining slots at 0, and an
        // array longer than four throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < textColor.length; i++) {
            color[i] = textColor[i];
        }
        localText.setTextColor(color);
        return localText;
    }
}
