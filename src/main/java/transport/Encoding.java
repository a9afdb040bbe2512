/*
 * Immutable value type wrapping a non-null name string. Equality and hashing depend on the name
 * alone, so two instances built from the same string are interchangeable as map keys.
 */
package transport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
  public final String name;

  public Encoding(@NonNull String name) {
    // Explicit check because @NonNull is only an annotation and does not stop a null argument at
    // runtime.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  /** Wraps a {@link String} in an {@link Encoding} instance. */
  public static Encoding of(@NonNull String name) {
    return new Encoding(name);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof Encoding)) {
      return false;
    }

    Encoding encoding = (Encoding) obj;
    return this.name.equals(encoding.name);
  }

  @Override
  public int hashCode() {
    return 1000003 ^ name.hashCode();
  }

  @Override
  @NonNull
  public String toString() {
    return "Encoding{" + "name=\"" + name + "\"}";
  }

  /** @return the name */
  public String getName() {
    return name;
  }
}
