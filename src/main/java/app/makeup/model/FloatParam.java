package app.makeup.model;

/**
 * A BaseParam with one float value that reads 0 until it is set.
 */
public class FloatParam extends BaseParam {
    private float value;
    public float getValue() {
        return value;
    }
    public void setValue(float value) {
        this.value = value;
    }
}
