package app.codegen;

/**
 * Marks generated injection code with the top-level class it was made for.
 */
public @interface OriginatingElement {
  /** The top-level class whose generated code carries this mark. */
  Class<?> topLevelClass();
}
