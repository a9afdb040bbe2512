package app.makeup.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseParam implements Serializable {
    public String type;
    private int canReplace;
    private List<Param> params;

    /**
     * When serialised, this field uses the JSON key "uuid", not its field name.
     */
    @SerializedName("uuid")
    private String packageId;

    public String getPackageId() {
        return packageId;
    }

    public void setCanReplace(int canReplace) {
        this.canReplace = canReplace;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * Only positive values mean replaceable, so both 0 and negatives give false.
     */
    public boolean isReplaceable() {
        return canReplace > 0;
    }

    public List<Param> getParams() {
        return params;
    }

    public String getType() {
        return type;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }

    @Override
    public String toString() {
        // Nested params print through Param.toString, and a null list prints as "null".
        return "BaseParam{" +
                "type='" + type + '\'' +
                ", canReplace=" + canReplace +
                ", params=" + params +
                ", packageId='" + packageId + '\'' +
                '}';
    }

    public int getCanReplace() {
        return canReplace;
    }

    /**
     * The value is untyped. The separate type string travels with it, and readers of getValue must
     * cast based on it.
     */
    public static class Param implements Serializable {
        private String key;
        private Object value;
        private String type;

        public void setKey(String key) {
            this.key = key;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getValue() {
            return value;
        }

        public String getType() {
            return type;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "Param{" +
                    "key='" + key + '\'' +
                    ", value=" + value +
                    ", type='" + type + '\'' +
                    '}';
        }

        public String getKey() {
            return key;
        }
    }
}
