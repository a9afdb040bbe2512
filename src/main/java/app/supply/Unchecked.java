package app.supply;

/** Helper to perform an unchecked cast from Object to any type. */
public final class Unchecked
{
  /** Perform an unchecked cast from an Object to any type. */
  @SuppressWarnings("unchecked")
  public static <T>
  T cast(Object obj)
  { return (T) obj; }

  /** The same cast, under the name the generated injector bases call. */
  @SuppressWarnings("unchecked")
  public static <T>
  T unsafeCast(Object obj)
  { return (T) obj; }
}
