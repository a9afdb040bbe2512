package app.makeup.model;

import java.util.List;

/**
 * Wraps the makeup arguments.
 */
public class MakeupParam extends BaseParam {
    /**
     * Both fields stay null until set.
     */
    private ColorData colorData;


    private List<model.MakeupColor> makeupRecommendColors;

    public ColorData getColorData() {
        return colorData;
    }

    /**
     * This stores the caller's list itself, so later changes to that list show through the getter.
     */
    public void setMakeupRecommendColors(final List<model.MakeupColor> makeupRecommendColors) {
        this.makeupRecommendColors = makeupRecommendColors;
    }

    public void setColorData(ColorData colorData) {
        this.colorData = colorData;
    }

    public List<model.MakeupColor> getMakeupRecommendColors() {
        return makeupRecommendColors;
    }
}
