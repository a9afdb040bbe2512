/*
 * A mutable pair of a choice's name and its selected flag. Nothing here keeps only one item
 * selected.
 */
package entity;

/** One choice of an export setting (e.g. a resolution "720p") and whether it is chosen. Written from its callers. */
public class ParamItem {
    private String name;
    private boolean selected;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
