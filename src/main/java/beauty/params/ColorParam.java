/*
 * Extends the shape parameter with a makeup colour and a list of recommended colours, both held as
 * plain references.
 */
package beauty.params;

import app.makeup.model.ColorData;
import model.MakeupColor;
import java.util.List;

public class ColorParam extends ShapeParam {
    // 妆容的颜色
    private ColorData colorData;
    // 推荐颜色
    private List<MakeupColor> makeupRecommendColors;

    public List<MakeupColor> getMakeupRecommendColors() {
        return makeupRecommendColors;
    }

    public ColorData getColorData() {
        return colorData;
    }

    public void setColorData(ColorData color) {
        this.colorData = color;
    }

    /**
     * Only the caller's list reference is stored, so later edits to that list show through the
     * getter.
     */
    public void setMakeupRecommendColors(List<MakeupColor> makeupRecommendColors) {
        this.makeupRecommendColors = makeupRecommendColors;
    }
}
