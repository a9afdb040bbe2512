package model.display;

import java.io.Serializable;

/**
 * 素材模型类
 * 用于存储素材相关信息，包括ID、名称、类型等
 */
public class Material implements Serializable {
    // 素材ID
    private int id;
    // 素材类型
    private int type;
    // 素材分类
    private int category;
    // 素材显示名称
    private String displayName;
    // 中文显示名称
    private String displayNameZhCn;
    // 素材材料类型
    private int materialType;

    /**
     * 获取中文显示名称
     * @return 中文显示名称
     */
    public String getDisplayNameZhCn() {
        // Null until set; nothing supplies a default, so callers choosing between the two names
        // must handle null.
        return displayNameZhCn;
    }

    /**
     * 设置分类ID
     * @param category 分类ID
     */
    public void setCategory(int category) {
        // No range check is made; any int is stored.
        this.category = category;
    }

    /**
     * 获取素材ID
     * @return 素材ID
     */
    public int getId() {
        // The int fields default to 0, so an unset id, type, category or materialType reads as 0.
        return id;
    }

    /**
     * 设置素材ID
     * @param id 素材ID
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 获取显示名称
     * @return 显示名称
     */
    public String getDisplayName() {
        // Null until setDisplayName is called.
        return displayName;
    }

    /**
     * 获取素材类型
     * @return 素材类型
     */
    public int getType() {
        return type;
    }

    /**
     * 获取素材材料类型
     * @return 素材材料类型
     */
    public int getMaterialType() {
        return materialType;
    }

    /**
     * 设置素材类型
     * @param type 素材类型
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 获取分类ID
     * @return 分类ID
     */
    public int getCategory() {
        return category;
    }

    /**
     * 设置显示名称
     * @param displayName 显示名称
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * 设置素材材料类型
     * @param materialType 素材材料类型
     */
    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    /**
     * 设置中文显示名称
     * @param displayNameZhCn 中文显示名称
     */
    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }
}
