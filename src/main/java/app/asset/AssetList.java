/*
 * Holds one page of an asset listing: paging counters, the NvAssetInfo entries in two collections,
 * and realAssetList. realAssetList holds AssetInfo objects, the type that
 * AssetInfo.fromNvAssetInfo builds from a single NvAssetInfo. NvAssetInfo carries the per-asset
 * fields that fromNvAssetInfo reads.
 */
package app.asset;

import java.util.ArrayList;
import java.util.List;

public class AssetList {
    public int listType;
    public int total;
    public boolean hasNext;
    public List<NvAssetInfo> elements;
    public int pageSize;
    public int page;
    /**
     * A second NvAssetInfo collection, declared as ArrayList and separate from elements; toString
     * prints both.
     */
    public ArrayList<NvAssetInfo> list;
    public List<AssetInfo> realAssetList; // 真正的资源列表

    /**
     * A non-static inner class, so Java needs an enclosing AssetList instance to create one, as in
     * outer.new NvAssetInfo().
     */
    public class NvAssetInfo {
        public String id; // 素材id
        public int category; // 素材分类ID
        public String name;
        public String desc;
        public String tags; // 标签
        public int version; // 素材版本
        public String minAppVersion;
        public String packageUrl; // 素材包下载链接
        public int packageSize; // 包的大小
        public String fallbackPackageUrl; // packageUrl 为空时使用的下载链接
        public String coverUrl; // 封面URL
        public String displayName; // 素材(English)名称
        public String displayNameZhCn; // 素材(简体中文)名称
        public int supportedAspectRatio; // 支持分辨率
        public String customDisplayName; // 自定义名称
        public boolean authed; // 是否授权

        public int priority;
        public int rank;
        public String fallbackDescription;
        public String descriptionEn;
        public int localVersion;
        public String packageId;//素材包id
        public long updateTime;//更新时间
        public String sourceId;

        /**
         * Prints only some of the fields; priority, rank, both descriptions, localVersion,
         * packageId, updateTime, sourceId and fallbackPackageUrl are left out.
         */
        @Override
        public String toString() {
            return "NvAssetInfo{" +
                    "id='" + id + '\'' +
                    ", category=" + category +
                    ", name='" + name + '\'' +
                    ", desc='" + desc + '\'' +
                    ", tags='" + tags + '\'' +
                    ", version=" + version +
                    ", minAppVersion='" + minAppVersion + '\'' +
                    ", packageUrl='" + packageUrl + '\'' +
                    ", packageSize=" + packageSize +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", supportedAspectRatio=" + supportedAspectRatio +
                    ", customDisplayName='" + customDisplayName + '\'' +
                    ", displayName='" + displayName + '\'' +
                    ", displayNameZhCn='" + displayNameZhCn + '\'' +
                    ", authed='" + authed + '\'' +
                    '}';
        }
    }

    /**
     * page and pageSize are not printed; each list is printed through its elements' toString.
     */
    @Override
    public String toString() {
        return "AssetList{" +
                "type=" + listType +
                ", total=" + total +
                ", hasNext=" + hasNext +
                ", list=" + list +
                ", realAssetList=" + realAssetList +
                ", elements=" + elements +
                '}';
    }
}
