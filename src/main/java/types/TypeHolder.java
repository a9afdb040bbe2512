/*
 * Holds one reflect Type in a public final field, set once by the constructor.
 */
package types;

import java.lang.reflect.Type;

/** The declared type of a bean field that GsonHolder's field binder is told about. */
public class TypeHolder<T> {
    public final Type type;

    public TypeHolder(Type type) {
        this.type = type;
    }
}
