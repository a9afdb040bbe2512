package app.makeup.model;

public class ShapeParam extends BaseParam {
    private String degreeName;
    private String assetsPath;

    public String getAssetsPath() {
        return assetsPath;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setAssetsPath(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    @Override
    public String toString() {
        // This includes the inherited type field directly. Because packageId is private in
        // BaseParam, it is read through its getter.
        return "ShapeParam{" +
                "degreeName='" + degreeName + '\'' +
                ", assetsPath='" + assetsPath + '\'' +
                "type='" + type + '\'' +
                ", packageId='" + getPackageId() + '\'' +
                '}';
    }

    public String getDegreeName() {
        return degreeName;
    }
}
