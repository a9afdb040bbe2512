package app.makeup.model;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
    public String type;
    public List<GroupItem> items;
    public List<GroupItem> extraItems;
    public int index;
    public int count;
    public boolean enabled;

    public void setCount(int count) {
        this.count = count;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<GroupItem> getItems() {
        return items;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<GroupItem> getExtraItems() {
        return extraItems;
    }

    public void setExtraItems(List<GroupItem> extraItems) {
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
    public List<GroupItem> getAllItems() {
        if (items != null) {
            List<GroupItem> materialItems = new ArrayList<>(items);
            if (extraItems != null) {
                materialItems.addAll(extraItems);
            }

            return materialItems;
        }

        return null;
    }

    public void setItems(List<GroupItem> items) {
        this.items = items;
    }
}
