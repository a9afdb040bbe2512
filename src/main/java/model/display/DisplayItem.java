package model.display;

import java.io.Serializable;

/**
 * 显示项模型类
 * 用于存储显示项相关信息，包括ID、名称、显示状态等
 */
public class DisplayItem implements Serializable {
    // 显示项ID
    private int id;
    // 显示名称
    private String displayName;
    // 中文显示名称
    private String displayNameZhCn;
    // 显示状态
    private int displayState;

    /**
     * 设置显示状态
     * @param displayState 显示状态
     */
    public void setDisplayState(int displayState) {
        // No range check is made; any int is stored.
        this.displayState = displayState;
    }

    /**
     * 获取显示状态
     * @return 显示状态
     */
    public int getDisplayState() {
        // This reads 0 until set, so an unset state looks the same as an explicit 0.
        return displayState;
    }

    /**
     * 设置中文显示名称
     * @param displayNameZhCn 中文显示名称
     */
    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    /**
     * 获取显示项ID
     * @return 显示项ID
     */
    public int getId() {
        return id;
    }

    /**
     * 获取中文显示名称
     * @return 中文显示名称
     */
    public String getDisplayNameZhCn() {
        // Null until set, independently of displayName.
        return displayNameZhCn;
    }

    /**
     * 设置显示名称
     * @param displayName 显示名称
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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
     * 设置显示项ID
     * @param id 显示项ID
     */
    public void setId(int id) {
        this.id = id;
    }
}
