package app.makeup.model;

import java.io.Serializable;

/**
 * A plain bean. Int fields read 0 and references read null until their setters run, so callers
 * cannot tell an unset id or category from an explicit 0.
 */
public class MaterialItem implements Serializable {

    private int type;
    private int id;
    private String displayName;
    private String displayNameZhCn;
    private int category;
    private int materialType;
    /**
     * This group is held by reference and is shared with whoever set it.
     */
    private ItemGroup categoryContent;

    public MaterialItem () {
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        // 素材id
        return id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategoryContent(ItemGroup categoryContent) {
        this.categoryContent = categoryContent;
    }

    public ItemGroup getCategoryContent() {
        return categoryContent;
    }

    public int getType() {
        return type;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getMaterialType() {
        return materialType;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }


}
