package inject;

/**
 * Marks a constructor or field that the component graph fills.
 */
public @interface Inject {
}
