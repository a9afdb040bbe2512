/*
 * Erasure leaves the cast unchecked here; a wrong type fails later, where the result is used as T.
 */
package internal;

/**
 * Unchecked casts for the generated injection code.
 */
public final class UnsafeCasts {
  private UnsafeCasts() {
  }

  /** Casts without a compile-time check. */
  @SuppressWarnings("unchecked")
  public static <T> T unsafeCast(Object obj) {
    return (T) obj;
  }
}
