/*
 * Adds an assets path and a degree parameter name to the base parameter, and prints them in
 * toString together with the inherited fields read through getters.
 */
package beauty.params;

public class ShapeParam extends BaseParam {
    private String assetsPath;
    // 程度参数名称
    private String degreeName;

    public String getDegreeName() {
        return degreeName;
    }

    public String getAssetsPath() {
        return assetsPath;
    }

    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    @Override
    public String toString() {
        // Unlike the base toString, canReplace prints as a boolean from isCanReplace(), so a
        // stored 2 appears as true.
        return "ShapeParam{" +
                "degreeName='" + degreeName + '\'' +
                ", assetsPath='" + assetsPath + '\'' +
                "type='" + type + '\'' +
                ", canReplace=" + isCanReplace() +
                ", paramKey='" + getParamKey() + '\'' +
                ", packageId='" + getPackageId() + '\'' +
                ", value=" + getValue() +
                '}';
    }
}
