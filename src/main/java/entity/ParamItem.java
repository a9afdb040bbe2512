package entity;

/**
 * One choice of a compile parameter (e.g. a resolution "720p") and whether it is the chosen one.
 */
public class ParamItem {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
