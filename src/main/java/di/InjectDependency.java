package di;

/**
 * Marks a constructor or field that the component graph fills.
 */
public @interface InjectDependency {
}
