/*
 * Serializable holder for a single string value, read and written through one accessor pair.
 */
package model;

import java.io.Serializable;

public class MakeupColor implements Serializable {
    private String makeupColor;

    public void setMakeupColor(String colorId) {
        this.makeupColor = colorId;
    }

    public String getMakeupColor() {
        return makeupColor;
    }


}
