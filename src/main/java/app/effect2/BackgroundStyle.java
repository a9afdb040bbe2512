/*
 * Plain holder for a background's visibility and two color strings, with a clone that copies all
 * three fields into a new instance through the setters.
 */
package app.effect2;

public class BackgroundStyle {

    public boolean visible;
    public String colorValue;
    public String color = "#ccffffff";

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getColorValue() {
        return this.colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public BackgroundStyle clone() {
        BackgroundStyle clone = new BackgroundStyle();
        clone.setColorValue(getColorValue());
        clone.setColor(getColor());
        clone.setVisible(isVisible());
        return clone;
    }
}
