/*
 * Describes one downloadable asset as a TimelineItem, adding package, version and download state.
 * fromNvAssetInfo builds an instance from an AssetList.NvAssetInfo entry and picks the name and
 * description by ColorAdjustBean.isZhCn(). update copies download and version state from another
 * AssetInfo. getName uses the same check, so the name it returns, including in toString, can
 * change with it. hasUpdate combines hadDownload, version, localVersion and packageUrl to tell
 * whether a newer package can be fetched.
 */
package app.asset;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvivan.module.valvirio.meis.engine.bean.TimelineItem;

import bean.ColorAdjustBean;
import item.BaseItem;

/**
 * 素材信息model
 */
public class AssetInfo extends TimelineItem {
    /**
     * Backs the overridden getPackageId; fromNvAssetInfo sets it to the same info.id used for
     * assetId.
     */
    public String packageId;
    /**
     * Stays -1 until setStatus is called; update copies it from the source item.
     */
    public int status = -1;
    public String localPath;
    public int sortOrder;
    public int version; // 服务端版本
    public int localVersion; // 本地版本
    public int assetType;// nv asset type
    public String assetId;// nv asset id
    /**
     * fromNvAssetInfo starts it as false, and hasUpdate returns false while it stays false.
     */
    public boolean hadDownload;//是否下载了
    /**
     * Read by resolveName, so it only affects getName when isZhCn() is false; fromNvAssetInfo
     * fills it from displayName in that case when info.name is empty.
     */
    public String localName;//本地名称
    public int latestVersion;

    public boolean installed = false;
    public String changelog;
    public String packageUrl;
    public int packageSize;
    public String description2;
    public String name2;
    public String coverUrl;

    /**
     * Maps one NvAssetInfo to an AssetInfo; assetType is always TimelineItem.TYPE_AUDIO, while the
     * caller's cnIsAudio goes to setType, which is a separate value.
     */
    public static AssetInfo fromNvAssetInfo(AssetList.NvAssetInfo info, int cnIsAudio) {
        AssetInfo assetInfo = new AssetInfo();
        assetInfo.setAssetId(info.id);
        assetInfo.setPackageId(info.id);
        assetInfo.setAssetType(TimelineItem.TYPE_AUDIO);
        assetInfo.setHadDownload(false);

        // A non-empty info.name is used whatever isZhCn() returns; otherwise isZhCn() picks
        // displayNameZhCn or displayName.
        if (!TextUtils.isEmpty(info.name)) {
            assetInfo.setName(info.name);
        } else {
            if (ColorAdjustBean.isZhCn()) {
                assetInfo.setName(info.displayNameZhCn);
            } else {
                // This branch writes localName instead of the inherited name, and getName still
                // returns it through resolveName because isZhCn() is false here.
                assetInfo.setLocalName(info.displayName);
            }
        }
        // The description is chosen by isZhCn() alone, whatever name branch ran above.
        if (ColorAdjustBean.isZhCn()) {
            assetInfo.setDescription(info.fallbackDescription);
        } else {
            assetInfo.setDescription(info.descriptionEn);
        }
        // Last name fallback, checked through getName. With isZhCn() true and both info.name and
        // displayNameZhCn empty, customDisplayName is used. With isZhCn() false and displayName
        // "Rain", getName returns "Rain" and customDisplayName is skipped, but an empty
        // displayName makes resolveName return the empty inherited name, so customDisplayName is
        // set.
        if (TextUtils.isEmpty(assetInfo.getName())) {
            assetInfo.setName(info.customDisplayName);
        }
        assetInfo.setSupportedAspectRatio(info.coverUrl);
        assetInfo.setVersion(info.version);
        assetInfo.setLocalPath(info.minAppVersion);
        assetInfo.setLatestVersion(info.packageSize);
        assetInfo.setPackageUrl(info.packageUrl);
        assetInfo.setType(cnIsAudio);
        assetInfo.setEnabled(info.authed);
        assetInfo.setChangelog(info.packageId);

        // An empty or null packageUrl is replaced by fallbackPackageUrl; if that is empty too,
        // hasUpdate stays false.
        if (TextUtils.isEmpty(assetInfo.getPackageUrl())) {
            assetInfo.setPackageUrl(info.fallbackPackageUrl);
        }
        assetInfo.setCoverUrl(info.sourceId);
        assetInfo.setSortOrder(info.localVersion);
        assetInfo.setTimestamp(info.updateTime);
        return assetInfo;
    }
    @Override
    public String getPackageId() {
        return packageId;
    }
    public void setStatus(int status) {
        this.status = status;
    }


    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }


    public int getSortOrder() {
        return sortOrder;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }


    @Override
    public void setName2(String name2) {
        this.name2 = name2;
    }

    @Override
    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getCoverUrl() {
        return coverUrl;
    }


    public int getVersion() {
        return version;
    }

    @Override
    public String getDescription2() {
        return description2;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setLocalName(String name) {
        this.localName = name;
    }

    public int getStatus() {
        return status;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getPackageSize() {
        return packageSize;
    }

    @Override
    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    /**
     * The id comes from assetId, not packageId.
     */
    @Override
    public String getId() {
        return assetId;
    }

    /**
     * With isZhCn() true this returns the inherited name and ignores localName; otherwise
     * resolveName prefers a non-empty localName.
     */
    @Override
    public String getName() {
        return ColorAdjustBean.isZhCn() ? super.getName() : resolveName();
    }

    public void setPackageSize(int packageSize) {
        this.packageSize = packageSize;
    }

    public void setLatestVersion(int latestVersion) {
        this.latestVersion = latestVersion;
    }

    public boolean getHadDownload() {
        return hadDownload;
    }

    @Override
    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    @Override
    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getLocalPath() {
        return localPath;
    }

    /**
     * Uses getName, so the printed name depends on isZhCn() at call time.
     */
    @NonNull
    @Override
    public String toString() {
        return "AssetInfo{" +
                "id=" + assetId +
                ",name=" + getName() +
                ",packageId=" + getPackageId() +
                ",version=" + getVersion() +
                ",localVersion=" + getLocalVersion() +
                ",type=" + getType() +
                ",hadDownload=" + hadDownload +
                '}';
    }

    /**
     * The argument must be an AssetInfo, or the cast below throws ClassCastException after
     * super.update has already run.
     */
    @Override
    public void update(BaseItem item) {
        super.update(item);
        AssetInfo assetInfo = (AssetInfo) item;
        // Fields not set here, such as assetId, packageId, sortOrder and localName, are left as
        // they are unless super.update changes them.
        setStatus(assetInfo.getStatus());
        setVersion(assetInfo.getVersion());
        setLocalVersion(assetInfo.getLocalVersion());
        setLocalPath(assetInfo.getLocalPath());
        setHadDownload(assetInfo.getHadDownload());
        setLatestVersion(assetInfo.getLatestVersion());
        setPackageUrl(assetInfo.getPackageUrl());
        setPackageSize(assetInfo.getPackageSize());
        setChangelog(assetInfo.getChangelog());
        setCoverUrl(assetInfo.getCoverUrl());
        setInstalled(assetInfo.installed);
    }

    public void setLocalVersion(int localVersion) {
        this.localVersion = localVersion;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
     * inherited name.
     */
    public String resolveName() {
        if (TextUtils.isEmpty(localName)) {
            return super.getName();
        } else {
            return localName;
        }
    }

    @Override
    public int getAssetType() {
        return assetType;
    }

    public void setHadDownload(boolean hadDownload) {
        this.hadDownload = hadDownload;
    }

    /**
     * True only when all three hold. For example, hadDownload true, version 3, localVersion 2 and
     * a non-empty packageUrl give true; localVersion 3 or an empty packageUrl gives false.
     */
    public boolean hasUpdate() {
        return getHadDownload() && version > localVersion && !TextUtils.isEmpty(packageUrl);
    }

    public int getLatestVersion() {
        return latestVersion;
    }

    public boolean getInstalled() {
        return installed;
    }

    public int getLocalVersion() {
        return localVersion;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    @Override
    public String getDescription2Fallback() {
        return name2;
    }

    public String getChangelog() {
        return changelog;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public static final int TYPE_0 = 0;

    public static final int TYPE_1 = 1;

    public static final int TYPE_2A = 2;

    /**
     * Has the same value 2 as TYPE_2A, so Java rejects both as labels in one switch, and
     * comparisons cannot tell them apart; TYPE_22B and TYPE_22A behave the same way.
     */
    public static final int TYPE_2B = TYPE_2A;

    public static final int TYPE_3 = 3;

    public static final int TYPE_4 = 4;

    public static final int TYPE_5 = 5;

    public static final int TYPE_6 = 6;

    public static final int TYPE_7 = 7;

    public static final int TYPE_8 = 8;

    public static final int TYPE_9 = 9;

    public static final int TYPE_10 = 10;

    public static final int TYPE_11 = 11;

    public static final int TYPE_12 = 12;

    public static final int TYPE_13 = 13;

    public static final int TYPE_14 = 14;

    public static final int TYPE_15 = 15;

    public static final int TYPE_16 = 16;

    public static final int TYPE_17 = 17;

    public static final int TYPE_18 = 18;

    public static final int TYPE_19 = 19;

    public static final int TYPE_20 = 20;

    public static final int TYPE_21 = 21;

    public static final int TYPE_22A = 22;

    public static final int TYPE_22B = TYPE_22A;

    public static final int TYPE_23 = 23;

    public static final int TYPE_24 = 24;

    public static final int TYPE_25 = 25;

    public static final int TYPE_26 = 26;

    public static final int TYPE_27 = 27;

    public static final int TYPE_28 = 28;

    public static final int TYPE_29 = 29;

    public static final int TYPE_30 = 30;

    public static final int TYPE_31 = 31;

    public static final int TYPE_32 = 32;

    public static final int TYPE_33 = 33;

    public static final int TYPE_34 = 34;

    public static final int TYPE_35 = 35;

    public static final int TYPE_36 = 36;

    public static final int TYPE_20000 = 20000;

    public static final int TYPE_101 = 101;
}
