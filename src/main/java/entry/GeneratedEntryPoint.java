package entry;

/**
 * Marks an injector interface as a generated entry point of the component graph.
 */
public @interface GeneratedEntryPoint {
  /** The components the entry point belongs to, where it names them. */
  Class<?>[] value() default {};
}
