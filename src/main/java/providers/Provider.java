package providers;

/**
 * Supplies instances of T; get() gives one each time it is called.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
