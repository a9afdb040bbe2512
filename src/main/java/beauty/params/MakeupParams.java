/*
 * Serializable container grouping the parameter lists for one makeup setup: beauty, shape, micro
 * shape, makeup and filter. Each list is stored and returned by reference through plain getters
 * and setters, with no copying or null checks, so a list never set reads back as null.
 */
package beauty.params;

import java.io.Serializable;
import java.util.List;

public class MakeupParams implements Serializable {
    private List<BeautyParam> beauty; // 美颜
    private List<ShapeParam> shape; //美型
    private List<ShapeParam> microShape; // 微整形
    /**
     * Makeup entries are ColorParam, so each carries colour data and recommended colours as well
     * as the shape fields.
     */
    private List<ColorParam> makeupArgs; // 妆容
    private List<MakeupItem> filter; // 滤镜

    public void setFilter(List<MakeupItem> filter) {
        this.filter = filter;
    }

    public void setShape(List<ShapeParam> shape) {
        this.shape = shape;
    }

    public List<ColorParam> getMakeupArgs() {
        return makeupArgs;
    }

    public void setBeauty(List<BeautyParam> beauty) {
        this.beauty = beauty;
    }

    public List<ShapeParam> getMicroShape() {
        return microShape;
    }

    public void setMicroShape(List<ShapeParam> microShape) {
        this.microShape = microShape;
    }

    public List<MakeupItem> getFilter() {
        return filter;
    }

    public List<ShapeParam> getShape() {
        return shape;
    }

    public List<BeautyParam> getBeauty() {
        return beauty;
    }

    public void setMakeupArgs(List<ColorParam> makeupArgs) {
        this.makeupArgs = makeupArgs;
    }
}
