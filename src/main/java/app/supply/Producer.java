/*
 * Generic supplier contract whose single method yields a value of T.
 */
package app.supply;

public interface Producer <T> {
  public T produce();
}
