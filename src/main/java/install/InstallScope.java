package install;

/**
 * Names the components that an entry point or module is installed in.
 */
public @interface InstallScope {
  /** The components the annotated entry point or module is installed in. */
  Class<?>[] value();
}
