package app.makeup.model;

import java.io.Serializable;
import java.util.List;

public class LookConfig implements Serializable {
    private List<BaseParam> shape;
    private List<BaseParam> microShape;
    private List<MakeupParam> makeup;
    private List<BuiltInParam> filter;
    private List<FloatParam> beauty;

    /**
     * True only when makeup holds exactly one entry. A null list and an empty list both give
     * false.
     */
    public boolean isSingleMakeup() {
        if (makeup != null) {
            return makeup.size() == 1;
        }

        return false;
    }

    public void setMakeup(List<MakeupParam> makeup) {
        this.makeup = makeup;
    }

    /**
     * Gives null instead of throwing when the list is null or the index is out of range. With two
     * entries, index 2 or -1 returns null, so callers must null-check.
     */
    public MakeupParam getMakeupAt(int index) {
        if (makeup == null) {
            return null;
        }
        if (index < 0 || index >= makeup.size()) {
            return null;
        }

        return makeup.get(index);
    }

    public List<BaseParam> getShape() {
        return shape;
    }

    public List<MakeupParam> getMakeup() {
        return makeup;
    }

    public void setFilter(List<BuiltInParam> filter) {
        this.filter = filter;
    }

    public List<BuiltInParam> getFilter() {
        return filter;
    }

    public List<BaseParam> getMicroShape() {
        return microShape;
    }

    public void setMicroShape(List<BaseParam> microShape) {
        this.microShape = microShape;
    }

    public void setShape(List<BaseParam> shape) {
        this.shape = shape;
    }

    public List<FloatParam> getBeauty() {
        return beauty;
    }

    public void setBeauty(List<FloatParam> beauty) {
        this.beauty = beauty;
    }
}
