/*
 * Mutable bean describing one storyboard effect: storyboard and effect names, type, layer, start
 * time, position, size, scale, rotation, alpha and a keyframe array. Accessors only read or write
 * fields; no field is checked or derived from another.
 */
package app.effect2;

public class StoryboardEffect {
    /**
     * A constant key string; this class itself never reads it.
     */
    public static final String SUB_TYPE_KEY = "subType";
    public float startTime;
    public String storyboardName = "Storyboard";
    public String effectName;
    public int layer;
    public float scale;
    public float positionY;
    public float width;
    public float height;
    public float positionX;
    public float rotation;
    /**
     * alpha defaults to 1 while storyboardName and category start with fixed strings; category has
     * no accessor, so it changes only through the public field.
     */
    public float alpha = 1f;
    public String category = "videoFx";
    public String type;
    public float[] keyframes;

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }

    public float getScale() {
        return scale;
    }

    public float getWidth() {
        return width;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getPositionY() {
        return positionY;
    }

    public float getHeight() {
        return height;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public String getEffectName() {
        return effectName;
    }

    public int getLayer() {
        return layer;
    }

    public float[] getKeyframes() {
        return keyframes;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setStoryboardName(String storyboardName) {
        this.storyboardName = storyboardName;
    }

    public float getPositionX() {
        return positionX;
    }

    public float getRotation() {
        return rotation;
    }

    /**
     * The array is stored and returned by reference, so edits through either side change the
     * keyframes this effect holds; null is accepted.
     */
    public void setKeyframes(float[] keyframes) {
        this.keyframes = keyframes;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public String getStoryboardName() {
        return storyboardName;
    }

    public float getStartTime() {
        return startTime;
    }

    public void setStartTime(float startTime) {
        this.startTime = startTime;
    }

    public String getType() {
        return type;
    }

}
