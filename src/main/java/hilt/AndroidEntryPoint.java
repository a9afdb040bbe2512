package hilt;

/**
 * Marks an Android class whose members the component graph injects.
 */
public @interface AndroidEntryPoint {
}
