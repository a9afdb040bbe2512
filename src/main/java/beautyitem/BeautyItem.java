package beautyitem;

import java.util.List;

/**
 * One entry of the beauty lists (skin, face, makeup): its name, type ("placeholder" rows are
 * separators), icon, strength value and state, and the children it expands into.
 */
public interface BeautyItem extends BeautyNamed {
    String getType();

    int getResourceId();

    float getValue();

    void setValue(float value);

    float getDefaultValue();

    void setDefaultValue(float value);

    boolean isSelected();

    void setSelected(boolean selected);

    void setChecked(boolean checked);

    boolean isExpanded();

    List<BeautyItem> getChildren();

    /** Takes over the other item's state. */
    void copyFrom(BeautyItem item);
}
