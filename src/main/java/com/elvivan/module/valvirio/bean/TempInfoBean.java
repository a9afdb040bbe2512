/*
 * Holds one template record as plain getter/setter state. It has nested beans for category, kind,
 * type, interaction counts and user info. Each of these nested beans implements Serializable, so
 * the whole object graph can go through Java serialization. The only logic ties defaultAspectRatio
 * to ratio: setDefaultAspectRatio maps a code to a width-to-height float, and getRatio fills ratio
 * from that code when ratio is still 0. Every other field is stored and returned unchanged.
 */
package com.elvivan.module.valvirio.bean;

import java.io.Serializable;

public class TempInfoBean implements Serializable {

    private int category;
    private CategoryInfoBean categoryInfo;
    private int costQuota;
    private String coverUrl;
    private int defaultAspectRatio;
    private String description;
    private String descriptionZhCn;
    private String customDisplayName;

    private int duration;
    /**
     * width and height are public, so callers can write them directly as well as through the
     * setters; neither one is used to work out ratio.
     */
    public int width;
    public int height;
    private String displayName;
    private String displayNameZhCn;
    /**
     * A separate field from displayNameZhCn; setting one never changes the other.
     */
    private String displayNamezhCN;
    private String id;
    private String infoUrl;
    private int kind;
    private KindInfoBean kindInfo;
    private String minAppVersion;
    private int packageSize;
    private String packageUrl;
    private String previewVideoUrl;
    /**
     * Zero means not yet derived. getRatio treats 0 as the signal to compute it from
     * defaultAspectRatio.
     */
    private float ratio;
    private int shotsNumber;
    private int sizeLevel;
    private int supportedAspectRatio;
    private int type;
    private TypeInfoBean typeInfo;
    private int version;
    /**
     * ratioFlag is stored on its own; the aspect-ratio mapping neither reads nor writes it.
     */
    private int ratioFlag;
    /**
     * rate is unrelated to ratio, and no code here converts between the two.
     */
    private float rate;


    private QueryInteractiveResultDtoBean queryInteractiveResultDto;
    private UserInfoBean userInfo;

    public int getCategory() {
        return category;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public int getCostQuota() {
        return costQuota;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCustomDisplayName() {
        return customDisplayName;
    }

    public int getDefaultAspectRatio() {
        return defaultAspectRatio;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionZhCn() {
        return descriptionZhCn;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNameZhCn() {
        return displayNameZhCn;
    }

    public String getDisplayNamezhCN() {
        return displayNamezhCN;
    }

    public int getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public int getKind() {
        return kind;
    }

    public KindInfoBean getKindInfo() {
        return kindInfo;
    }

    public String getMinAppVersion() {
        return minAppVersion;
    }

    public int getPackageSize() {
        return packageSize;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    public QueryInteractiveResultDtoBean getQueryInteractiveResultDto() {
        return queryInteractiveResultDto;
    }

    public float getRate() {
        return rate;
    }

    /**
     * Lazily derives ratio when it is 0, which happens when the field was never set or was set to
     * 0 through setRatio. Calling setDefaultAspectRatio with the current code reruns the mapping.
     * The mapping never yields 0, so the result is never 0. Example: defaultAspectRatio 4 and
     * ratio 0 gives ratio 16/9 ≈ 1.778, which is stored and returned. If ratio is already nonzero
     * it is returned as is, even when it disagrees with defaultAspectRatio.
     */
    public float getRatio() {
        if(ratio == 0){
            setDefaultAspectRatio(getDefaultAspectRatio());
        }
        return ratio;
    }

    public int getRatioFlag() {
        return ratioFlag;
    }

    public int getShotsNumber() {
        return shotsNumber;
    }

    public int getSizeLevel() {
        return sizeLevel;
    }

    public int getSupportedAspectRatio() {
        return supportedAspectRatio;
    }

    public int getType() {
        return type;
    }

    public TypeInfoBean getTypeInfo() {
        return typeInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public int getVersion() {
        return version;
    }

    public int getWidth() {
        return width;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCategoryInfo(CategoryInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setCostQuota(int costQuota) {
        this.costQuota = costQuota;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCustomDisplayName(String customDisplayName) {
        this.customDisplayName = customDisplayName;
    }

    /**
     * Stores the code and always overwrites ratio, discarding any value set earlier through
     * setRatio. The code is compared for exact equality, not as bit flags, so a combined value
     * such as 3 (1|2) matches no branch and falls to the default.
     */
    public void setDefaultAspectRatio(int defaultAspectRatio) {
        this.defaultAspectRatio = defaultAspectRatio;

        if(defaultAspectRatio == 1){
            // 0.5625 is 9/16, the inverse of the 16/9 used for code 4.
            this.ratio = 0.5625f;
        }else if(defaultAspectRatio == 2){
            this.ratio = 1f;
        }else if(defaultAspectRatio == 4){
            this.ratio = 16f/9f;
        }else if(defaultAspectRatio == 8){
            this.ratio = 3f/4f;
        }else if(defaultAspectRatio == 16){
            this.ratio = 4f/3f;
        }else if(defaultAspectRatio == 32){
            this.ratio = 0.5f;
        }else if(defaultAspectRatio == 64){
            this.ratio = 2f;
        }else if(defaultAspectRatio == 128){
            // This constant is used exactly as written; no fraction is derived for it here.
            this.ratio = 0.41841003f;
        }else if(defaultAspectRatio == 256){
            this.ratio = 100f/255f;
        }else if(defaultAspectRatio == 512){
            this.ratio = 360f/840f;
        }else if(defaultAspectRatio == 1024){
            this.ratio = 21f/9f;
        }else{
            // Covers 0, negative numbers and any code not listed above, so a missing or unknown
            // code still yields a usable ratio of 1.
            this.ratio = 1;
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionZhCn(String descriptionZhCn) {
        this.descriptionZhCn = descriptionZhCn;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayNameZhCn(String displayNameZhCn) {
        this.displayNameZhCn = displayNameZhCn;
    }

    public void setDisplayNamezhCN(String displayNamezhCN) {
        this.displayNamezhCN = displayNamezhCN;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setKindInfo(KindInfoBean kindInfo) {
        this.kindInfo = kindInfo;
    }

    public void setMinAppVersion(String minAppVersion) {
        this.minAppVersion = minAppVersion;
    }

    public void setPackageSize(int packageSize) {
        this.packageSize = packageSize;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public void setPreviewVideoUrl(String previewVideoUrl) {
        this.previewVideoUrl = previewVideoUrl;
    }

    public void setQueryInteractiveResultDto(QueryInteractiveResultDtoBean queryInteractiveResultDto) {
        this.queryInteractiveResultDto = queryInteractiveResultDto;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    /**
     * Sets ratio directly without touching defaultAspectRatio. Passing 0 makes the next getRatio
     * call recompute ratio from the stored code.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setRatioFlag(int ratioFlag) {
        this.ratioFlag = ratioFlag;
    }

    public void setShotsNumber(int shotsNumber) {
        this.shotsNumber = shotsNumber;
    }

    public void setSizeLevel(int sizeLevel) {
        this.sizeLevel = sizeLevel;
    }

    public void setSupportedAspectRatio(int supportedAspectRatio) {
        this.supportedAspectRatio = supportedAspectRatio;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeInfo(TypeInfoBean typeInfo) {
        this.typeInfo = typeInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Each nested bean implements Serializable. Java serialization needs this for every
     * non-transient object it reaches from TempInfoBean, or it throws NotSerializableException.
     */
    public static class KindInfoBean implements Serializable {

        private int category;
        private String displayName;
        private String displayNameZhCn;
        private int id;
        private int materialType;

        public int getCategory() {
            return category;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getDisplayNameZhCn() {
            return displayNameZhCn;
        }

        public int getId() {
            return id;
        }

        public int getMaterialType() {
            return materialType;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setDisplayNameZhCn(String displayNameZhCn) {
            this.displayNameZhCn = displayNameZhCn;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMaterialType(int materialType) {
            this.materialType = materialType;
        }
    }

    /**
     * Held by TempInfoBean.typeInfo. Its id and displayState are stored as given, with no range
     * checks.
     */
    public static class TypeInfoBean implements Serializable {

        private String displayName;
        private String displayNameZhCn;
        private int displayState;
        private int id;

        public String getDisplayName() {
            return displayName;
        }

        public String getDisplayNameZhCn() {
            return displayNameZhCn;
        }

        public int getDisplayState() {
            return displayState;
        }

        public int getId() {
            return id;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setDisplayNameZhCn(String displayNameZhCn) {
            this.displayNameZhCn = displayNameZhCn;
        }

        public void setDisplayState(int displayState) {
            this.displayState = displayState;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Interaction counts for one material. The counts are plain ints with no bounds checks, so
     * negative values are stored unchanged.
     */
    public static class QueryInteractiveResultDtoBean implements Serializable {

        private int likeNum;
        private String materialId;
        private int useNum;

        public int getLikeNum() {
            return likeNum;
        }

        public String getMaterialId() {
            return materialId;
        }

        public int getUseNum() {
            return useNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setUseNum(int useNum) {
            this.useNum = useNum;
        }
    }

    /**
     * Carries only a nickname for the owning user, reached through getUserInfo, which returns null
     * when no user info was set.
     */
    public static class UserInfoBean implements Serializable {

        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * Held by TempInfoBean.categoryInfo. Its id is independent of TempInfoBean.category, and
     * nothing here keeps the two consistent.
     */
    public static class CategoryInfoBean implements Serializable {

        private String displayName;
        private String displayNameZhCn;
        private int id;
        private int type;

        public String getDisplayName() {
            return displayName;
        }

        public String getDisplayNameZhCn() {
            return displayNameZhCn;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setDisplayNameZhCn(String displayNameZhCn) {
            this.displayNameZhCn = displayNameZhCn;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
