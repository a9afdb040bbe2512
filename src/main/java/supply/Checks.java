/*
 * Both overloads throw IllegalStateException when the expression is false and return otherwise;
 * the message overload calls String.format only on failure, so passing checks pay no formatting
 * cost.
 */
package supply;

/**
 * State checks used by the generated injection code.
 */
public final class Checks {
  private Checks() {
  }

  /** Throws IllegalStateException when the expression is false. */
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  /** Throws IllegalStateException with the formatted message when the expression is false. */
  public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
    if (!expression) {
      throw new IllegalStateException(String.format(errorMessageTemplate, args));
    }
  }
}
