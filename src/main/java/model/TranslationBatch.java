/*
 * Mutable holder for a batch of translation entries. A batch has a label, source and target
 * strings, two integers and a list of nested items. Each item has its own text, name, index, type
 * and MaterialItem tags. Every field is public, so callers can bypass the accessors, and nothing
 * is validated or kept consistent between fields.
 */
package model;

import app.makeup.model.MaterialItem;

import java.util.List;

public class TranslationBatch {
    public String label;
    public String source;
    public String target;
    /**
     * Set independently of items, so nothing here keeps it equal to the list size.
     */
    public int count;
    public int level;

    public String getLabel()
    {
        return label;
    }

    public String getTarget()
    {
        return target;
    }

    public int getCount() {
        return count;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getItems.
     */
    public void setItems(List<TranslationItem> items) {
        this.items = items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TranslationItem> items;

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSource() {
        return source;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public List<TranslationItem> getItems() {
        return this.items;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Static nested, so an item can be created without an enclosing batch instance.
     */
    public static class TranslationItem {
        public String text;
        public String name;
        public int index;
        public int type;
        /**
         * Holds the list passed to setTags by reference, and stays null until set.
         */
        public List<MaterialItem> tags;

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public String getText() {
            return this.text;
        }

        public List<MaterialItem> getTags() {
            return tags;
        }

        public void setText(String translatedText) {
            this.text = translatedText;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return this.type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setTags(List<MaterialItem> tags) {
            this.tags = tags;
        }
    }

}
