/*
 * Serializable data holder for one beauty or makeup parameter. Gson or the setters fill it, and
 * int and float fields are read back as boolean checks.
 */
package beauty.params;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public class BaseParam implements Serializable {
    public String type;
    private int canReplace;// 是否可以替换
    /**
     * Gson reads the JSON key "className" into paramKey and writes paramKey back under that key.
     */
    @SerializedName("className")
    private String paramKey;
    /**
     * Gson maps the JSON key "uuid" to packageId.
     */
    @SerializedName("uuid")
    private String packageId;
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative one, so an unset value still
     * makes isValue() return true.
     */
    private float value = Float.MIN_VALUE;

    public String getPackageId() {
        return packageId;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setCanReplace(int canReplace) {
        this.canReplace = canReplace;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPackageId(String uuid) {
        this.packageId = uuid;
    }

    /**
     * Any positive count means replaceable; 0 and negatives mean not.
     */
    public boolean isCanReplace() {
        return canReplace > 0;
    }


    public float getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public void setParamKey(String key) {
        this.paramKey = key;
    }

    @Override
    public String toString() {
        return "BaseParam{" +
                "type='" + type + '\'' +
                ", canReplace=" + canReplace +
                ", paramKey='" + paramKey + '\'' +
                ", packageId='" + packageId + '\'' +
                ", value=" + value +
                '}';
    }

    public String getParamKey() {
        return paramKey;
    }

    /**
     * True only for values above zero, so 0 or -1 gives false.
     */
    public boolean isValue() {
        return value > 0;
    }
}
