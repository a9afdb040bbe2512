/*
 * Parameter item with an int built-in flag, where 1 or more reads as built in.
 */
package beauty.params;

public class MakeupItem extends BaseParam {
    private int isBuiltIn;// 是否内置

    public void setIsBuiltIn(int isBuiltIn) {
        this.isBuiltIn = isBuiltIn;
    }

    public boolean isBuiltIn() {
        return isBuiltIn >= 1;
    }
}
