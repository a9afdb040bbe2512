package app.makeup.model;

public class BuiltInParam extends BaseParam {
    private int isBuiltIn;
    private float value;

    public int getIsBuiltIn() {
        return isBuiltIn;
    }

    public void setIsBuiltIn(int isBuiltIn) {
        this.isBuiltIn = isBuiltIn;
    }

    /**
     * Any stored value of 1 or more counts as built in. Zero and negatives do not.
     */
    public boolean isBuiltIn() {
        return isBuiltIn >= 1;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
