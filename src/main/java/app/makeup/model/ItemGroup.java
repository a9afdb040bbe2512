package app.makeup.model;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
    public String type;
    public List<MaterialItem> items;
    public List<MaterialItem> extraItems;
    public int index;
    public int count;
    public boolean enabled;

    public void setCount(int count) {
        this.count = count;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<MaterialItem> getItems() {
        return items;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<MaterialItem> getExtraItems() {
        return extraItems;
    }

    public void setExtraItems(List<MaterialItem> extraItems) {
        this.extraItems = extraItems;
    }

    public int getCount() {
        return count;
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns a new list holding items followed by extraItems. For example, 3 items and 2 extras
     * give 5. Changing the result leaves both fields untouched. It returns null whenever items is
     * null, even if extraItems is set.
     */
    public List<MaterialItem> getAllItems() {
        if (items != null) {
            List<MaterialItem> materialItems = new ArrayList<>(items);
            if (extraItems != null) {
                materialItems.addAll(extraItems);
            }

            return materialItems;
        }

        return null;
    }

    public void setItems(List<MaterialItem> items) {
        this.items = items;
    }
}
