/*
 * Bundles the files and metadata for one material upload, with materialType defaulting to the
 * value of Material.MaterialType.TEMPLATE; toString prints every field, and the File fields appear
 * as their paths.
 */
package app.asset;

import java.io.File;

public class TemplateUploadParam {
    public File materialFile; // 上传素材的文件
    public File coverFile; // 封面文件
    public File previewVideoFile; // 预览视频文件
    public String customDisplayName; // 自定义素材名称
    /**
     * Stays at the template type unless a caller assigns another value.
     */
    public int materialType = Material.MaterialType.TEMPLATE.type; // 素材类型，默认为模板
    public String description; // 描述
    public String descriptionZhCn; // 描述(中文)
    public int ratioFlag; // 比例标记
    public int intelTags; // 标签

    @Override
    public String toString() {
        return "TemplateUploadParam{" +
                "materialFile='" + materialFile + '\'' +
                ", coverFile='" + coverFile + '\'' +
                ", previewVideoFile='" + previewVideoFile + '\'' +
                ", customDisplayName='" + customDisplayName + '\'' +
                ", materialType=" + materialType +
                ", description='" + description + '\'' +
                ", descriptinZhCn='" + descriptionZhCn + '\'' +
                ", ratioFlag=" + ratioFlag +
                ", intelTags=" + intelTags +
                '}';
    }
}
