package app.tabs2;

import androidx.annotation.DrawableRes;

/**
 * 标签项
 */
public interface TabItem {

    /**
     * 获取标签标题
     */
    String getTabTitle();

    /**
     * 获取选中状态图标
     */
    @DrawableRes
    int getSelectedIcon();

    /**
     * 获取未选中状态图标
     */
    @DrawableRes
    int getUnselectedIcon();
}
