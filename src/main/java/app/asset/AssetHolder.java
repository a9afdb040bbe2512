/*
 * Holds a list of AssetInfo objects, reachable through the public field or its getter and setter.
 */
package app.asset;

import java.util.List;

/**
 * 素材列表
 */
public class AssetHolder {
    public List<AssetInfo> assets;

    public void setAssets(List<AssetInfo> assets) {
        this.assets = assets;
    }

    public List<AssetInfo> getAssets() {
        return assets;
    }
}
