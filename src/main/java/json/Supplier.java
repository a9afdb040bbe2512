/*
 * Generic one-method interface that returns a value of type T.
 */
package json;

public interface Supplier<T> {
  T get();
}
