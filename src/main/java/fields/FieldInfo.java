/*
 * Pairs a reflected field with the JSON name it is bound to. Both are set once, in the
 * constructor.
 */
package fields;

import java.lang.reflect.Field;

/** A bean field that GsonHolder's field binder is told about: the field and its JSON name. */
public class FieldInfo {
    public final Field field;
    public final String jsonName;

    public FieldInfo(Field field, String jsonName) {
        this.field = field;
        this.jsonName = jsonName;
    }
}
