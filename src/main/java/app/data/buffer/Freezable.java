package app.data.buffer;

/**
 * An object that can be frozen into a value of another type.
 *
 * @param <T> The object type that the Freezable object will be frozen into.
 */
public interface Freezable<T> {
    /**
     * @return A representation of the contents of the object.
     */
    T freeze();

    /**
     * Indicates whether the content of the Freezable object is still valid.
     */
    boolean isDataValid();
}
